/*
 * Shows a summary of health deeds. It reads the deed type, the grouped deed lists and the health
 * badges from the fragment arguments, then keeps the ripples of the HEALTH group. Badges fill a
 * vertical list when present; otherwise a post layout is shown instead. The ripples' deed counts
 * are summed and shown three ways: as a truncated number, as an "earned" label, and as a progress
 * bar driven by the total's fractional digits. getInstance must attach the arguments bundle before
 * onViewsInitialized runs, because that method reads it with non-null assertions and casts.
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
import com.app.tripple.R
import com.app.tripple.adapter.deeds.BadgesAdapter
import com.app.tripple.databinding.LayoutDeedHealthBinding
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

class HealthFragment : BaseFragment<LayoutDeedHealthBinding>() {
    lateinit var binding: LayoutDeedHealthBinding
    var deedsList: ArrayList<RippleDeedsList>? = null
    var rippleList: List<Ripple>? = null
    var healthBadges: ArrayList<DeedList>? = null
    lateinit var badgesAdapter: BadgesAdapter
    /**
     * A value of 1 switches the view to the memory deed block; any other value shows the regular
     * deed block.
     */
    private var deedType = 0

    override fun getLayoutId(): Int {
        return R.layout.layout_deed_health
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as LayoutDeedHealthBinding
        // The !! throws if no arguments bundle was attached.
        deedType = arguments?.getInt("deedType",0)!!
        // This is a hard cast, so a bundle without "deedsList" throws here, while a missing
        // "healthBadgeList" just leaves healthBadges null.
        deedsList =
            arguments?.getSerializable("deedsList") as ArrayList<RippleDeedsList>
        healthBadges =
            arguments?.getSerializable("healthBadgeList") as? ArrayList<DeedList>

        deedsList?.let { deeds1 ->
            val deeds = deeds1
            // If several groups are HEALTH, the last one wins; if none is, rippleList stays null
            // and the empty branch below runs.
            for (i in deeds) {
                i.takeIf {
                    i.deedType.equals("HEALTH")
                }?.run {
                    rippleList = deedList
                }
            }
        }
        healthBadges?.let { deeds ->
            binding.recyclerView.visibility = View.VISIBLE
            binding.layoutPost.visibility = View.GONE
            val mLayoutManager = LinearLayoutManager(
                requireActivity(), LinearLayoutManager.VERTICAL, false
            )
            binding.recyclerView.layoutManager = mLayoutManager
            badgesAdapter = BadgesAdapter(requireActivity(), deeds)
            binding.recyclerView.adapter = badgesAdapter
            with(badgesAdapter) {
                notifyDataSetChanged()
            }
        } ?: run {
            binding.recyclerView.visibility = View.GONE
            binding.layoutPost.visibility = View.VISIBLE
        }
        // The cast requires the host activity to be a DeedsActivity when deedType is 1.
        if (deedType == 1) {
            binding.constDeed.visibility = View.GONE
            binding.constDeed.layoutParams = (activity as DeedsActivity).layoutParam()
            binding.consMemoryDeed.consMemoryDeed.visibility = View.VISIBLE
        } else {
            binding.constDeed.visibility = View.VISIBLE
            binding.consMemoryDeed.consMemoryDeed.visibility = View.GONE
        }

        if (!rippleList.isNullOrEmpty()){
            var deedCount = 0.0
            // Each non-null deed_count is cut to two decimals with ROUND_DOWN before it is added,
            // so 1.239 adds 1.23, and a null count adds nothing.
            for (i in rippleList!!.indices) {
                val value1 = rippleList!![i].deed_count

                val bd1: BigDecimal? = value1?.let { BigDecimal(it).setScale(2, BigDecimal.ROUND_DOWN) }

                deedCount += bd1?.toDouble() ?: 0.0
            }
            val deedCount2Decimals = decimalFormat4.format(deedCount).toDouble()

            binding.consMemoryDeed.textViewProgressHealth.text = AppUtils.truncateNumber(deedCount2Decimals)

            // The label rounds up to one decimal, so both 3.41 and 3.47 show 3.5. Grouping uses
            // the default locale, so 1234.5 shows "1,234.5". A total of zero shows "0".
            binding.txtDeedEarned.text =
                if (deedCount2Decimals > 0) "${groupedFormat.format(BigDecimal(deedCount2Decimals.toString()).stripTrailingZeros().setScale(1,
                    RoundingMode.UP).toDouble())} ${resources.getString(R.string.deed_earned)}" else "0 ${resources.getString(R.string.deed_earned)}"

            // Fixing the scale at two places guarantees two fractional digits for the split below:
            // 3.5 becomes "3.50" and gives 50, and 3.0 becomes "3.00" and gives 0.
            val bd1: BigDecimal? = BigDecimal(deedCount2Decimals.toString()).setScale(2, BigDecimal.ROUND_DOWN)

            // Progress is taken from the two fractional digits of the total
            var deedCount2DecimalsProgress= bd1?.toPlainString()?.split(".")?.get(1)?.toInt() ?: 0

            // The two fractional digits become the bar's progress, so 3.47 gives 47 and 3.05
            // gives 5.
            binding.consMemoryDeed.progressBarHealth.progress = deedCount2DecimalsProgress
            // The bar is set directly first, then animated from 0 up to the same value over two
            // seconds.
            ObjectAnimator.ofInt(binding.consMemoryDeed.progressBarHealth, "progress", 0, deedCount2DecimalsProgress)
                .setDuration(2000).start()

            // Only the first ripple supplies the text and the date. modified_date is used when it
            // is non-empty, otherwise created_date.
            rippleList?.let {
                val temp =
                    if (it[0].description?.isNotEmpty() == true) it[0].description else getString(R.string.no_deed_earned)
                binding.txtPostedDeeds.text = temp
                val date =
                    if (!TextUtils.isEmpty(rippleList!![0].modified_date)) rippleList!![0].modified_date else rippleList!![0].created_date
                binding.txtDate.text =
                    AppUtils.getTimedMsgFormattedDate(date!!, "hh:mm aa, MMM dd, yyyy")
            }

        }else{
            binding.consMemoryDeed.textViewProgressHealth.text = "0"
            binding.consMemoryDeed.progressBarHealth.progress = 0
            binding.txtDeedEarned.text = "0 ${resources.getString(R.string.deed_earned)}"
                binding.txtPostedDeeds.text = getString(R.string.no_deed_earned)
                binding.txtDate.visibility = View.GONE
                // With a single value, the animator runs from the bar's current progress down to
                // 0.
                ObjectAnimator.ofInt(binding.consMemoryDeed.progressBarHealth, "progress", 0)
                    .setDuration(2000).start()
            }


        // The screen event is sent on both branches.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.HEALTH)

    }


    override fun setMenuVisibility(visible: Boolean) {
        if (visible) {
            Handler(Looper.getMainLooper()).postDelayed({
            }, 200)
        }
        super.setMenuVisibility(visible)
    }

    private val groupedFormat = DecimalFormat("#,###.#")

    private val decimalFormat4 = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US))

    companion object {
        // The bundle must hold "deedsList". "deedType" defaults to 0, and "healthBadgeList" may be
        // absent.
        fun getInstance(bundle: Bundle?): HealthFragment {
            val healthFragment = HealthFragment()
            healthFragment.arguments = bundle
            return healthFragment
        }
    }
}
