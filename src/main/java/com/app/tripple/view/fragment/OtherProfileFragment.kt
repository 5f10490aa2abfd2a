/*
 * Shows another user's profile and lets the viewer act on it: connect, follow, block, report,
 * remove from family or mark as passed away. onViewsInitialized builds the three bottom sheets
 * once, wires every tappable view to an OtherProfileClickListener, and subscribes to view-model
 * LiveData; most successful replies simply call fetchOtherProfileAllData again so the screen
 * redraws from fresh server state. handleOtherProfileAllDataResponse takes the combined reply,
 * feeds the pager adapter, binds the header and sheets through bindProfileDetails, and turns deed
 * counts into four progress rings. onResume reloads the data and restores the tab that
 * onItemClickListener last recorded.
 */
package com.app.tripple.view.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.tripple.R
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.adapter.TabOtherProfileAdapter
import com.app.tripple.adapter.TabOtherProfileListener
import com.app.tripple.adapter.other_profile.OtherProfilePagerAdapter
import com.app.tripple.databinding.FragmentOtherProfileBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.response.deeds.RippleDeedsList
import com.app.tripple.model.response.kins.MarkAsPassesAway
import com.app.tripple.model.response.other_profile.OtherProfileAllData
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TextViewAppender
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.viewmodel.NextOfKinViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Both adapters built in onViewsInitialized receive this fragment as their listener, so tab taps
 * arrive in onItemClickListener and report-reason picks in onReportSelect.
 */
class OtherProfileFragment : BaseFragment<FragmentOtherProfileBinding>(), TabOtherProfileListener ,ReportSelectListener{
    /**
     * Written only by onReportSelect; stays null until the user picks a reason in the report list.
     */
    var selectedReportType : ReportTypeResult? = null
    /**
     * Only ever set to true, in bindProfileDetails; no code here sets it back to false.
     */
    var isKin =  false
    private val nextOfKinViewModel: NextOfKinViewModel by viewModel()
    lateinit var tabAdapter: TabOtherProfileAdapter
    /**
     * Filled by bindProfileDetails, so it lags otherUserProfile when a reply arrives while the
     * fragment is leaving and binding is skipped.
     */
    var profileDetails : OtherUserProfileDetailsResult? = null
    /**
     * Both this flag and profilePicUrl are recomputed on each bind; a missing picture gives false
     * and an empty URL.
     */
    var hasProfilePic = false
    lateinit var binding: FragmentOtherProfileBinding
    /**
     * The two action sheets share view ids such as tv_block_user and tv_passed_away, which is why
     * bindProfileDetails edits each row in both sheets.
     */
    lateinit var connectedBottomSheet: BottomSheetDialog
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var reportBottomSheetDialog: BottomSheetDialog
    var tabViewpager:ViewPager2?=null
    /**
     * Keeps "0" unless the profile reports a non-null isDeceased, which then replaces it.
     */
    var deceasedStatus: String = "0"
    /**
     * Index of the visible pager page, restored by onResume.
     */
    private var selectedTab=DEFAULT_TAB
    /**
     * Built in the property initializer, so the token is read once when this fragment instance is
     * constructed; a token saved later is not picked up by this map.
     */
    internal val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    internal val otherProfileViewModel: OtherProfileViewModel by viewModel()
    internal val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Keeps the chat channel's read time when the chat opened from this profile returns
     * (OtherProfileResultCallback).
     */
    internal val connectionViewModel: ChatModel by viewModel()
    var isRequested = 0
    var isFriend = 0
    var otherUserProfile: OtherUserProfileDetailsResult? = null
    var userId = 0
    var reportTypes: List<ReportTypeResult>? = null
    lateinit var reportAdapter: ReportAdapter
    var profilePicUrl = ""
    var text = ""
    /**
     * Launchers must be registered before the fragment is created, so they are made in field
     * initializers; the 0 and 1 passed to the shared callback let it tell which launch returned.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtherProfileResultCallback(this, 0))
    // Fixed symbols so the formatted total can be parsed back as a double in any locale
    private val countFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
    internal val secondResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OtherProfileResultCallback(this, 1))
    companion object {
        // First page of the profile pager, used when the arguments carry no "tabSelected".
        const val DEFAULT_TAB =0
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_other_profile
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = container!!.context
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs once for each new view: reads the arguments, creates the bottom sheets and adapters,
     * and subscribes observers that live as long as the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentOtherProfileBinding
        // "tabSelected" is also written back by onItemClickListener, so a rebuilt screen reopens
        // on the last chosen page.
        selectedTab = arguments?.getInt("tabSelected", DEFAULT_TAB) ?: DEFAULT_TAB
        // userId comes from the "OBJECT" argument and falls back to 0; it is the id sent with
        // every load and action below.
        userId = arguments?.getInt("OBJECT", 0) ?: 0
        arguments?.getInt("requestType", 0)
        arguments?.getBoolean("MedicalWill")
        // A successful next-of-kin status change reloads the profile so the deceased state and
        // sheet options redraw.
        nextOfKinViewModel.changeStatus.observe(viewLifecycleOwner) { response ->
            if (response?.status == ApiResponse.Status.SUCCESS) {
                fetchOtherProfileAllData()
            }
        }
        // Changes the status bar of the whole hosting activity window, not just this fragment.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent_white)
        // The sheets are created here and reused; bindProfileDetails only changes their labels and
        // visibility.
        connectedBottomSheet = DialogUtils.bottomSheetDialog(requireContext(), R.layout.bottom_sheet_other_user_connected_action_type)
        bottomSheetDialog = DialogUtils.bottomSheetDialog(requireContext(), R.layout.bottom_sheet_other_user_action_type)
        reportBottomSheetDialog = DialogUtils.bottomSheetDialog(requireContext(), R.layout.bottom_sheet_report_other_user)
        // Codes 0 to 14 are each given to exactly one view in this method; the same labels in the
        // two sheets get different codes, for example block is 6 in the connected sheet and 11 in
        // the other.
        connectedBottomSheet.findViewById<TextView>(R.id.tv_remove_from_family)?.setOnClickListener(OtherProfileClickListener(this, 2))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_delete_connection)?.setOnClickListener(OtherProfileClickListener(this, 4))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_unfollow)?.setOnClickListener(OtherProfileClickListener(this, 5))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_block_user)?.setOnClickListener(OtherProfileClickListener(this, 6))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_report_user)?.setOnClickListener(OtherProfileClickListener(this, 7))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_passed_away)?.setOnClickListener(OtherProfileClickListener(this, 8))
        bottomSheetDialog.findViewById<TextView>(R.id.tv_connect)?.setOnClickListener(OtherProfileClickListener(this, 9))
        bottomSheetDialog.findViewById<TextView>(R.id.tv_follow)?.setOnClickListener(OtherProfileClickListener(this, 10))
        bottomSheetDialog.findViewById<TextView>(R.id.tv_block_user)?.setOnClickListener(OtherProfileClickListener(this, 11))
        bottomSheetDialog.findViewById<TextView>(R.id.tv_report_user)?.setOnClickListener(OtherProfileClickListener(this, 12))
        reportBottomSheetDialog.findViewById<TextView>(R.id.btn_report)?.setOnClickListener(OtherProfileClickListener(this, 3))
        // The report list may be absent from the sheet layout, so each step uses safe calls; the
        // adapter is still created so onReportSelect can receive picks.
        val rvReport = reportBottomSheetDialog.findViewById<RecyclerView>(R.id.rv_report)
        reportAdapter= ReportAdapter(this@OtherProfileFragment)
        rvReport?.layoutManager = LinearLayoutManager(requireContext())
        rvReport?.adapter = reportAdapter
        binding.tvConnect.setOnClickListener(OtherProfileClickListener(this, 13))
        binding.civUserPic.setOnClickListener(OtherProfileClickListener(this, 14))
        tabViewpager=binding.tabViewpager
        // Swiping is turned off, so pages change only through setCurrentItem from the tab strip
        // and onResume.
        tabViewpager?.isUserInputEnabled=false
        // The pager adapter gets userId at creation; the family flag and first name are pushed
        // into it later, after each successful load.
        tabViewpager?.adapter = OtherProfilePagerAdapter(parentActivity,userId)
        // Every state of the combined profile reply, including LOADING and ERROR, is routed to
        // handleOtherProfileAllDataResponse.
        getOtherProfileModel().getOtherProfileAllDataResponse().observe(viewLifecycleOwner) { response ->
            handleOtherProfileAllDataResponse(response)
        }
        getOtherProfileModel().otherUserAction.observe(viewLifecycleOwner) { response ->
            if (response?.status == ApiResponse.Status.SUCCESS) {
                fetchOtherProfileAllData()
            }
        }
        // These observers are bound to this fragment's view lifecycle, so they stop receiving once
        // the view is destroyed.
        getOtherProfileModel().otherUserProfileDetails.observe(viewLifecycleOwner) { response ->
            if (response?.status == ApiResponse.Status.SUCCESS) {
                fetchOtherProfileAllData()
            }
        }
        // Each successful load triggers fetchReportType, and a successful reply here resets the
        // report sheet to its form, undoing the success pane shown during the load.
        getOtherProfileModel().reportTypeData.observe(viewLifecycleOwner) { response ->
            OtherProfileReportTypeObserver(this).invoke(response)
            if (response?.status == ApiResponse.Status.SUCCESS) {
                setReportSuccessVisible(false)
            }
        }
        // A successful report swaps the report sheet to its success pane.
        getOtherProfileModel().reportUserData.observe(viewLifecycleOwner) { response ->
            if (response?.status == ApiResponse.Status.SUCCESS) {
                setReportSuccessVisible(true)
            }
        }
        profileViewModel.postConnectionRequest().observe(viewLifecycleOwner) { response ->
            if (response?.status == ApiResponse.Status.SUCCESS) {
                fetchOtherProfileAllData()
            }
        }
        getOtherProfileModel().deleteFamilyMember().observe(viewLifecycleOwner) { response ->
            if (response?.status == ApiResponse.Status.SUCCESS) {
                fetchOtherProfileAllData()
            }
        }
        getOtherProfileModel().connectionAcceptDeclineResponse.observe(viewLifecycleOwner) { response ->
            if (response?.status == ApiResponse.Status.SUCCESS) {
                fetchOtherProfileAllData()
            }
        }
        // The tab strip is a RecyclerView whose selection is kept in step with the pager by
        // onItemClickListener and onResume.
        tabAdapter=TabOtherProfileAdapter(this)
        binding.rvAbout.adapter = tabAdapter
        binding.ivBack.setOnClickListener(OtherProfileClickListener(this, 0))
        // The name view gets a touch listener with access to the binding, used instead of a click
        // listener for touches on the name.
        binding.tvName.setOnTouchListener(OtherProfileTouchListener(binding, this))
        binding.imgMessage.setOnClickListener(OtherProfileClickListener(this, 1))
    }


    fun getOtherProfileModel():OtherProfileViewModel{
        return otherProfileViewModel
    }
    /**
     * Page number and size are sent as 0; the reply is not returned here but arrives through the
     * observed LiveData.
     */
    fun fetchOtherProfileAllData(){
        val params = mapOf(
            "page_no" to 0,
            "page_size" to 0
        )
        getOtherProfileModel().getOtherProfileAllData(authParams,params,userId)
    }

    /**
     * The action string is paired with this profile's userId; the outcome is handled by the
     * observers set up in onViewsInitialized.
     */
    internal fun requestAction(action: String) {
        getOtherProfileModel().otherProfileAction(authParams, OtherUserProfileRequest(userId, action))
    }

    /**
     * Sends the given kin user id, not this profile's userId, to the next-of-kin view model.
     */
    internal fun sendUserToNextOfKin(kinUserId: Int) {
        nextOfKinViewModel.markAsPassesAway(authParams, MarkAsPassesAway(kinUserId))
    }

    /**
     * Handles one state of the combined profile reply; the SUCCESS path drives both view binding
     * and the deed progress rings.
     */
    internal fun handleOtherProfileAllDataResponse(response: ApiResponse<OtherProfileAllData>?) {
        when (response?.status) {
            // The progress overlay belongs to the hosting BaseActivity; without that activity
            // nothing is shown.
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>?)?.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>?)?.hideProgress()
                // Resets the report sheet to its success pane on every load; the report-type reply
                // later flips it back to the form.
                setReportSuccessVisible(true)
                response.data?.result?.getOtherUserProfile
                otherUserProfile = response.data?.result?.getOtherUserProfile
                // The pager pages read the family flag and first name from the adapter, so they
                // are updated before binding.
                otherUserProfile?.let {
                    val isFamily = it.isFamily
                    (tabViewpager?.adapter as OtherProfilePagerAdapter).setIsFamily(isFamily)
                }
                otherUserProfile?.firstName?.let {
                    (tabViewpager?.adapter as OtherProfilePagerAdapter).setUserName(it)
                }
                // Report types are requested again on every successful load, including the reloads
                // that follow each action.
                getOtherProfileModel().fetchReportType(authParams, "USER")
                // A reply can arrive while the fragment is detaching; binding is skipped then,
                // because bindProfileDetails calls requireContext and getString.
                if (isAdded && !isDetached && !isRemoving) {
                    bindProfileDetails(response.data?.result?.getOtherUserProfile)
                }
                response.data?.result?.getDeedList?.deeds
                // Each deed group is matched by exact type name; groups with any other type are
                // ignored, and the rings keep their previous values when no group arrives.
                if (!response.data?.result?.getDeedList?.deeds.isNullOrEmpty()) {
                    for (list in response.data?.result?.getDeedList?.deeds as ArrayList<RippleDeedsList>) {
                        if (list.deedType == "MEMORY") {
                            // Each entry's count is cut, not rounded, to two decimals before
                            // summing: counts 1.239 and 2.5 add as 1.23 + 2.50 = 3.73.
                            var badgesCount = 0.0
                            for (i in 0 until list.deedList!!.size) {
                                badgesCount += list.deedList!![i].deed_count?.let {
                                    BigDecimal(it).setScale(2, BigDecimal.ROUND_DOWN)
                                }?.toDouble() ?: 0.0
                            }
                            // Formatting to at most two decimals removes double noise from the
                            // sum, for example 0.1 + 0.2 becomes 0.3, and the parsed value feeds
                            // both the label and the ring.
                            val count = countFormat.format(badgesCount).toDouble()
                            binding.inMemory.textViewProgress.text = AppUtils.truncateNumber(count)
                            // The two decimal digits of the total are shown as the progress value
                            var progress = BigDecimal(count.toString()).setScale(2, BigDecimal.ROUND_DOWN)
                                ?.toPlainString()?.split(".")?.get(1)?.toInt() ?: 0
                            // Scale 2 always gives two digits: 12.5 yields "50", 12.05 yields "05"
                            // (5), and a whole number such as 4.0 gives "00" and stays 0.
                            binding.inMemory.progressBar.progress = progress
                            // The progress value is set first, then animated from 0 to the same
                            // value over two seconds.
                            ObjectAnimator.ofInt(binding.inMemory.progressBar, "progress", 0, progress)
                                .setDuration(2000).start()
                        }
                        // Same computation as the MEMORY group, written to the charity ring.
                        if (list.deedType == "CHARITY") {
                            var badgesCount = 0.0
                            for (i in 0 until list.deedList!!.size) {
                                badgesCount += list.deedList!![i].deed_count?.let {
                                    BigDecimal(it).setScale(2, BigDecimal.ROUND_DOWN)
                                }?.toDouble() ?: 0.0
                            }
                            val count = countFormat.format(badgesCount).toDouble()
                            binding.inCharity.textViewProgress.text = AppUtils.truncateNumber(count)
                            var progress = BigDecimal(count.toString()).setScale(2, BigDecimal.ROUND_DOWN)
                                ?.toPlainString()?.split(".")?.get(1)?.toInt() ?: 0
                            binding.inCharity.progressBar.progress = progress
                            ObjectAnimator.ofInt(binding.inCharity.progressBar, "progress", 0, progress)
                                .setDuration(2000).start()
                        }
                        // Same computation, written to the mentorship ring.
                        if (list.deedType == "MENTORSHIP") {
                            var badgesCount = 0.0
                            for (i in 0 until list.deedList!!.size) {
                                badgesCount += list.deedList!![i].deed_count?.let {
                                    BigDecimal(it).setScale(2, BigDecimal.ROUND_DOWN)
                                }?.toDouble() ?: 0.0
                            }
                            val count = countFormat.format(badgesCount).toDouble()
                            binding.inMentorship.textViewProgress.text = AppUtils.truncateNumber(count)
                            var progress = BigDecimal(count.toString()).setScale(2, BigDecimal.ROUND_DOWN)
                                ?.toPlainString()?.split(".")?.get(1)?.toInt() ?: 0
                            binding.inMentorship.progressBar.progress = progress
                            ObjectAnimator.ofInt(binding.inMentorship.progressBar, "progress", 0, progress)
                                .setDuration(2000).start()
                        }
                        // Same computation, written to the health ring.
                        if (list.deedType == "HEALTH") {
                            var badgesCount = 0.0
                            for (i in 0 until list.deedList!!.size) {
                                badgesCount += list.deedList!![i].deed_count?.let {
                                    BigDecimal(it).setScale(2, BigDecimal.ROUND_DOWN)
                                }?.toDouble() ?: 0.0
                            }
                            val count = countFormat.format(badgesCount).toDouble()
                            binding.inHealth.textViewProgress.text = AppUtils.truncateNumber(count)
                            var progress = BigDecimal(count.toString()).setScale(2, BigDecimal.ROUND_DOWN)
                                ?.toPlainString()?.split(".")?.get(1)?.toInt() ?: 0
                            binding.inHealth.progressBar.progress = progress
                            ObjectAnimator.ofInt(binding.inHealth.progressBar, "progress", 0, progress)
                                .setDuration(2000).start()
                        }
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>?)?.hideProgress()
                val code = response.error?.code
                // For these three codes the server's own message is shown; any other error code
                // gets the generic internal-server-error text.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response.error?.message)
                } else {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
            else -> {
                // Reached for a null reply or any status other than the three handled above.
                AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Shows exactly one of the report form and the success pane; INVISIBLE keeps the hidden pane's
     * space in the layout.
     */
    fun setReportSuccessVisible(isSuccess: Boolean){
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.con_report)?.visibility = if (isSuccess) View.INVISIBLE else View.VISIBLE
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.cons_report_success)?.visibility = if (isSuccess) View.VISIBLE else View.INVISIBLE
    }
    /**
     * Redraws the header, the connect button and both action sheets from one profile object; a
     * null profile falls through to the not-connected, non-family state.
     */
    @SuppressLint("SetTextI18n")
    fun bindProfileDetails(otherUserProfileDetailsResult: OtherUserProfileDetailsResult?) {
        profileDetails = otherUserProfileDetailsResult
        hasProfilePic = !profileDetails?.profilePic.isNullOrEmpty()
        profilePicUrl = profileDetails?.profilePic ?: ""
        // An empty URL is passed when there is no picture; the names and deceased flag go along
        // with it to the picture view.
        binding.civUserPic.setImageValues(profileDetails?.profilePic?:"", profileDetails?.userId,profileDetails?.firstName,profileDetails?.lastName,profileDetails?.isDeceased,0,true)
        // The verified star shows only when verified is exactly "1".
        binding.imgStar.visibility = if(profileDetails?.verified == "1"){
            View.VISIBLE
        } else{
            View.GONE
        }
        // The sheet label is reset first so a cancelled request does not leave "cancel request"
        // behind.
        bottomSheetDialog.findViewById<TextView>(R.id.tv_connect)?.text = getString(R.string.connect)
        // A pending request, in either direction checked here, wins over friendship: the button
        // reads pending and messaging is hidden.
        if (profileDetails?.isRequested == 1 || profileDetails?.isFamilyRequestedByMe == 1) {
            bottomSheetDialog.findViewById<TextView>(R.id.tv_connect)?.text = getString(R.string.cancel_request)
            binding.tvConnect.text = getString(R.string.pending)
            binding.imgMessage.visibility = View.GONE
        }else if (profileDetails?.isFriend == 1) {
            binding.tvConnect.text = getString(R.string.connected)
            binding.imgMessage.visibility = View.VISIBLE
        }else{
            binding.tvConnect.text = getString(R.string.connect)
            binding.imgMessage.visibility = View.GONE
        }
        // First and last name are joined with one space before capitalisation.
        binding.tvName.text = AppUtils
            .capitalizeWords(profileDetails?.firstName + " " + profileDetails?.lastName)
        // The family icon sits at the end of the name; clearing all drawables removes it when the
        // user is no longer family.
        if (profileDetails?.isFamily == 1){
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_other_user_pro_fam,
                0)
        }else{
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Icon, background and text colour follow isFriend only, so a pending request keeps the
        // not-connected styling.
        binding.tvConnect.setCompoundDrawablesWithIntrinsicBounds(if (profileDetails?.isFriend == 1) R.drawable.ic_connected_icon else R.drawable.ic_connect_icon, 0, 0, 0);
        binding.tvConnect.setBackgroundResource(if (profileDetails?.isFriend == 1) R.drawable.solid_color_rounded_background else R.drawable.bg_rounded_ripple);
        binding.tvConnect.setTextColor(ContextCompat.getColor(requireContext(), if (profileDetails?.isFriend == 1) R.color.ripple_color else R.color.white));
        binding.tvScreenTitle.text = profileDetails?.userName
        // The sheet click listener receives the current profile, so it is rebound on every load.
        binding.ivMore.setOnClickListener(OtherProfileBottomSheetClickListener(this, profileDetails))
        // Only an exact 0 hides the remove-from-family rows; a null isFamily leaves them as they
        // are.
        if (profileDetails?.isFamily == 0) {
            connectedBottomSheet.findViewById<TextView>(R.id.tv_remove_from_family)?.visibility = View.GONE
            connectedBottomSheet.findViewById<View>(R.id.group_divider5)?.visibility = View.GONE
            bottomSheetDialog.findViewById<TextView>(R.id.tv_remove_from_family)?.visibility = View.GONE
            bottomSheetDialog.findViewById<View>(R.id.group_divider5)?.visibility = View.GONE
        }
        // State "2" marks a deceased profile: dark background, no messaging, and a birth-to-death
        // year range when a death date exists.
        if (profileDetails?.isDeceased == "2") {
            binding.ivDeceasedBg.visibility = View.VISIBLE
            binding.imgMessage.visibility = View.GONE
            if (!profileDetails?.deceasedDate.isNullOrEmpty()) {
                binding.tvDeceasedDate.visibility = View.VISIBLE
                TextViewAppender.appendToTextView(
                    StringBuilder().append(
                        when {
                            // When the birth date is null or blank the range starts at "2000";
                            // otherwise text after the first "." is dropped before parsing with
                            // the date-only pattern.
                            profileDetails?.birthDate != null && profileDetails?.birthDate.toString().isNotBlank() -> {
                                AppUtils.getYearFromDate(
                                    profileDetails?.birthDate!!.split(".")[0],
                                    "yyyy-MM-dd",
                                    "yyyy"
                                )
                            }

                            else -> {
                                "2000"
                            }
                        }
                    ).append('-'),
                    if (!profileDetails?.deceasedDate.isNullOrEmpty()) {
                        // The death date is parsed with a date-and-time pattern after the
                        // fractional part after "." is cut off.
                        AppUtils.getYearFromDate(
                            profileDetails?.deceasedDate!!.split(".")[0],
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "yyyy"
                        )
                    } else {
                        ""
                    },
                    binding.tvDeceasedDate
                )
            }
        }
        // Being either primary or secondary kin of this user sets isKin.
        if ((profileDetails?.iAmPrimaryKin == 1  || profileDetails?.iAmSecondaryKin == 1)){
            isKin = true
        }
        // The block row label toggles between block and unblock in both sheets.
        if (profileDetails?.isBlocked == 1){
            connectedBottomSheet.findViewById<TextView>(R.id.tv_block_user)?.text = getString(R.string.unblock_user)
            bottomSheetDialog.findViewById<TextView>(R.id.tv_block_user)?.text = getString(R.string.unblock_user)
        }else{
            connectedBottomSheet.findViewById<TextView>(R.id.tv_block_user)?.text = getString(R.string.block_user)
            bottomSheetDialog.findViewById<TextView>(R.id.tv_block_user)?.text = getString(R.string.block_user)
        }
        // Any state other than "0" hides the passed-away option; state "2" also hides deleting the
        // connection.
        if (profileDetails?.isDeceased != null) {
            deceasedStatus = profileDetails?.isDeceased ?: "0"
            when (profileDetails?.isDeceased) {
                "0" -> {}
                else -> {
                    connectedBottomSheet.findViewById<TextView>(R.id.tv_passed_away)?.visibility = View.GONE
                    connectedBottomSheet.findViewById<View>(R.id.group_divider1)?.visibility = View.GONE
                    bottomSheetDialog.findViewById<TextView>(R.id.tv_passed_away)?.visibility = View.GONE
                    bottomSheetDialog.findViewById<View>(R.id.group_divider1)?.visibility = View.GONE
                    if (profileDetails?.isDeceased == "2") {
                        connectedBottomSheet.findViewById<TextView>(R.id.tv_delete_connection)?.visibility = View.GONE
                        connectedBottomSheet.findViewById<View>(R.id.group_divider4)?.visibility = View.GONE
                        bottomSheetDialog.findViewById<TextView>(R.id.tv_delete_connection)?.visibility = View.GONE
                        bottomSheetDialog.findViewById<View>(R.id.group_divider4)?.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Reloads on every resume, so returning from a launched screen shows fresh data, then restores
     * the pager page and tab highlight without animation.
     */
    override fun onResume() {
        super.onResume()
        fetchOtherProfileAllData()
        tabViewpager?.setCurrentItem(selectedTab,false)
        tabAdapter.setSelectedTab(selectedTab)
        binding.rvAbout.scrollToPosition(selectedTab)
    }

    override fun onItemClickListener(position: Int) {
        selectedTab = position
        // selectedTab is stored so onResume can restore this page after the screen comes back,
        // and kept in the arguments so a screen the system rebuilds reads the page its pager restores.
        arguments?.putInt("tabSelected", position)
        // Switches pages without animation, matching how onResume restores the page.
        tabViewpager?.setCurrentItem(position,false)
    }

    /**
     * ReportAdapter callback; a null pick clears the stored reason.
     */
    override fun onReportSelect(selectedReportType: ReportTypeResult?) {
        this.selectedReportType = selectedReportType
    }

}
