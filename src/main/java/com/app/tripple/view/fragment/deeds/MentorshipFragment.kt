/*
 * Shows the mentorship deed summary from the fragment arguments: a badge list or a post card, a
 * total deed count, a progress bar and the latest deed's description and date. onViewsInitialized
 * stores the binding and calls initObject, which does all the work once. initObject picks the
 * MENTORSHIP entry out of the passed deeds list, then sums its deed counts into the text and
 * progress views. setMenuVisibility starts a delayed DetectScreenshot each time the fragment
 * becomes visible.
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
import com.app.tripple.databinding.LayoutDeedMentorshipBinding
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

class MentorshipFragment : BaseFragment<LayoutDeedMentorshipBinding>() {

    /**
     * Deeds of the MENTORSHIP entry; stays null when no entry has that type, which leads to the
     * zero-state branch.
     */
    private var mentorshipRipples: MutableList<Ripple?>? = null
    private var rippleDeedsList: ArrayList<RippleDeedsList?>? = null
    private lateinit var layoutBinding: LayoutDeedMentorshipBinding
    private var mentorBadgeList: ArrayList<DeedList>? = null
    private lateinit var badgesAdapter: BadgesAdapter
    private val decimalFormat5 = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
    /**
     * Uses the default locale, so the grouping and decimal characters follow the device.
     */
    private val numberFormat: DecimalFormat = DecimalFormat("#,###.#")
    private var deedType = 0

    override fun getLayoutId(): Int {
        return R.layout.layout_deed_mentorship
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        layoutBinding = binding as LayoutDeedMentorshipBinding

        initObject()
    }

    private fun initObject() {
        // Needs non-null arguments; getInstance with a null bundle makes this throw.
        deedType = arguments?.getInt("deedType", 0)!!
        rippleDeedsList = arguments?.getSerializable("deedsList") as ArrayList<RippleDeedsList?>
        mentorBadgeList = arguments?.getSerializable("mentorBadgeList") as ArrayList<DeedList>?
        for (listResponse in rippleDeedsList!!) {
            if (listResponse!!.deedType == "MENTORSHIP") {
                mentorshipRipples = listResponse.deedList?.toMutableList()
            }
        }
        // A badge list replaces the post card; without one only the post card is shown.
        if (mentorBadgeList != null) {
            layoutBinding.recyclerView.visibility = View.VISIBLE
            layoutBinding.layoutPost.visibility = View.GONE
            val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            layoutBinding.recyclerView.layoutManager = layoutManager
            badgesAdapter = BadgesAdapter(requireActivity(), mentorBadgeList!!)
            layoutBinding.recyclerView.adapter = badgesAdapter
            badgesAdapter.notifyDataSetChanged()
        } else {
            layoutBinding.recyclerView.visibility = View.GONE
            layoutBinding.layoutPost.visibility = View.VISIBLE
        }

        if (deedType == 1) {
            layoutBinding.constDeed.visibility = View.GONE
            // Assumes the host is DeedsActivity whenever deedType is 1.
            layoutBinding.constDeed.layoutParams = (activity as DeedsActivity).layoutParam()
            layoutBinding.consMemoryDeed.consMemoryDeed.visibility = View.VISIBLE
        } else {
            layoutBinding.constDeed.visibility = View.VISIBLE
            layoutBinding.consMemoryDeed.consMemoryDeed.visibility = View.GONE
        }
        var total = 0.0
        if (mentorshipRipples != null && mentorshipRipples!!.isNotEmpty()) {
            for (i in mentorshipRipples!!.indices) {
                // Each count is cut, not rounded, to two decimals, e.g. 1.239 becomes 1.23; a null
                // count adds 0.
                val bd = if (mentorshipRipples!![i]!!.deed_count != null) BigDecimal(
                    mentorshipRipples!![i]!!.deed_count!!)
                    .setScale(2, RoundingMode.DOWN).toDouble() else 0.0
                total += bd
            }
            // Rounds the sum to at most two decimals, e.g. 1.23 + 0.5 stays 1.73.
            total = decimalFormat5.format(total).toDouble()
            layoutBinding.consMemoryDeed.textViewProgressMentor.text = AppUtils.truncateNumber(total)
            // The label rounds up to one decimal, so 1.73 shows as "1.8" followed by the
            // deed-earned text.
            layoutBinding.txtDeedEarned.text = if (total > 0) StringBuilder().append(numberFormat.format(
                BigDecimal(total.toString()).stripTrailingZeros()
                    .setScale(1, RoundingMode.UP).toDouble())).append(
                ' ').append(resources.getString(
                R.string.deed_earned)).toString() else StringBuilder().append("0 ").append(
                resources.getString(R.string.deed_earned)).toString()
            // The two-decimal plain string always has a fraction part, e.g. 2.0 becomes "2.00".
            val progress = BigDecimal(total.toString()).setScale(2, RoundingMode.DOWN).toPlainString()
            // The progress is the hundredths of the total: 1.73 gives 73, while a whole number
            // such as 2.00 gives 0.
            val progressFrom2Decimal = Integer.parseInt(progress.split(".")[1])
            layoutBinding.consMemoryDeed.progressBarMentor.progress = progressFrom2Decimal
            // Animates the bar from 0 up to the same value over two seconds.
            ObjectAnimator.ofInt(layoutBinding.consMemoryDeed.progressBarMentor, "progress",
                0, progressFrom2Decimal).setDuration(2000).start()
            var needToShowDate = false
            // Despite its name, the flag only chooses between the first deed's description and the
            // no-deed text.
            if (!mentorshipRipples?.get(0)?.description.isNullOrEmpty()) {
                needToShowDate = true
            }
            layoutBinding.txtPostedDeeds.text = if (needToShowDate) mentorshipRipples?.get(0)?.description else getString(
                R.string.no_deed_earned)
            val firstRipple = mentorshipRipples!![0]!!
            // The modified date is preferred; the created date is used when it is null or empty.
            val date = if (!TextUtils.isEmpty(firstRipple.modified_date)) firstRipple.modified_date else firstRipple.created_date
            layoutBinding.txtDate.text = AppUtils.getTimedMsgFormattedDate(
                date!!,
                "hh:mm aa, MMM dd, yyyy")
        } else {
            layoutBinding.consMemoryDeed.textViewProgressMentor.text = "0"
            layoutBinding.consMemoryDeed.progressBarMentor.progress = 0
            layoutBinding.txtDeedEarned.text = StringBuilder().append("0 ").append(
                resources.getString(R.string.deed_earned)).toString()
            layoutBinding.txtPostedDeeds.text = getString(R.string.no_deed_earned)
            // With no deeds the date row is hidden instead of filled.
            layoutBinding.txtDate.visibility = View.GONE
            // With a single value the animator runs from the bar's current progress down to 0.
            ObjectAnimator.ofInt(layoutBinding.consMemoryDeed.progressBarMentor, "progress",
                0).setDuration(2000).start()
        }
        //MixPanel Event
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.MENTORSHIP)
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        // Visibility changes here trigger the screenshot setup, so it runs again each time the
        // fragment becomes visible.
        if (isVisibleToUser) {
            //Screenshot listener
            Handler(Looper.getMainLooper()).postDelayed({
                // Posted to the main looper and run after 300 ms.
                DetectScreenshot(
                    requireContext(),
                    this)
            }, 300L)
        }
        super.setMenuVisibility(isVisibleToUser)
    }

    companion object {
        /**
         * The bundle becomes the arguments that initObject reads: "deedType", "deedsList" and the
         * optional "mentorBadgeList".
         */
        fun getInstance(bundle: Bundle?): MentorshipFragment {
            val fragment = MentorshipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
