/*
 * Fills the memory deed screen from the fragment's arguments: a deed type, a list of deed groups
 * and an optional badge list. The ripples of the "MEMORY" group are summed into a deed total. The
 * fraction of that total drives an animated progress bar, and the first ripple supplies the
 * description and date. The deed type picks which of the two deed layouts is visible, and the
 * badge list, when present, fills the recycler view. All of this runs once, in onViewsInitialized,
 * after getInstance has set the bundle as arguments.
 */
package com.app.tripple.view.fragment.deeds

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.deeds.BadgesAdapter
import com.app.tripple.databinding.LayoutDeedMemoryBinding
import com.app.tripple.model.response.deeds.DeedList
import com.app.tripple.model.response.deeds.Ripple
import com.app.tripple.model.response.deeds.RippleDeedsList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.deeds.DeedsActivity
import com.app.tripple.view.base.BaseFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MemoryFragment : BaseFragment<LayoutDeedMemoryBinding>() {
    lateinit var binding: LayoutDeedMemoryBinding
    lateinit var badgesAdapter: BadgesAdapter
    var deedType = 0

    companion object {
        /**
         * The bundle is used as is, so it must carry the keys read in onViewsInitialized:
         * "deedType", "deedsList" and "memoryBadgeList".
         */
        fun getInstance(bundle: Bundle?): MemoryFragment {
            val memoryFragment = MemoryFragment()
            memoryFragment.arguments = bundle
            return memoryFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_deed_memory
    }

    private var deedsList: ArrayList<RippleDeedsList>? = null
    private var badgeList: ArrayList<DeedList>? = null
    /**
     * Taken from the deedsList entry whose deedType is "MEMORY". If several entries match, the
     * last one wins, and it stays null if none do.
     */
    private var rippleList: List<Ripple>? = null

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as LayoutDeedMemoryBinding
        // A missing key gives 0. Only the value 1 shows the memory progress card and hides
        // constDeed.
        deedType = arguments?.getInt("deedType", 0)!!
        deedsList = arguments?.getSerializable("deedsList") as ArrayList<RippleDeedsList>
        badgeList = arguments?.getSerializable("memoryBadgeList") as ArrayList<DeedList>?

        val finalBadgeList = badgeList

        deedsList?.forEach {
            if (it.deedType == "MEMORY") {
                rippleList = it.deedList
            }
        }

        // Any list carried in the bundle selects the recycler view, even an empty one. Only a
        // missing list shows the layoutPost placeholder.
        if (finalBadgeList != null) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.layoutPost.visibility = View.GONE
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            badgesAdapter = BadgesAdapter(requireActivity(), finalBadgeList)
            binding.recyclerView.adapter = badgesAdapter
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.layoutPost.visibility = View.VISIBLE
        }

        if (deedType == 1) {
            binding.constDeed.visibility = View.GONE
            // The cast requires the hosting activity to be a DeedsActivity.
            binding.constDeed.layoutParams = (activity as DeedsActivity).layoutParam()
            binding.consMemoryDeed.consMemoryDeed.visibility = View.VISIBLE
        } else {
            binding.constDeed.visibility = View.VISIBLE
            binding.consMemoryDeed.consMemoryDeed.visibility = View.GONE
        }

        if (!rippleList.isNullOrEmpty()) {
            var updatedDate: String? = ""
            var progressValue = 0.0
            // Each deed_count is cut to two decimals before it is added. For example, 1.239 and
            // 2.5 add up as 1.23 + 2.5 = 3.73.
            rippleList?.forEach { ripple ->
                ripple.deed_count?.let {
                    val valueByScale = BigDecimal(it).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                    progressValue += valueByScale
                }

            }
            // Rounds away double-precision noise, so a sum such as 3.7300000000000004 becomes
            // 3.73.
            progressValue = plainFormat.format(progressValue).toDouble()
            binding.consMemoryDeed.textViewProgress.text = AppUtils.truncateNumber(progressValue)

            // A positive total is rounded up to one decimal and grouped by thousands. For example,
            // 1234.73 becomes 1234.8 and is shown as "1,234.8".
            binding.txtDeedEarned.text = if (progressValue <= 0) {
                "0 ${resources.getString(R.string.deed_earned)}"
            } else {
                "${
                    groupedFormat.format(
                        progressValue.toString().toBigDecimal().stripTrailingZeros()
                            .setScale(1, RoundingMode.UP).toDouble()
                    )
                } ${resources.getString(R.string.deed_earned)}"
            }

            val processDeedCount = progressValue.toString().toBigDecimal()
                .setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            // processDeedCount always has exactly two fraction digits, so index 1 is safe. The
            // progress value is those digits as an int, e.g. 3.45 gives "45" and so 45, and 3.05
            // gives 5.
            var failDeedCount = processDeedCount.split(".")[1]
            var postDeedCount = 0
            failDeedCount.let {
                postDeedCount = it.toInt()
            }
            // The animator below restarts the bar from 0 and moves it to this value over two
            // seconds.
            binding.consMemoryDeed.progressBar.progress = postDeedCount

            val anim = ObjectAnimator.ofInt(
                binding.consMemoryDeed.progressBar, "progress",
                0, postDeedCount
            )
            anim.duration = 2000
            anim.start()

            // The description and the date come only from the first ripple, whatever the order of
            // the others.
            binding.txtPostedDeeds.text = if (!rippleList!![0].description.isNullOrEmpty()) {
                rippleList!![0].description
            } else {
                getString(R.string.no_deed_earned)
            }

            // modified_date is preferred, and created_date is used when modified_date is empty or
            // null.
            updatedDate = if (!TextUtils.isEmpty(rippleList!![0].modified_date)) {
                rippleList!![0].modified_date
            } else {
                rippleList!![0].created_date
            }
            binding.txtDate.text = AppUtils.getTimedMsgFormattedDate(
                updatedDate!!,
                "hh:mm aa, MMM dd, yyyy"
            )
        } else {
            // With no memory ripples, every field shows zero or the "no deed" text, and the date
            // is hidden.
            binding.consMemoryDeed.textViewProgress.text = "0"
            binding.consMemoryDeed.progressBar.progress = 0
            binding.txtDeedEarned.text = "0" + " ${resources.getString(R.string.deed_earned)}"
            binding.txtPostedDeeds.text = getString(R.string.no_deed_earned)
            binding.txtDate.visibility = View.GONE
            // Given a single value, the animator treats it as the end value and starts from the
            // bar's current progress, which was just set to 0.
            val anim = ObjectAnimator.ofInt(
                binding.consMemoryDeed.progressBar, "progress",
                0
            )
            anim.duration = 2000
            anim.start()
        }

        finalBadgeList?.let {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            badgesAdapter = BadgesAdapter(requireActivity(), it)
            binding.recyclerView.adapter = badgesAdapter
            badgesAdapter.notifyDataSetChanged()
        }
        // Logs a screen view under the MEMORY event name each time the views are set up.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.MEMORY)
    }

    /**
     * Uses the device locale's symbols, so the grouping and decimal characters differ between
     * locales. This text is only displayed, never parsed.
     */
    private val groupedFormat = DecimalFormat("#,###.#")

    // Parsed back with toDouble(), so the decimal separator must always be '.'
    private val plainFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))

    override fun setMenuVisibility(menuVisible: Boolean) {
        // The posted runnable is empty, so only super.setMenuVisibility has an effect.
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed({
            }, 200)
        }
        super.setMenuVisibility(menuVisible)
    }
}
