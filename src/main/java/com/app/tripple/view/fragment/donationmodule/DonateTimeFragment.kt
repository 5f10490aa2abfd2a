/*
 * Lets the user choose a number of hours and minutes, plus a date, and then handles the result of
 * posting that time donation. Two horizontal RecyclerViews list 0–23 and 0–59. On each list, a
 * LinearSnapHelper turns the item that settles at the snap point into selectedHr or selectedMin,
 * and NumberAdapter tap callbacks set the same fields. Every change goes through updateTimeLabel,
 * which rewrites the time text and toggles the post button. The date selector and post button hand
 * off to DonateTimeClickListener. Results arrive through performDonationLiveData on the
 * activity-shared DonationViewModel, whose success branch stores a DonationListData in
 * NextOfKinData and opens DonationActivity's thanks sheet.
 */
package com.app.tripple.view.fragment.donationmodule

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.donation.DonateTimeClickListener
import app.ui.donation.DonateTimeRunnable
import com.app.tripple.R
import com.app.tripple.databinding.FragmentDonateTimeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CustomLayoutManager
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.viewmodel.DonationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date

/**
 * Receives the hour and minute tap callbacks from the two NumberAdapters. Every cast to
 * DonationActivity assumes the fragment is hosted by that activity.
 */
class DonateTimeFragment : BaseFragment<FragmentDonateTimeBinding>(), NumberAdapter.NumberClickListener {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so
     * performDonationLiveData can still hold a response from an earlier post when this view is
     * created.
     */
    internal val viewModel: DonationViewModel by sharedViewModel()
    var donateTimeBinding: FragmentDonateTimeBinding? = null
        private set
    /**
     * Defaults to the current moment and is replaced only through setDonationDate.
     */
    internal var selectedDate: Date = Calendar.getInstance().time
    /**
     * selectedHr and selectedMin hold list positions, which equal the hour and minute values
     * because each list starts at 0.
     */
    var selectedHr: Int = 0
    var selectedMin: Int = 0
    internal var categoryId: Int = 0
    internal var foundationId: Int = 0
    var donationData: DonationListData? = null
        private set
    internal var formattedDate: String = ""
    internal val requestParams = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Kept as a string flag: "0" by default, overwritten from the IS_PROOF_REQUIRED argument, and
     * forced back to "0" when an edited donation belongs to the logged-in user.
     */
    internal var proofRequired = "0"

    override fun getLayoutId(): Int {
        return R.layout.fragment_donate_time
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        donateTimeBinding = binding as FragmentDonateTimeBinding
        // Non-null when an existing donation is passed in; it later decides the foundation id, the
        // date label and the id reported on success.
        donationData = arguments?.get("DONATION_DATA") as DonationListData?
        if (arguments?.containsKey("IS_PROOF_REQUIRED")!!) {
            proofRequired = arguments?.get("IS_PROOF_REQUIRED") as String
        }

        donateTimeBinding?.rvHours?.layoutManager = CustomLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // There are 24 entries, so a hour position maps directly to the hour 0..23.
        val hoursListItems: ArrayList<NumberItem> = ArrayList(24)
        for (i in 0..23) {
            hoursListItems.add(NumberItem("$i"))
        }
        // Type 0 marks the hours adapter, and type 1 below marks minutes.
        donateTimeBinding?.rvHours?.adapter = NumberAdapter(hoursListItems.toMutableList(), this, type = 0)
        val hoursListSnapHandler = LinearSnapHelper()
        hoursListSnapHandler.attachToRecyclerView(donateTimeBinding?.rvHours!!)
        // The runnable gets this fragment and code 2 and runs on the current thread's looper 500
        // ms later. The minutes list does the same with code 1.
        val looper = Looper.myLooper()
        val handler = Handler(looper!!)
        handler.postDelayed(DonateTimeRunnable(this, 2), 500)
        donateTimeBinding?.rvHours?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Selection only changes once scrolling stops, so a fling that passes several
                // numbers reports only the one it snaps to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = hoursListSnapHandler.findSnapView(donateTimeBinding?.rvHours?.layoutManager)
                    val layoutManager = donateTimeBinding?.rvHours?.layoutManager as CustomLayoutManager
                    // The snapped child's adapter position becomes the selected hour, then the
                    // label and the adapter's highlight follow it.
                    val selectedItemPosition = layoutManager.getPosition(view!!)

                    selectedHr = selectedItemPosition
                    updateTimeLabel(selectedHr, selectedMin)
                    val adapter = (donateTimeBinding?.rvHours?.adapter as NumberAdapter)
                    adapter.updateIsSelected(selectedItemPosition)
                }
            }
        })

        donateTimeBinding?.rvMinutes?.layoutManager = CustomLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // 60 items, so a selectable minute ranges over 0..59 and the position equals the minute.
        val minuteListItems: ArrayList<NumberItem> = ArrayList(60)
        for (i in 0..59) {
            minuteListItems.add(NumberItem("$i"))
        }
        donateTimeBinding?.rvMinutes?.adapter = NumberAdapter(minuteListItems.toMutableList(), this, type = 1)

        val minutesListSnapHandler = LinearSnapHelper()
        minutesListSnapHandler.attachToRecyclerView(donateTimeBinding?.rvMinutes!!)
        val looper1 = Looper.myLooper()
        val handler1 = Handler(looper1!!)
        handler1.postDelayed(DonateTimeRunnable(this, 1), 500)
        donateTimeBinding?.rvMinutes?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = minutesListSnapHandler.findSnapView(donateTimeBinding?.rvMinutes?.layoutManager)
                    val layoutManager = donateTimeBinding?.rvMinutes?.layoutManager as CustomLayoutManager
                    val selectedItemPosition = layoutManager.getPosition(view!!)

                    // Same flow as the hours list, but for the minute value.
                    selectedMin = selectedItemPosition
                    updateTimeLabel(selectedHr, selectedMin)
                    val adapter = (donateTimeBinding?.rvMinutes?.adapter as NumberAdapter)
                    adapter.updateIsSelected(selectedItemPosition)
                }
            }
        })

        // LiveData replays its latest value to a new observer. Capturing that value before
        // observing lets the check below ignore an old response by identity, while any newly
        // posted response still gets through.
        val staleDonationResponse = viewModel.performDonationLiveData.value
        viewModel.performDonationLiveData.observe(viewLifecycleOwner) {
            if (staleDonationResponse != null && it === staleDonationResponse) return@observe
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as DonationActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as DonationActivity).hideProgress()
                    // A message containing "Updated" keeps the existing donation's id. Any other
                    // success message takes the new id from the response's result.
                    if (it.data?.message!!.contains("Updated")) {
                        // Builds the donation from the fragment's current fields. The amount and
                        // the following field are left null, and split-to-next-of-kin is disabled.
                        NextOfKinData.donationData = DonationListData(donationData?.id, preferenceHelper.get("user_id", defaultValue), foundationId,
                                categoryId, AppUtils.getContributionDate(formattedDate), selectedHr, selectedMin, null, null,
                                preferenceHelper.get("profile_pic_path"), preferenceHelper.get("first_name"), preferenceHelper.get("last_name"), enableSplitToNextOfKin = "0")
                    } else {
                        NextOfKinData.donationData = DonationListData(it.data?.result?.userFoundationContributionId, preferenceHelper.get("user_id", defaultValue), foundationId,
                                categoryId, AppUtils.getContributionDate(formattedDate), selectedHr, selectedMin, null, null,
                                preferenceHelper.get("profile_pic_path"), preferenceHelper.get("first_name"), preferenceHelper.get("last_name"), enableSplitToNextOfKin = "0")
                    }
                    (activity as DonationActivity).thanksBottomSheetDialog(0.0)
                }
                ApiResponse.Status.ERROR -> {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                    (activity as DonationActivity).hideProgress()
                }
                else -> {
                    (activity as DonationActivity).hideProgress()
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                }
            }
        }
        // Expects CATEGORY_ID to be present in the arguments as an Int.
        categoryId = arguments?.get("CATEGORY_ID") as Int
        // An existing donation supplies the foundation id, and a null id there falls back to 0.
        // Only new donations read FOUNDATION_ID from the arguments.
        foundationId = if (donationData != null) {
            donationData?.foundationId ?: 0
        } else {
            arguments?.get("FOUNDATION_ID") as Int
        }

        // Captured once from selectedDate at setup. The success handler later converts it through
        // AppUtils.getContributionDate.
        formattedDate = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", selectedDate)
        donateTimeBinding?.tvDateSelector?.setOnClickListener(DonateTimeClickListener(this, action = 0))
        donateTimeBinding?.tvPostBtn?.setOnClickListener(DonateTimeClickListener(this, action = 1))
        // Starts with today's date in "EEEE, MMM dd" form, for example "Monday, Jan 05".
        donateTimeBinding?.tvDateSelector?.text = AppUtils.getDateString("EEEE, MMM dd", Calendar.getInstance().time)

        donationData?.let {
            // Applies only to an existing donation with no amount. It relabels the date from the
            // stored contributionDate and queues code 0 after 600 ms.
            if (it.amount == null) {
                val date = AppUtils.getDate("yyyy-MM-dd'T'HH:mm:ss", it.contributionDate)
                donateTimeBinding?.tvDateSelector?.text = AppUtils.getDateString("EEEE, MMM dd", date!!)
                val looper2 = Looper.myLooper()
                val handler2 = Handler(looper2!!)
                handler2.postDelayed(DonateTimeRunnable(this, 0), 600)
                donationData?.let { donationData ->
                    val benefactorUserId = donationData.userId
                    val loggedInUserId = preferenceHelper.get("user_id", defaultValue)
                    // A null benefactor id never matches, so in that case proofRequired keeps its
                    // argument value.
                    if (benefactorUserId != null && benefactorUserId == loggedInUserId) {
                        proofRequired = "0"
                    }
                }
            }
        }
        // Sets the initial label. With both values at 0 this shows "0 hr 0 min" and the post
        // button stays inactive.
        updateTimeLabel(selectedHr, selectedMin)
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DONATE_TIME)
    }

    /**
     * Plurals switch only above 1. For example, (1, 0) gives "1 hr 0 min" with posting off, and
     * (2, 30) gives "2 hrs 30 mins" with posting on.
     */
    fun updateTimeLabel(hrValue: Int, minValue: Int) {
        val hours: String = if (hrValue > 1) {
            "$hrValue hrs"
        } else {
            "$hrValue hr"
        }

        val minutes: String = if (minValue > 1) {
            "$minValue mins"
        } else {
            "$minValue min"
        }
        donateTimeBinding?.tvTime?.text = "$hours $minutes"
        if (hrValue > 0 || minValue > 0) {
            setPostButtonState(true)
        } else {
            setPostButtonState(false)
        }
    }

    /**
     * The true branch sets the active background, clickable and enabled. The false branch changes
     * only the background and clickability.
     */
    fun setPostButtonState(isTypingInput: Boolean) {
        if (isTypingInput) {
            donateTimeBinding?.tvPostBtn?.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_active)
            donateTimeBinding?.tvPostBtn?.isClickable = true
            donateTimeBinding?.tvPostBtn?.isEnabled = true
        } else {
            donateTimeBinding?.tvPostBtn?.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_inactive)
            donateTimeBinding?.tvPostBtn?.isClickable = false
        }
    }

    /**
     * The tapped position is the hour. It updates the label and highlight at once, then queues
     * code 4 after 100 ms.
     */
    override fun onHourNumberClick(position: Int, number: String) {
        selectedHr = position
        updateTimeLabel(position, selectedMin)
        val adapter = (donateTimeBinding?.rvHours?.adapter as NumberAdapter)
        adapter.updateIsSelected(position)
        val looper = Looper.myLooper()
        val handler = Handler(looper!!)
        handler.postDelayed(DonateTimeRunnable(this, 4), 100)
    }

    /**
     * The minute counterpart of the hour tap, queuing code 3 after 100 ms.
     */
    override fun onMinutesNumberClick(position: Int, number: String) {
        selectedMin = position
        updateTimeLabel(selectedHr, position)
        val adapter = (donateTimeBinding?.rvMinutes?.adapter as NumberAdapter)
        adapter.updateIsSelected(position)
        val looper = Looper.myLooper()
        val handler = Handler(looper!!)
        handler.postDelayed(DonateTimeRunnable(this, 3), 100)
    }

    /**
     * Only selectedDate changes here. The date label and formattedDate are not recomputed in this
     * method.
     */
    fun setDonationDate(date: Date) {
        selectedDate = date
    }

    companion object {
        /**
         * Fallback used when reading user_id from preferences, both for the stored donation and
         * for the ownership check.
         */
        const val defaultValue = 0
    }
}
