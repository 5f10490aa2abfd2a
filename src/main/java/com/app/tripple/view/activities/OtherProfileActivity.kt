/*
 * Shows another user's profile and sends actions about that user, such as unfriend, follow, block
 * and report, from three bottom sheets. initUI reads the target user id from the launching intent
 * and gives each sheet item an OtherProfileActionListener with a numeric code. It then registers
 * observers on the view models' LiveData streams and, as its last network step, requests the
 * profile details. A successful details response is stored in profileResult, triggers a fetch of
 * "USER" report types and is drawn by setData. Each successful user action requests the details
 * again, so the screen is redrawn from the server's state rather than patched locally.
 */
package com.app.tripple.view.activities

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.adapter.other_profile.OtherProfilePagerAdapter
import com.app.tripple.databinding.FragmentOtherProfileBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.response.kins.MarkAsPassesAway
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.NextOfKinViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.app.tripple.utility.TextViewAppender

/**
 * Implements ReportSelectListener because ReportAdapter is built with this activity and reports
 * the user's pick back through onReportSelect.
 */
class OtherProfileActivity : BaseActivity<FragmentOtherProfileBinding>(), ReportSelectListener {

    private val nextOfKinViewModel: NextOfKinViewModel by viewModel()
    internal val otherProfileViewModel: OtherProfileViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Built once, when the activity object is constructed, so the access token is read from
     * preferences at that moment. Every request from this screen sends that same value, and later
     * changes to the stored token are not picked up.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    internal lateinit var binding: FragmentOtherProfileBinding

    /**
     * Null until initUI runs. After that it holds the "OBJECT" extra, or DEFAULT_INT (0) when the
     * extra is absent. Several calls force it with !!, so they must run after initUI.
     */
    internal var userId: Int? = null
    /**
     * Set from the "MedicalWill" extra. When it is true, setData titles the screen with the user's
     * full name instead of the generic profile title.
     */
    private var medicalWill: Boolean? = false

    /**
     * Mirrors the last non-null isDeceased value seen. It starts at "0" and keeps its previous
     * value when a response omits the field. setData treats "1" as deceased.
     */
    internal var deceasedFlag: String = "0"
    /**
     * Latest profile from a successful details response. MarkAsNextOfKinAction reads the name and
     * picture from it, so those are null until the first load succeeds.
     */
    internal var profileResult: OtherUserProfileDetailsResult? = null
    /**
     * The connect button's layout text, captured in initUI before setData overwrites it, so
     * setData can restore it when the user is neither pending nor connected.
     */
    private var connectLabel: CharSequence? = null

    /*---------------------bottom sheet---------------------*/

    internal lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * This sheet, bottomSheetDialog and reportBottomSheetDialog are created in initUI. The nested
     * action classes dismiss them, so none of those actions may run before initUI, or the lateinit
     * access throws.
     */
    internal lateinit var connectedBottomSheet: BottomSheetDialog
    internal lateinit var reportBottomSheetDialog: BottomSheetDialog

    /**
     * Refilled after every successful profile load. It stays null if the report-type call fails or
     * returns no list.
     */
    internal var reportTypes: List<ReportTypeResult>? = null
    /**
     * Replaced on each onReportSelect call, and may be set to null if the adapter passes null.
     */
    internal var selectedReportType: ReportTypeResult? = null

    internal lateinit var reportAdapter: ReportAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_other_profile
    }

    /**
     * Only remembers the pick; nothing is sent from here.
     */
    override fun onReportSelect(item: ReportTypeResult?) {
        selectedReportType = item
    }

    override fun initUI(binding: ViewDataBinding) {

        this.binding = binding as FragmentOtherProfileBinding
        // userId is read first because the observers, the final fetch and the pager adapter all
        // force it with !!.
        userId = intent?.getIntExtra("OBJECT", DEFAULT_INT)
        intent?.getIntExtra("requestType", 0)
        medicalWill = intent.getBooleanExtra("MedicalWill", false)

        // A success shows a toast only when the body's status flag is true. An error is passed to
        // AppUtils.errorFromApi with its code and message. Any other status gets the generic error
        // toast.
        nextOfKinViewModel.mAddNextOfKinResponse.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    if (it.data?.status == true) {
                        AppUtils.toastSuccess(this, it.data.message)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    AppUtils.errorFromApi(this, it.error!!.code, it.error.message)
                }

                else -> AppUtils.toastError(
                    this,
                    getString(R.string.something_went_wrong)
                )
            }
        }

        window?.statusBarColor =
            ContextCompat.getColor(this, R.color.transparent_white)

        // Each sheet is inflated once here and reused for every show. The click listeners below
        // attach to views inside them, and the safe calls skip an item a layout does not contain
        // rather than failing.
        connectedBottomSheet = DialogUtils.bottomSheetDialog(
            this, R.layout.bottom_sheet_other_user_connected_action_type
        )

        bottomSheetDialog = DialogUtils.bottomSheetDialog(
            this, R.layout.bottom_sheet_other_user_action_type
        )

        reportBottomSheetDialog =
            DialogUtils.bottomSheetDialog(this, R.layout.bottom_sheet_report_other_user)

        /*connectedBottomSheet bottom sheet items*/

        connectedBottomSheet.findViewById<TextView>(R.id.tv_delete_connection)
            ?.setOnClickListener(OtherProfileActionListener(this, 1))
        // Codes 1 to 5 go to the connected sheet, 6 to 9 to the unconnected sheet, 10 to the
        // report button and 0 to the main connect button. Each OtherProfileActionListener gets its
        // code together with this activity.
        connectedBottomSheet.findViewById<TextView>(R.id.tv_unfollow)
            ?.setOnClickListener(OtherProfileActionListener(this, 2))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_block_user)
            ?.setOnClickListener(OtherProfileActionListener(this, 3))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_report_user)
            ?.setOnClickListener(OtherProfileActionListener(this, 4))
        connectedBottomSheet.findViewById<TextView>(R.id.tv_passed_away)
            ?.setOnClickListener(OtherProfileActionListener(this, 5))

        /*bottomSheetDialog bottom sheet items*/

        bottomSheetDialog.findViewById<TextView>(R.id.tv_connect)
            ?.setOnClickListener(OtherProfileActionListener(this, 6))
        bottomSheetDialog.findViewById<TextView>(R.id.tv_follow)
            ?.setOnClickListener(OtherProfileActionListener(this, 7))
        bottomSheetDialog.findViewById<TextView>(R.id.tv_block_user)
            ?.setOnClickListener(OtherProfileActionListener(this, 8))
        bottomSheetDialog.findViewById<TextView>(R.id.tv_report_user)
            ?.setOnClickListener(OtherProfileActionListener(this, 9))

        reportBottomSheetDialog.findViewById<TextView>(R.id.btn_report)
            ?.setOnClickListener(OtherProfileActionListener(this, 10))

        // reportAdapter is created inside let whether or not rv_report exists, so the lateinit
        // field is always set after this block. Only the layout manager and adapter assignment
        // depend on the view being found.
        reportBottomSheetDialog.findViewById<RecyclerView>(R.id.rv_report).let {
            reportAdapter = ReportAdapter(this)
            it?.layoutManager = LinearLayoutManager(this)
            it?.adapter = reportAdapter
        }

        binding.tvConnect.setOnClickListener(OtherProfileActionListener(this, 0))
        connectLabel = binding.tvConnect.text

        // A successful action toasts the server message and requests the profile again instead of
        // updating views directly. Progress is not hidden in this branch; the details observer
        // hides it when the refetch answers.
        otherProfileViewModel.otherUserAction.observe(this) {
            // Because the value is read through it?.status, a null emission falls into the else
            // branch and shows the generic error toast.
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()

                ApiResponse.Status.SUCCESS -> {
                    AppUtils.toastSuccess(this, it.data?.message)
                    otherProfileViewModel.fetchOtherUserProfileDetail(requestParams, userId!!)
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // The server's own message is shown only for codes 400, 401 and 500. Any other
                    // code, or a missing error, gets the generic internal-server-error text. The
                    // observers below use the same split.
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }

                else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }

        otherProfileViewModel.otherUserProfileDetails.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    profileResult = it.data?.result
                    // Report types are requested after every successful details load, so refetches
                    // triggered by actions reload them too.
                    otherProfileViewModel.fetchReportType(requestParams, "USER")
                    // May pass null; setData reads every field through safe calls.
                    setData(it.data?.result)
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }

                else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }

        otherProfileViewModel.reportTypeData.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // Stores the list as returned. A response without result or list leaves
                    // reportTypes null.
                    reportTypes = it.data?.result?.list
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        otherProfileViewModel.reportUserData.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // A successful report switches the report sheet from its form to its success
                    // panel (see reportLayoutVisibility).
                    reportLayoutVisibility(true)
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }

                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        otherProfileViewModel.otherProfileAlbumList.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    reportLayoutVisibility(true)
                    it.data.toString()
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }

                else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }

        // Observes the stream returned by postConnectionRequest(). On success the connect label is
        // set to the pending string locally, with no details refetch.
        profileViewModel.postConnectionRequest().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    reportLayoutVisibility(true)
                    AppUtils.toastSuccess(this, it.data?.message)
                    binding.tvConnect.text = getString(R.string.pending)
                    it.data.toString()
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    } else {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }

                else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }

        // A second observer on the same details stream, so both run for every emission. A
        // successful load therefore also switches the report sheet to its success panel. On an
        // error this one only hides progress, and the first observer shows the toast.
        otherProfileViewModel.otherUserProfileDetails.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    reportLayoutVisibility(true)
                    it.data?.result
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                }

                else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }

        // First request for the screen. Its states reach both details observers above.
        otherProfileViewModel.fetchOtherUserProfileDetail(requestParams, userId!!)

        binding.tabViewpager.isUserInputEnabled = true

        val viewPager: ViewPager2 = binding.tabViewpager
        // The pager adapter is built with this activity and the same userId as the header.
        viewPager.adapter = OtherProfilePagerAdapter(this, userId!!)
    }

    /**
     * Runs on every details response, including refetches. The connect label, icon, background and
     * colour are set on both branches of their choices, but the deceased views are only ever shown
     * here, never hidden again.
     */
    private fun setData(result: OtherUserProfileDetailsResult?) {
        binding.civUserPic.setImageValues(
            result?.profilePic ?: "",
            result?.userId,
            result?.firstName,
            result?.lastName,
            result?.isDeceased
        )

        // A pending invitation wins over friendship for the label. If neither flag is 1, the label
        // shows its layout text. The icon, background and colour below follow only isFriend, even
        // while pending.
        val isInvitationPending = result?.isRequested == 1
        val friendsShip = result?.isFriend == 1

        if (isInvitationPending) {
            binding.tvConnect.text = getString(R.string.pending)
        } else if (friendsShip) {
            binding.tvConnect.text = getString(R.string.connected)
        } else {
            binding.tvConnect.text = connectLabel
        }

        // Joins the first name, a space and the last name into tvName. A null last name becomes an
        // empty string.
        TextViewAppender.appendToTextView(
            StringBuilder().append(result?.firstName).append(' '),
            result?.lastName ?: "",
            binding.tvName
        )

        // medicalWill is a nullable Boolean, so only true selects the name title; false or null
        // show the profile string.
        if (medicalWill == true) {
            binding.tvScreenTitle.text = StringBuilder()
                .append(result?.firstName).append(' ')
                .append(result?.lastName).toString()
        } else {
            binding.tvScreenTitle.text = getString(R.string.profile)
        }

        // Only the left drawable is set. Passing 0 for top, right and bottom clears any drawable
        // on those sides.
        binding.tvConnect.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ if (friendsShip) R.drawable.ic_connected_icon
            else R.drawable.ic_connect_icon,
            /* top = */ 0,
            /* right = */ 0,
            /* bottom = */ 0
        )

        val background = if (friendsShip) R.drawable.solid_color_rounded_background
        else R.drawable.bg_rounded_ripple
        binding.tvConnect.setBackgroundResource(background)

        val textColor = if (friendsShip) {
            ContextCompat.getColor(this, R.color.ripple_color)
        } else ContextCompat.getColor(this, R.color.white)
        binding.tvConnect.setTextColor(textColor)

        // The listener is rebuilt on every render with the latest result, so the more button gets
        // the most recent profile data.
        binding.ivMore.setOnClickListener(
            DispatchingClickListener(8, result, this)
        )

        // Example: "1" replaces the flag, while a missing isDeceased keeps the earlier value, such
        // as the initial "0".
        deceasedFlag = result?.isDeceased ?: deceasedFlag
        if (result?.isDeceased == "1") {
            binding.ivDeceasedBg.visibility = View.VISIBLE
            binding.llConnect.visibility = View.GONE

            // The date row appears only when deceasedDate is non-empty, but its text is the birth
            // year. For example, birthDate "1950-03-12" parsed with yyyy-MM-dd gives "1950", and a
            // blank birthDate gives empty text.
            if (!result.deceasedDate.isNullOrEmpty()) {
                binding.tvDeceasedDate.visibility = View.VISIBLE
                binding.tvDeceasedDate.text =
                    if (result.birthDate?.isNotBlank() == true) {
                        AppUtils.getYearFromDate(result.birthDate, "yyyy-MM-dd", "yyyy")
                    } else ""
                if (result.deceasedDate?.isNotBlank() == true) {
                    AppUtils.getYearFromDate(
                        result.deceasedDate,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy"
                    )
                }
            }
        }
    }

    /**
     * Sends "UNFRIEND" for userId through requestAction, then closes the connected sheet at once.
     * The server's answer arrives later through the otherUserAction observer.
     */
    internal class UnfriendAction(private val activity: OtherProfileActivity) : () -> Unit {
        override fun invoke() {
            activity.requestAction("UNFRIEND")
            activity.connectedBottomSheet.dismiss()
        }
    }

    /**
     * Same pattern as UnfriendAction, with "UNFOLLOW".
     */
    internal class UnfollowAction(private val activity: OtherProfileActivity) : () -> Unit {
        override fun invoke() {
            activity.requestAction("UNFOLLOW")
            activity.connectedBottomSheet.dismiss()
        }
    }

    /**
     * Same pattern as UnfriendAction, with "BLOCK".
     */
    internal class BlockUserAction(private val activity: OtherProfileActivity) : () -> Unit {
        override fun invoke() {
            activity.requestAction("BLOCK")
            activity.connectedBottomSheet.dismiss()
        }
    }

    /**
     * Closes the connected sheet without sending any request.
     */
    internal class DismissConnectedSheet(private val activity: OtherProfileActivity) : () -> Unit {
        override fun invoke() {
            activity.connectedBottomSheet.dismiss()
        }
    }

    /**
     * Sends "ADD_FRIEND" through requestAction and closes the unconnected sheet, not the connected
     * one.
     */
    internal class AddFriendAction(private val activity: OtherProfileActivity) : () -> Unit {
        override fun invoke() {
            activity.requestAction("ADD_FRIEND")
            activity.bottomSheetDialog.dismiss()
        }
    }

    /**
     * Sends "FOLLOW" and closes the unconnected sheet.
     */
    internal class FollowAction(private val activity: OtherProfileActivity) : () -> Unit {
        override fun invoke() {
            activity.requestAction("FOLLOW")
            activity.bottomSheetDialog.dismiss()
        }
    }

    /**
     * Opens DialogUtils.markAsNextOfKinRole with the profile's first name and picture, which are
     * null before the first load. The first callback sends userId to sendUserToNextOfKin and is
     * skipped when userId is null; the second does nothing. The connected sheet is dismissed
     * straight away, without waiting for the dialog.
     */
    internal class MarkAsNextOfKinAction(private val activity: OtherProfileActivity) : () -> Unit {
        override fun invoke() {
            DialogUtils.markAsNextOfKinRole(
                activity,
                activity.profileResult?.firstName,
                activity.profileResult?.profilePic,
                "",
                {
                    activity.userId?.let {
                        activity.sendUserToNextOfKin(it)
                    }
                }, {
                    // No action
                })

            activity.connectedBottomSheet.dismiss()
        }
    }

    /**
     * Sends an ADD_FRIEND connection request through profileViewModel, the view model whose
     * postConnectionRequest() stream initUI observes, instead of through requestAction. No sheet
     * is dismissed here.
     */
    internal class PostConnectionRequestAction(private val activity: OtherProfileActivity) :
        () -> Unit {
        override fun invoke() {
            activity.profileViewModel.postConnectionRequestCall(
                activity.requestParams,
                ProfileSendConnectionRequest("ADD_FRIEND", activity.userId!!)
            )
        }
    }

    internal class NoOpAction : () -> Unit {
        override fun invoke() {
            // No action
        }
    }

    /**
     * Wraps userId and the action string in an OtherUserProfileRequest and sends it with
     * requestParams. initUI must have set userId first, or the !! throws.
     */
    internal fun requestAction(action: String) {
        val request = OtherUserProfileRequest(userId!!, action)
        otherProfileViewModel.otherProfileAction(requestParams, request)
    }

    /**
     * Wraps the given id in MarkAsPassesAway and sends it with requestParams through the
     * next-of-kin view model.
     */
    internal fun sendUserToNextOfKin(id: Int) {
        nextOfKinViewModel.markAsPassesAway(requestParams, MarkAsPassesAway(id))
    }

    /**
     * Returns the same instance held in otherProfileViewModel, for callers outside this class.
     */
    fun getViewModel(): OtherProfileViewModel {
        return otherProfileViewModel
    }

    /**
     * With true, the report form becomes INVISIBLE (it keeps its space) and the success panel
     * becomes visible; false does the reverse. The safe calls skip either view if the sheet lacks
     * it.
     */
    fun reportLayoutVisibility(isTrue: Boolean) {
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.con_report)?.visibility =
            if (isTrue) View.INVISIBLE else View.VISIBLE
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.cons_report_success)?.visibility =
            if (isTrue) View.VISIBLE else View.INVISIBLE

    }

    companion object {
        /**
         * Default for the "OBJECT" extra when the intent does not carry one.
         */
        const val DEFAULT_INT = 0
    }
}
