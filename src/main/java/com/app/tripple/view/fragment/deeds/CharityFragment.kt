/*
 * Builds a charity deed summary from the arguments Bundle that getInstance attaches.
 * onViewsInitialized reads deedType, deedsList and charityBadgeList, picks the ripple list of the
 * "CHARITY" entry, and fills the binding. The badge list chooses between a badge RecyclerView and
 * the post layout, and deedType 1 swaps the deed card for the memory view. Summed deed counts feed
 * the progress text, the earned label and an animated progress bar. The first ripple supplies the
 * description and date.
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
import com.app.tripple.databinding.LayoutDeedCharityBinding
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

class CharityFragment : BaseFragment<LayoutDeedCharityBinding>() {
    lateinit var binding: LayoutDeedCharityBinding
    private var deedsList: ArrayList<RippleDeedsList>? = null
    private var rippleList: List<Ripple>? = null
    private var charityBadgeList: ArrayList<DeedList>? = null
    lateinit var badgesAdapter: BadgesAdapter
    private var deedType = 0
    /**
     * Groups thousands in the default locale and keeps one fraction digit, so 1234.5 shows as
     * "1,234.5".
     */
    private val thousandsFormat = DecimalFormat("#,###.#")
    private val decimal_format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
    override fun getLayoutId(): Int {
        return R.layout.layout_deed_charity
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as LayoutDeedCharityBinding
        // The fragment must have arguments, as getInstance sets them. deedType falls back to 0
        // when the key is missing.
        deedType = arguments?.getInt("deedType", 0)!!
        deedsList =
            arguments?.getSerializable("deedsList") as ArrayList<RippleDeedsList>
        charityBadgeList =
            arguments?.getSerializable("charityBadgeList") as ArrayList<DeedList>?
        for (lists in deedsList!!) {
            if (lists.deedType == "CHARITY") {
                rippleList = lists.deedList
            }
        }
        // Only a null badge list shows the post layout. An empty list still shows the RecyclerView
        // with no rows.
        if (charityBadgeList != null) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.layoutPost.visibility = View.GONE
            val linearLayoutManager2 =
                LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager2
            badgesAdapter = BadgesAdapter(requireActivity(), charityBadgeList!!)
            binding.recyclerView.adapter = badgesAdapter
            badgesAdapter.notifyDataSetChanged()
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.layoutPost.visibility = View.VISIBLE
        }
        if (deedType == 1) {
            binding.constDeed.visibility = View.GONE
            // The host must be a DeedsActivity, since it supplies the layout params for the hidden
            // card.
            binding.constDeed.layoutParams = (activity as DeedsActivity).layoutParam()
            binding.consMemoryDeed.consMemoryDeed.visibility = View.VISIBLE
        } else {
            binding.constDeed.visibility = View.VISIBLE
            binding.consMemoryDeed.consMemoryDeed.visibility = View.GONE
        }
        if (rippleList != null && !rippleList!!.isEmpty()) {
            var badgesCount = 0.0
            for (i in rippleList!!.indices) {
                var rippleCount = 0.0
                if (rippleList!![i].deed_count != null) {
                    // Each count is cut to two decimals before summing, so 1.239 adds 1.23. A null
                    // count adds zero.
                    rippleCount = BigDecimal(rippleList!![i].deed_count!!).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                }
                badgesCount += rippleCount
            }
            // Rounds the sum to at most two decimals and parses it back, which turns floating
            // error such as 0.30000000000000004 into 0.3.
            val finalValue = decimal_format.format(badgesCount).toDouble()
            val streakCountValue = AppUtils.truncateNumber(finalValue)
            binding.consMemoryDeed.textViewProgressCharity.text = streakCountValue
            // A positive total is rounded up to one decimal, so 12.37 shows as "12.4 ". Zero or
            // less shows "0 ".
            binding.txtDeedEarned.text = (if (finalValue <= 0) "0 " else thousandsFormat.format(BigDecimal(finalValue.toString()).stripTrailingZeros().setScale(1, RoundingMode.UP).toDouble()) + " ") + resources.getString(R.string.deed_earned)

            // Two decimal places of the total drive the progress bar
            val floatToSplit =
                BigDecimal(finalValue.toString()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString().split(".")[1].toInt()
            // The fraction digits become the progress value, e.g. a total of 12.37 gives 37. A
            // fraction of .04 gives 4.
            val floatValue = floatToSplit
            binding.consMemoryDeed.progressBarCharity.progress = 0
            // Animates from zero to the target over two seconds.
            val anim = ObjectAnimator.ofInt(binding.consMemoryDeed.progressBarCharity, "progress", floatValue)
            anim.duration = 2000
            anim.start()
            // Uses the first ripple's description and falls back to the no_deed_earned text when
            // it is null or empty.
            val deedValidator = !rippleList?.get(0)?.description.isNullOrEmpty()
            binding.txtPostedDeeds.text = if (deedValidator) rippleList?.get(0)?.description else getString(R.string.no_deed_earned)
            // Prefers modified_date and uses created_date when modified_date is null or empty.
            binding.txtDate.setText(AppUtils.getTimedMsgFormattedDate(if (TextUtils.isEmpty(rippleList!![0].modified_date)) rippleList!![0].created_date!! else rippleList!![0].modified_date!!, "hh:mm aa, MMM dd, yyyy"))
        } else {
            // With no ripples, the texts show zero and the date is hidden.
            binding.consMemoryDeed.textViewProgressCharity.text = "0"
            binding.consMemoryDeed.progressBarCharity.progress = 0
            binding.txtDeedEarned.text = "0 " + resources.getString(R.string.deed_earned)
            binding.txtPostedDeeds.text = getString(R.string.no_deed_earned)
            binding.txtDate.visibility = View.GONE
            // Animates to zero, so the bar stays empty.
            val animDefault = ObjectAnimator.ofInt(binding.consMemoryDeed.progressBarCharity, "progress", 0)
            animDefault.duration = 2000
            animDefault.start()
        }
        // The screen event is logged in both branches.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CHARITY)
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        if (isVisibleToUser) Handler(Looper.getMainLooper()).postDelayed({ }, 200)
        super.setMenuVisibility(isVisibleToUser)
    }

    companion object {
        /**
         * The bundle must carry deedsList, since onViewsInitialized casts it to a non-null list.
         */
        fun getInstance(bundle: Bundle?): CharityFragment {
            val charityFragment = CharityFragment()
            charityFragment.arguments = bundle
            return charityFragment
        }
    }
}
