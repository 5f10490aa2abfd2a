/*
 * Shows the user's primary and secondary next-of-kin slots, each of which may be empty, hold a
 * pending request (to an app user or by e-mail) or hold a confirmed kin, and wires the actions for
 * each state. The kins come from ChannelData's cache or from NextOfKinViewModel.fetchKins. Each
 * successful result is stored in kinsResult and drawn by bindKinsToViews, which also records each
 * slot's state in actionStates. The bottom sheet, the reminder buttons and the cancel helpers read
 * that state and kinsResult to decide between cancelling a request and deleting a kin, and a
 * successful delete fetches the kins again. Opening the selection screen raises a flag so that
 * onResume fetches the kins once the user comes back.
 */
package com.app.tripple.view.fragment.nextofkin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentNextOfKinBinding
import com.app.tripple.model.request.DeleteNoKRequest
import com.app.tripple.model.request.NokReminderRequest
import com.app.tripple.model.request.RejectPendingNoKRequest
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.kins.KinsResult
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.UIDisabler
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.NextOfKinViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class NextOfKinFragment : BaseFragment<FragmentNextOfKinBinding>() {

    /**
     * Resolved through Koin's viewModel delegate, which looks up or creates the instance lazily on
     * first access, so every observer and call below shares one view model.
     */
    internal val viewModel by viewModel<NextOfKinViewModel>()
    /**
     * Assigned at the start of onViewsInitialized; bindKinsToViews and every observer read it, so
     * none of them may run before that assignment.
     */
    lateinit var binding: FragmentNextOfKinBinding
    /**
     * Built once when the fragment object is constructed, so the access token is read from
     * preferenceHelper at that moment and a token stored later is not seen by this instance. Every
     * view-model call here passes this same map.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Latest kins, from the channel cache or a successful fetch. It is null until then, and a
     * success whose data or result is null sets it back to null, which the binding and click code
     * treat as having no kins.
     */
    internal var kinsResult: KinsResult? = null
    /**
     * Built once per view in onViewsInitialized; bindKinsToViews retitles its two action rows and
     * shows or hides them, one row per slot.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var primaryActionText: TextView? = null
    var secondaryActionText: TextView? = null
    // Slot index (0 primary, 1 secondary) -> 0 for a pending request, 1 for a confirmed kin
    internal val actionStates = linkedMapOf<Int, Int>()
    /**
     * Set only when the initial kins came from ChannelData rather than from a fetch.
     */
    internal var fromChannelCache = false
    /**
     * Raised by openSelectNextOfKin and cleared in onResume, so leaving for the selection screen
     * triggers exactly one refetch on return.
     */
    private var pendingKinsRefresh = false

    /**
     * Lets the LOADING branch swap in the placeholder images only once per fragment instance;
     * later loads keep whatever images are already shown.
     */
    internal var firstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_next_of_kin
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentNextOfKinBinding
        // Only the BaseActivity part of the cast below is checked at run time because the binding
        // type argument is erased, so the host must be a BaseActivity.
        @Suppress("UNCHECKED_CAST")
        AppUtils.addNavigateIconForProfile(this.binding.ivRipple, requireActivity() as BaseActivity<ActivityHomeBinding>)

        // The sheet and its rows are looked up once. The listeners below capture the fragment, so
        // they act on the kinsResult and actionStates that are current when the row is tapped.
        bottomSheetDialog = DialogUtils.bottomSheetDialog(requireContext(), R.layout.bottomsheet_nok_action)
        primaryActionText = bottomSheetDialog?.findViewById(R.id.tv_primary)
        secondaryActionText = bottomSheetDialog?.findViewById(R.id.tv_secondary)

        bottomSheetDialog?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }

        // Chooses by slot state: 0 cancels the pending request by its request id, and 1 deletes
        // the confirmed kin of that slot. A slot with no recorded state only dismisses
        // the sheet.
        fun removeNok(isPrimary: Boolean) {
            bottomSheetDialog?.dismiss()
            (if (isPrimary) actionStates[0] else actionStates[1])?.let {
                if (it == 0) {
                    if (isPrimary) cancelPrimaryRequest() else cancelSecondaryRequest()
                } else {
                    viewModel.deleteNextOfKin(requestParams, DeleteNoKRequest(if (isPrimary) "primary" else "secondary"))
                }
            }
        }

        primaryActionText?.setOnClickListener { removeNok(true) }
        secondaryActionText?.setOnClickListener { removeNok(false) }

        // Use the cached kins from ChannelData when available instead of fetching them.
        if (ChannelData.kinsResult != null) {
            // With cached kins the slots are bound immediately and no fetch starts here.
            fromChannelCache = true
            kinsResult = ChannelData.kinsResult
            bindKinsToViews()
        } else {
            viewModel.fetchKins(requestParams)
        }

        // The owner here is the view, so this observer follows this fragment's view's lifecycle,
        // not the activity's.
        viewModel.kinsResponse.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // Every LOADING status shows the progress indicator; the SUCCESS and ERROR
                // branches hide it again.
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()
                    // Only show the loading state on the first load.
                    if (firstLoad) {
                        this.binding.imgPrimaryNok.setImageResource(R.drawable.ic_user_image_1)
                        this.binding.imgSecondaryNok.setImageResource(R.drawable.ic_user_image_1)
                        firstLoad = false
                    }
                }
                // On failure both slot images switch to the crown state and the screen is blocked
                // with the error text. When the error or its message is null, Kotlin's toString on
                // null puts the literal text null into that message.
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    this.binding.imgSecondaryNok.setImageCrown()
                    this.binding.imgPrimaryNok.setImageCrown()
                    (requireActivity() as BaseActivity<*>).blockView(it.error?.message.toString())
                    this.binding.llPrimaryNok.visibility = View.INVISIBLE
                }
                // Undoes the ERROR branch's blocking by re-enabling the views and removing the
                // block, then stores the new result and binds it.
                ApiResponse.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    UIDisabler.enableDisable(view, true)
                    (requireActivity() as BaseActivity<*>).removeBlocked()
                    DialogUtils.dismiss()
                    kinsResult = it.data?.result
                    bindKinsToViews()
                }
                else -> {}
            }
        })

        viewModel.rejectPendingResponse.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()
                }
                // Errors only show a toast; kinsResult and the slots stay as they were.
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.showToast(requireContext(), it.error?.message)
                }
                // The handler says so, drops the cancelled request and fetches the kins again.
                ApiResponse.Status.SUCCESS -> RejectResponseHandler(this).invoke(it)
                else -> {}
            }
        })

        viewModel.deleteNextOfKinResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()
                }
                // As with a rejected cancellation, a failed delete only shows a toast and leaves
                // the slots unchanged.
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.showToast(requireContext(), it.error?.message)
                }
                ApiResponse.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity<*>).successAlert(it.data?.message)
                    // The kins are fetched again, so the removed kin's slot is rebound empty.
                    viewModel.fetchKins(requestParams)
                }
                else -> {}
            }
        })

        viewModel.promoteResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.showToast(requireContext(), it.error?.message)
                }
                // A successful promotion only shows the server message; unlike a delete, it starts
                // no refetch here.
                ApiResponse.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity<*>).successAlert(it.data?.message)
                }
                else -> {}
            }
        })

        viewModel.remindKinResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (requireActivity() as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.ERROR -> {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                    AppUtils.showToast(requireContext(), it.error?.message)
                }
                // Reminders change no kin data, so a success only shows the server message.
                ApiResponse.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity<*>).successAlert(it.data?.message)
                }
                else -> {}
            }
        })

        // Both NOK slots show the "add" state until kins are bound.
        this.binding.imgPrimaryNok.setImageAdd()
        this.binding.imgSecondaryNok.setImageAdd()

        this.binding.let {
            it.ivMenu.setOnClickListener(NextOfKinClickListener(this, 0))
            it.ivBack.setOnClickListener { requireActivity().onBackPressed() }
            // A reminder is sent only when the primary slot has a recorded state. The flag "1"
            // here and "0" at the secondary button match the isPrimary values used in the kins
            // data. bindKinsToViews hides both buttons for confirmed kins.
            it.tvSendReminder.setOnClickListener {
                if (actionStates[0] != null) {
                    viewModel.remindKin(requestParams, NokReminderRequest("1"))
                }
            }
            it.tvSendReminderSecondary.setOnClickListener {
                if (actionStates[1] != null) {
                    viewModel.remindKin(requestParams, NokReminderRequest("0"))
                }
            }
            // A slot's label and its image share one handler, so either one opens the kin's
            // profile or the selection screen.
            it.tvPrimaryNok.setOnClickListener { onPrimaryKinClick() }
            it.tvSecondaryNok.setOnClickListener { onSecondaryKinClick() }
            it.imgPrimaryNok.setOnClickListener { onPrimaryKinClick() }
            it.imgSecondaryNok.setOnClickListener { onSecondaryKinClick() }
        }
    }

    // Confirm and dismiss actions of the prompts NextOfKinClickListener opens for each slot: a
    // pending request is cancelled, a confirmed kin is deleted, and dismissing changes nothing.
    internal fun primaryCancelConfirm(): () -> Unit = { cancelPrimaryRequest() }
    internal fun primaryCancelDismiss(): () -> Unit = {}
    internal fun primaryRemoveConfirm(): () -> Unit =
        { viewModel.deleteNextOfKin(requestParams, DeleteNoKRequest("primary")) }
    internal fun primaryRemoveDismiss(): () -> Unit = {}
    internal fun secondaryCancelConfirm(): () -> Unit = { cancelSecondaryRequest() }
    internal fun secondaryCancelDismiss(): () -> Unit = {}
    internal fun secondaryRemoveConfirm(): () -> Unit =
        { viewModel.deleteNextOfKin(requestParams, DeleteNoKRequest("secondary")) }
    internal fun secondaryRemoveDismiss(): () -> Unit = {}

    /**
     * Finds the request id to cancel by scanning sent requests first and e-mail requests second.
     * Each match overwrites the previous one, so the last primary e-mail request wins: a primary
     * sent request with id 12 and a primary e-mail request with id 40 send 40. If nothing matches,
     * the id stays 0, and a matching entry with a null id also gives 0 unless a later match
     * follows.
     */
    internal fun cancelPrimaryRequest() {
        var requestId = 0
        if (!kinsResult?.sentKinRequest.isNullOrEmpty()) {
            kinsResult?.sentKinRequest?.forEach {
                if (it.isPrimary == "1") requestId = it.id ?: 0
            }
        }
        if (!kinsResult?.emailRequest.isNullOrEmpty()) {
            kinsResult?.emailRequest?.forEach {
                if (it.isPrimary == "1") requestId = it.id ?: 0
            }
        }
        // The outcome arrives through the rejectPendingResponse observer set up in
        // onViewsInitialized.
        viewModel.rejectPendingNextOfKin(requestParams, RejectPendingNoKRequest(requestId))
    }

    /**
     * Same scan for the secondary slot; only entries whose isPrimary is exactly "0" count.
     */
    internal fun cancelSecondaryRequest() {
        var requestId = 0
        if (!kinsResult?.sentKinRequest.isNullOrEmpty()) {
            kinsResult?.sentKinRequest?.forEach {
                if (it.isPrimary == "0") requestId = it.id ?: 0
            }
        }
        if (!kinsResult?.emailRequest.isNullOrEmpty()) {
            kinsResult?.emailRequest?.forEach {
                if (it.isPrimary == "0") requestId = it.id ?: 0
            }
        }
        viewModel.rejectPendingNextOfKin(requestParams, RejectPendingNoKRequest(requestId))
    }

    /**
     * Redraws both slots from kinsResult in three passes: sent requests, then confirmed kins, then
     * e-mail requests. Pending entries are drawn only into a slot that has no confirmed kin, and
     * e-mail requests come last, so they replace a sent request drawn in the same slot. Each drawn
     * slot records its state in actionStates (0 pending, 1 confirmed) and stores that kin through
     * AppUtils.storeNokUserDetails, once per drawn entry and in pass order.
     */
    @SuppressLint("SetTextI18n")
    fun bindKinsToViews() {
        // Each call starts from a blank state with both images cleared and both rows and
        // containers hidden, so a slot that no pass binds stays empty.
        binding.imgPrimaryNok.removeImage()
        binding.imgSecondaryNok.removeImage()
        primaryActionText?.setVisibility(View.GONE)
        secondaryActionText?.setVisibility(View.GONE)
        binding.llPrimaryNok.visibility = View.INVISIBLE
        binding.llSecondaryNok.visibility = View.INVISIBLE
        var primaryBound = false
        var secondaryBound = false
        // Any isPrimary value other than "1" goes to the secondary slot. When several sent
        // requests fall into one slot, each is drawn in turn and the last one stays.
        kinsResult?.sentKinRequest?.forEach {
            if(it.isPrimary == "1" && kinsResult?.myKins?.primaryKin == null) {
                binding.imgPrimaryNok.setImageValues(it.profilePic ?: "", it.userId, it.fName, it.lName, it.isDeceased)
                binding.llPrimaryNok.visibility = View.VISIBLE
                binding.tvUserName.text = "${it.fName} ${it.lName}"
                primaryActionText?.setText(getString(R.string.remove_primary_nok))
                primaryActionText?.setVisibility(View.VISIBLE)
                primaryBound = true
                actionStates[0] = 0
                AppUtils.storeNokUserDetails(AddNextOfKinResult(id = 1, first_name = it.fName, last_name = it.lName, is_deceased = it.isDeceased, kin_user_id = it.kinUserId.toString(), is_primary = "1", profile_pic = it.profilePic, isOther = false, isRequest = true), preferenceHelper)

            } else if(it.isPrimary != "1" && kinsResult?.myKins?.secondaryKin == null){
                binding.imgSecondaryNok.setImageValues(it.profilePic ?: "", it.userId, it.fName, it.lName, it.isDeceased)
                binding.llSecondaryNok.visibility = View.VISIBLE
                binding.tvUserNameSecondary.text = "${it.fName} ${it.lName}"
                secondaryActionText?.setText(getString(R.string.remove_secondary_nok))
                secondaryActionText?.setVisibility(View.VISIBLE)
                secondaryBound = true
                actionStates[1] = 0
                AppUtils.storeNokUserDetails(AddNextOfKinResult(id = 1, first_name = it.fName, last_name = it.lName, is_deceased = it.isDeceased, kin_user_id = it.kinUserId.toString(), is_primary = "0", profile_pic = it.profilePic, isOther = false, isRequest = true), preferenceHelper)
            }
        }

        // Confirmed kins take their slot regardless of the requests. Their reminder button is
        // hidden and the status line shows the confirmed text followed by the added date.
        kinsResult?.myKins?.let {
            it.primaryKin?.let {
                binding.imgPrimaryNok.setImageValues(it.profilePic ?: "", it.userId, it.firstName, it.lastName, it.isDeceased)
                binding.tvUserName.text = "${it.firstName} ${it.lastName}"
                binding.llPrimaryNok.visibility = View.VISIBLE
                binding.tvSendReminder.visibility = View.INVISIBLE
                binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0)
                // The added date is first formatted with the pattern containing 'T'. If that call
                // throws, the space-separated pattern is tried, and an exception from that second
                // call is not caught here.
                try {
                    binding.tvStatus.text = "${getString(R.string.confirmed)}  |  ${AppUtils.getDateTimeDate(it.addedDate, "yyyy-MM-dd'T'HH:mm:ss")}"
                } catch (e:Exception){
                    binding.tvStatus.text = "${getString(R.string.confirmed)}  |  ${AppUtils.getDateTimeDate(it.addedDate, "yyyy-MM-dd HH:mm:ss")}"
                }
                primaryActionText?.setText(getString(R.string.delete_primary_nok))
                primaryActionText?.setVisibility(View.VISIBLE)
                AppUtils.storeNokUserDetails(AddNextOfKinResult(id = 1, first_name = it.firstName, last_name = it.lastName, is_deceased = it.isDeceased, kin_user_id = it.userId.toString(), is_primary = "1", profile_pic = it.profilePic, isOther = false, isRequest = false), preferenceHelper)
                actionStates[0] = 1
                primaryBound = true
            }
            it.secondaryKin?.let {
                binding.imgSecondaryNok.setImageValues(it.profilePic ?: "", it.userId, it.firstName, it.lastName, it.isDeceased)
                binding.tvUserNameSecondary.text = "${it.firstName} ${it.lastName}"
                binding.llSecondaryNok.visibility = View.VISIBLE
                binding.tvSendReminderSecondary.visibility = View.INVISIBLE
                binding.tvStatusSecondary.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0)
                try {
                    binding.tvStatusSecondary.text = "${getString(R.string.confirmed)}  |  ${AppUtils.getDateTimeDate(it.addedDate, "yyyy-MM-dd'T'HH:mm:ss")}"
                } catch (e:Exception){
                    binding.tvStatusSecondary.text = "${getString(R.string.confirmed)}  |  ${AppUtils.getDateTimeDate(it.addedDate, "yyyy-MM-dd HH:mm:ss")}"
                }
                secondaryActionText?.setText(getString(R.string.delete_secondary_nok))
                secondaryActionText?.setVisibility(View.VISIBLE)
                AppUtils.storeNokUserDetails(AddNextOfKinResult(id = 1, first_name = it.firstName, last_name = it.lastName, is_deceased = it.isDeceased, kin_user_id = it.userId.toString(), is_primary = "0", profile_pic = it.profilePic, isOther = false, isRequest = false), preferenceHelper)
                actionStates[1] = 1
                secondaryBound = true
            }
            // These values can be changed again by the e-mail pass; the settings at the end of the
            // method take effect last.
            binding.tvPrimaryNok.setVisibility(if (primaryBound) View.GONE else View.VISIBLE)
            binding.tvSecondaryNok.setVisibility(if (secondaryBound) View.GONE else View.VISIBLE)

            if (primaryBound && secondaryBound) {
                binding.tvPrimaryNok.setVisibility(View.GONE)
                binding.tvSecondaryNok.setVisibility(View.GONE)
            }
        }

        // E-mail requests have no user id, so 0 is passed to the image and stored as kin_user_id.
        kinsResult?.emailRequest?.forEach {
            if(it.isPrimary == "1" && kinsResult?.myKins?.primaryKin == null) {
                val fullName = it.fullName
                // The full name is split on spaces and only the first two parts are kept: "Ann
                // Marie Lee" gives Ann and Marie, "Cher" gives Cher twice, and a null or empty
                // name gives two empty parts.
                val name = if (fullName.isNullOrEmpty()) arrayOf("", "")
                else if (fullName.contains(" ")) fullName.split(" ").let { parts -> arrayOf(parts[0], parts[1]) }
                else arrayOf(fullName, fullName)
                binding.imgPrimaryNok.setImageValues(kinsResult?.myKins?.primaryKin?.profilePic ?: "", 0, name[0], name[1], it.isDeceased)
                binding.llPrimaryNok.visibility = View.VISIBLE
                binding.tvUserName.text = it.fullName
                primaryActionText?.setText(getString(R.string.remove_primary_nok))
                primaryActionText?.setVisibility(View.VISIBLE)
                primaryBound = true
                // Stored with isOther set to true plus the kin's e-mail and full name, whereas
                // sent requests and confirmed kins are stored with isOther set to false.
                AppUtils.storeNokUserDetails(AddNextOfKinResult(first_name = name[0], last_name = name[1], kin_user_id = "0", is_primary = "1", isOther = true, isRequest = true, email = it.kinEmail, fullName = it.fullName), preferenceHelper)
                actionStates[0] = 0

            } else if(it.isPrimary != "1" && kinsResult?.myKins?.secondaryKin == null){
                val fullName = it.fullName
                val name = if (fullName.isNullOrEmpty()) arrayOf("", "")
                else if (fullName.contains(" ")) fullName.split(" ").let { parts -> arrayOf(parts[0], parts[1]) }
                else arrayOf(fullName, fullName)
                binding.imgSecondaryNok.setImageValues(kinsResult?.myKins?.secondaryKin?.profilePic ?: "", 0, name[0], name[1], it.isDeceased)
                AppUtils.storeNokUserDetails(AddNextOfKinResult(first_name = name[0], last_name = name[1], kin_user_id = "0", is_primary = "0", isOther = true, isRequest = true, email = it.kinEmail, fullName = it.fullName), preferenceHelper)
                binding.llSecondaryNok.visibility = View.VISIBLE
                binding.tvUserNameSecondary.text = it.fullName
                secondaryActionText?.setText(getString(R.string.remove_secondary_nok))
                secondaryActionText?.setVisibility(View.VISIBLE)
                secondaryBound = true
                actionStates[1] = 0
            }
        }

        // These lines run last and decide whether each slot's add label shows: a slot bound by any
        // pass hides its label, and an empty slot shows it.
        binding.tvPrimaryNok.setVisibility(if (primaryBound) View.GONE else View.VISIBLE)
        binding.tvSecondaryNok.setVisibility(if (secondaryBound) View.GONE else View.VISIBLE)
        if (!primaryBound && !secondaryBound) {
            binding.tvPrimaryNok.visibility = View.VISIBLE
            binding.tvSecondaryNok.visibility = View.VISIBLE
        }

        if (primaryBound && secondaryBound) {
            binding.tvPrimaryNok.setVisibility(View.GONE)
            binding.tvSecondaryNok.setVisibility(View.GONE)
        }
    }

    /**
     * Opens the profile of the confirmed primary kin or, if there is none, of the first sent
     * request marked "1". Without such a user id the selection screen opens, unless a primary
     * e-mail request is pending. A confirmed kin whose userId is null also reaches the selection
     * branch, because the sent requests are not consulted in that case.
     */
    fun onPrimaryKinClick(){
        val primaryKin = kinsResult?.myKins?.primaryKin
        val userId = if (primaryKin != null) primaryKin.userId else kinsResult?.sentKinRequest?.firstOrNull { it.isPrimary == "1" }?.kinUserId
        if (userId != null) {
            val intent = Intent(requireContext(), FragmentActivity::class.java)
            // The target screen and the user id travel to FragmentActivity as the "TO" and
            // "OBJECT" extras.
            intent.putExtra("TO", TargetScreen.OtherProfile)
            intent.putExtra("OBJECT", userId)
            startActivity(intent)
        } else {
            val emailRequest = kinsResult?.emailRequest
            // A pending primary e-mail request blocks selecting a new primary kin.
            if (!emailRequest.isNullOrEmpty() && emailRequest.any { it.isPrimary == "1" }) return
            openSelectNextOfKin(true)
        }
    }

    /**
     * Works like onPrimaryKinClick, except that a sent request counts as secondary for any
     * isPrimary other than "1", and e-mail requests block selection only when one of them has
     * isPrimary exactly "0". For example, a list holding only a primary e-mail request still opens
     * the secondary selection.
     */
    fun onSecondaryKinClick(){
        val secondaryKin = kinsResult?.myKins?.secondaryKin
        val userId = if (secondaryKin != null) secondaryKin.userId else kinsResult?.sentKinRequest?.firstOrNull { it.isPrimary != "1" }?.kinUserId
        if (userId != null) {
            val intent = Intent(requireContext(), FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.OtherProfile)
            intent.putExtra("OBJECT", userId)
            startActivity(intent)
        } else {
            val emailRequest = kinsResult?.emailRequest
            if (!emailRequest.isNullOrEmpty()) {
                if (emailRequest.none { it.isPrimary == "0" }) openSelectNextOfKin(false)
                return
            }
            openSelectNextOfKin(false)
        }
    }

    /**
     * Raises pendingKinsRefresh before leaving so that onResume reloads the kins after the
     * selection screen closes; the slot is passed as the IS_PRIMARY argument.
     */
    private fun openSelectNextOfKin(isPrimary: Boolean) {
        pendingKinsRefresh = true
        replaceFragment(
            SelectPrimaryNextOfKinFragment().apply {
                arguments = Bundle().also { it.putBoolean("IS_PRIMARY", isPrimary) }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before fetching, so later resumes, such as a return from a profile
        // screen, do not refetch.
        if (pendingKinsRefresh) {
            pendingKinsRefresh = false
            viewModel.fetchKins(requestParams)
        }
    }
}
