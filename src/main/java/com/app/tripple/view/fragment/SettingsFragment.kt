/*
 * Drives the settings screen: it binds rows to navigation and account actions, mirrors the
 * server's notification and security switches, and runs logout, deactivation and deletion. On
 * creation it fetches the notification status and observes four ViewModel responses. A successful
 * status fills the switches, seeds notificationRequest and attaches this fragment as their
 * listener, and from then on every toggle sends the whole request back. Deletion passes through
 * confirm dialogs, the reason sheet, sendRequestForActivateDeleteAccount, a permission check and a
 * biometric prompt before deleteAccount, with isFromDelete and deactivateReason carrying state
 * between those steps. A successful deactivation or deletion ends in openLoginActivity.
 */
package com.app.tripple.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentSettingsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.NotificationRequest
import com.app.tripple.model.request.user.DeactivateUserRequest
import com.app.tripple.model.request.user.DeleteUserRequest
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.onboard.LoginActivity
import com.app.tripple.viewmodel.ProfileViewModel
import com.karumi.dexter.Dexter
import com.pubnub.api.enums.PNPushEnvironment
import com.pubnub.api.enums.PNPushType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnCheckedChangeListener so that toggleSwitchListeners can attach the fragment itself
 * to the notification switches; the daily guide switch uses its own lambda instead.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onViewsInitialized. The status observer and toggleSwitchListeners write through
     * it, so a status response must not be handled before the view is initialized.
     */
    lateinit var binding: FragmentSettingsBinding

    internal val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Built once, when the fragment instance is constructed, so it holds the access token stored
     * at that moment; every ViewModel call here passes this same map.
     */
    internal val requestParams: Map<String, String> =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")


    /**
     * Stays null until a status response succeeds with a non-null result; while it is null,
     * onCheckedChanged neither changes it nor sends an update.
     */
    private var notificationRequest: NotificationRequest? = null
    /**
     * Set to true by the delete row and to false by the deactivate row;
     * sendRequestForActivateDeleteAccount uses it to pick between deletion and deactivation.
     */
    var isFromDelete: Boolean = false
        internal set
    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. BiometricPermissionListener launches the device-credential
     * screen through it. A RESULT_OK result shows the biometric prompt again, and any other result
     * does nothing.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                authenticateWithBiometric()
            }
        }
    /**
     * Holds the reason from the latest sendRequestForActivateDeleteAccount call; the biometric
     * success callback passes it to deleteAccount and sends nothing while it is null.
     */
    internal var deactivateReason: String? = null



    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The casts throw unless the binding is a FragmentSettingsBinding and the host activity is
        // a BaseActivity<ActivityHomeBinding>.
        this.binding = binding as FragmentSettingsBinding

        this.binding.txtVersion.text = "${getString(R.string.version, "1.1.28525")}(1)"

        // navigate to profile from ripple icon
        AppUtils.addNavigateIconForProfile(
            this.binding.ivRippleLogo, requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        // Rows that only navigate each get a SettingsClickListener with its own integer; logout,
        // feature highlights and deletion use dedicated action classes that call back into this
        // fragment.
        this.binding.tvLogout.setOnClickListener { LogoutClickAction(this).invoke() }
        this.binding.ivBack.setOnClickListener(SettingsClickListener(this, 1))
        this.binding.txtStarAccount.setOnClickListener(SettingsClickListener(this, 9))
        this.binding.tvAboutUs.setOnClickListener(SettingsClickListener(this, 10))
        this.binding.tvTermsAndPolicy.setOnClickListener(SettingsClickListener(this, 11))
        this.binding.tvPrivacyPolicy.setOnClickListener(SettingsClickListener(this, 12))
        this.binding.txtPurchaseHistory.setOnClickListener(SettingsClickListener(this, 13))
        this.binding.txtVisibility.setOnClickListener(SettingsClickListener(this, 14))

        // The daily guide switch is stored only in preferences and is not part of
        // notificationRequest, so toggling it sends nothing to the server.
        this.binding.switchDailyGuide.isChecked = preferenceHelper.getBoolean("dailyGuide")
        this.binding.switchDailyGuide.setOnCheckedChangeListener { _, flag ->
            preferenceHelper.put("dailyGuide", flag)
        }

        this.binding.txtFeatureHighlights.setOnClickListener { RestartWelcomeAction(this).invoke() }
        this.binding.tvFentaLio.setOnClickListener(SettingsClickListener(this, 16))
        this.binding.tvFaq.setOnClickListener(SettingsClickListener(this, 2))
        this.binding.tvContactUs.setOnClickListener(SettingsClickListener(this, 3))
        this.binding.tvChangePassword.setOnClickListener(SettingsClickListener(this, 4))
        this.binding.tvBlockedUsers.setOnClickListener(SettingsClickListener(this, 5))
        this.binding.tvInviteFriendsAndFamily.setOnClickListener(SettingsClickListener(this, 6))

        this.binding.tvDeactivateAccount.setOnClickListener {
            // Clearing the flag makes sendRequestForActivateDeleteAccount send a deactivation
            // request rather than start the biometric deletion flow.
            isFromDelete = false
            showConfirmDialog(
                R.string.deactivate_your_tripple_account,
                R.string.are_u_sure_deactivate_account,
                ReasonSheetClickAction(this)
            )
        }
        this.binding.tvDeleteAccount.setOnClickListener { DeleteAccountClickAction(this).invoke() }
    }

    override fun getLayoutId() = R.layout.fragment_settings

    /**
     * Logs out locally: it unregisters this device's push token from PubNub in the background,
     * records the logout event, resets next-of-kin data and preferences, and opens LoginActivity
     * in a fresh task. The logout dialog calls it, and so do the deactivation and deletion success
     * handlers.
     */
    internal fun openLoginActivity() {
        try {
            // The token is read before clearAllData below so that the background unregister calls
            // still have it.
            val fcmToken = preferenceHelper.get("fcm_token")
            // The launched coroutine is not awaited, so the cleanup and navigation below go ahead
            // without waiting for PubNub, and the async callbacks discard their results.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                // With no channels in ChannelData, both PubNub calls are skipped.
                if (ChannelData.channelList.isNotEmpty()) {
                    TrippleApplication.instance.pubNub.removeAllPushNotificationsFromDeviceWithPushToken(
                        PNPushType.FCM, fcmToken, null, PNPushEnvironment.PRODUCTION
                    ).async { _, _ -> }

                    TrippleApplication.instance.pubNub.removePushNotificationsFromChannels(
                        PNPushType.FCM, ChannelData.channelList, fcmToken,
                        null, PNPushEnvironment.PRODUCTION
                    ).async { result, status ->
                        if (!status.error) result.toString()
                        else status.error
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        MixPanelUtility.setNameEvent(MixPanelConstant.LOGOUT)
        // Fresh empty makers replace the shared next-of-kin objects so the next login starts
        // without the previous user's data.
        NextOfKinData.primaryNextOfkin = PrimaryMaker()
        NextOfKinData.secondaryNextOfkin = SecondaryMaker()
        preferenceHelper.put("account_verified", false)
        preferenceHelper.clearAllData()
        val clearAllIntent = Intent(requireActivity(), LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so pressing Back on the
        // login screen cannot return to settings.
        clearAllIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(clearAllIntent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_in)
    }


    /**
     * All four observers share one pattern: LOADING shows the host's progress, SUCCESS and ERROR
     * hide it, and any other status or a null response shows a generic error toast. The host must
     * be a FragmentActivity or null for the progress casts to succeed.
     */
    fun observeData() {
        // These observers follow the fragment's lifecycle, not the fragment's view. They stay
        // active as long as the fragment does.
        profileViewModel.getNotificationStatusResponse().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as FragmentActivity?)?.showProgress()
                ApiResponse.Status.SUCCESS -> {
                    if (activity is FragmentActivity) {
                        (activity as FragmentActivity).hideProgress()
                    }
                    MixPanelUtility.setNameEvent(MixPanelConstant.UPDATE_NOTIFICATION_SETTINGS)
                    // Listeners are detached while the switches are set from the response, so
                    // these programmatic changes never reach onCheckedChanged and are not sent
                    // back to the server. Re-attaching them below is also what first connects the
                    // switches, since none is attached before this point.
                    toggleSwitchListeners(false)
                    val data = it.data?.result
                    // A flag is on only for the exact string "1"; "0", any other value or a null
                    // result turns the switch off, so a null data clears all twelve switches.
                    binding.swMentions.isChecked = data?.isMentionEnabled == "1"
                    binding.swLikes.isChecked = data?.isLikeEnabled == "1"
                    binding.swCoe.isChecked = data?.coe == "1"
                    binding.swConnectionRequest.isChecked = data?.isConnectionEnabled == "1"
                    binding.swCasts.isChecked = data?.isCastEnabled == "1"
                    binding.swComments.isChecked = data?.isCommentEnabled == "1"
                    binding.swDeeds.isChecked = data?.deeds == "1"
                    binding.swCharity.isChecked = data?.charity == "1"
                    binding.swWishes.isChecked = data?.wishes == "1"
                    binding.swShareCasts.isChecked = data?.casts == "1"
                    binding.swTwoFactorAuthentication.isChecked = data?.twoFactor == "1"
                    binding.swBiometric.isChecked = data?.biometric == "1"
                    // The local biometric preference is overwritten with the server's value on
                    // every successful fetch.
                    preferenceHelper.put("biometric_enable", data?.biometric == "1")
                    toggleSwitchListeners(true)
                    // The request copies the fetched strings, so a later toggle changes one field
                    // and resends the others unchanged; a null result keeps the previous request.
                    data?.let { res ->
                        notificationRequest = NotificationRequest(
                            isConnectionEnabled = res.isConnectionEnabled,
                            isLikeEnabled = res.isLikeEnabled,
                            isCommentEnabled = res.isCommentEnabled,
                            isMentionEnabled = res.isMentionEnabled,
                            isCastEnabled = res.isCastEnabled,
                            deeds = res.deeds,
                            charity = res.charity,
                            wishes = res.wishes,
                            casts = res.casts,
                            twoFactor = res.twoFactor,
                            biometric = res.biometric,
                            coe = res.coe
                        )
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    // Only codes 400, 401 and 500 show the server's message; any other code, or a
                    // missing error, just hides the progress without a toast.
                    if (it.error?.code in listOf(
                            400, 401, 500
                        )
                    ) AppUtils.toastError(
                        requireActivity(), it.error?.message
                    )
                }
                else -> {
                    AppUtils.toastError(
                        requireActivity(), getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        // Handles the result of each toggle's update; success only shows the server message and
        // does not refresh the switches.
        profileViewModel.getNotificationUpdateResponse().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as FragmentActivity?)?.showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    AppUtils.toastSuccess(
                        requireContext(), it.data?.message
                    )
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    if (it.error?.code in listOf(
                            400, 401, 500
                        )
                    ) AppUtils.toastError(
                        requireActivity(), it.error?.message
                    )
                }
                else -> {
                    AppUtils.toastError(
                        requireActivity(), getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        // A successful deactivation logs the user out through openLoginActivity. Errors go to
        // AppUtils.errorFromApi, which gets 400 and the internal-server-error text when the code
        // or message is missing.
        profileViewModel.getDeactivateUserResponse().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as FragmentActivity?)?.showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    MixPanelUtility.setNameEvent(MixPanelConstant.DEACTIVATE_ACCOUNT)
                    AppUtils.toastSuccess(
                        requireContext(), it.data?.message
                    )
                    openLoginActivity()
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    AppUtils.errorFromApi(
                        requireActivity(),
                        it.error?.code ?: 400,
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    AppUtils.toastError(
                        requireActivity(), getString(R.string.something_went_wrong)
                    )
                }
            }
        }
        // Handled like deactivation, but with the delete analytics event; success also ends in
        // openLoginActivity.
        profileViewModel.getDeleteUserResponse().observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as FragmentActivity?)?.showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    MixPanelUtility.setNameEvent(MixPanelConstant.DELETE_USER_ACCOUNT)
                    AppUtils.toastSuccess(
                        requireContext(), it.data?.message
                    )
                    openLoginActivity()
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    AppUtils.errorFromApi(
                        requireContext(), it.error?.code
                            ?: 400, it.error?.message
                            ?: getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    AppUtils.toastError(
                        requireActivity(), getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    /**
     * Writes the toggled switch's value into its field as "1" or "0" and then sends the complete
     * request. For example, turning off sw_likes sets isLikeEnabled to "0" and posts the request
     * with every other field as it was.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.sw_connection_request -> notificationRequest?.isConnectionEnabled = if (isChecked) "1" else "0"
            R.id.sw_casts -> notificationRequest?.isCastEnabled = if (isChecked) "1" else "0"
            R.id.sw_comments -> notificationRequest?.isCommentEnabled = if (isChecked) "1" else "0"
            R.id.sw_likes -> notificationRequest?.isLikeEnabled = if (isChecked) "1" else "0"
            R.id.sw_mentions -> notificationRequest?.isMentionEnabled = if (isChecked) "1" else "0"
            R.id.sw_deeds -> notificationRequest?.deeds = if (isChecked) "1" else "0"
            R.id.sw_charity -> notificationRequest?.charity = if (isChecked) "1" else "0"
            R.id.sw_wishes -> notificationRequest?.wishes = if (isChecked) "1" else "0"
            R.id.sw_share_casts -> notificationRequest?.casts = if (isChecked) "1" else "0"
            R.id.sw_two_factor_authentication -> notificationRequest?.twoFactor = if (isChecked) "1" else "0"
            // The biometric choice is also stored locally at once, before the server confirms the
            // update.
            R.id.sw_biometric -> {
                notificationRequest?.biometric = if (isChecked) "1" else "0"
                preferenceHelper.put("biometric_enable", isChecked)
            }
            R.id.sw_coe -> {
                notificationRequest?.coe = if (isChecked) "1" else "0"
            }
        }
        // Nothing is sent until a status fetch has succeeded with a result, because
        // notificationRequest stays null until then.
        notificationRequest?.let { profileViewModel.updateNotificationStatus(requestParams, it) }
    }

    /**
     * Stores the reason first, because the biometric callback reads it later.
     */
    fun sendRequestForActivateDeleteAccount(deactivateReason: String) {
        this.deactivateReason = deactivateReason
        // For deletion, Dexter checks USE_BIOMETRIC on Android P and later, or USE_FINGERPRINT
        // before that, and BiometricPermissionListener continues the flow; for deactivation, the
        // request is sent at once with the reason.
        if (isFromDelete) {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Manifest.permission.USE_BIOMETRIC
            } else {
                Manifest.permission.USE_FINGERPRINT
            }
            Dexter.withContext(requireContext()).withPermission(permission).withListener(BiometricPermissionListener(this)).check()
        } else profileViewModel.sendDeactivateUserRequest(requestParams, DeactivateUserRequest(deactivateReason))
    }

    /**
     * Sends the deletion request with a fixed "1" and the reason; within this class it is called
     * only from a successful biometric authentication.
     */
    private fun deleteAccount(reason: String) {
        profileViewModel.sendDeleteUserRequest(requestParams, DeleteUserRequest("1", reason))
    }


    /**
     * Shows a biometric prompt that also accepts the device credential; only a successful
     * authentication goes on to deleteAccount. BiometricPermissionListener calls it after a
     * permission grant, and activityLauncher calls it after a confirmed device credential.
     */
    internal fun authenticateWithBiometric() {
        // Callbacks run on the main thread, so the toasts and the ViewModel call inside them need
        // no thread switch.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            // An error covers cancellation and unrecoverable failures; the prompt closes and no
            // deletion is attempted.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                AppUtils.toastError(requireContext(), "Authentication Failed")
            }

            // Called for each rejected attempt while the prompt stays open, so this toast can
            // appear several times in one session.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                AppUtils.toastError(
                    requireContext(), getString(R.string.authentication_failed)
                )
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // With a null reason, nothing is deleted even after a successful authentication.
                deactivateReason?.let {
                    deleteAccount(it)
                }
            }
        })
        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.verify_your_identity))
            .setSubtitle(getString(R.string.use_your_biometric_to_verify_your_identity))
            // As on the splash screen, the device's lock stands in for the negative button the
            // prompt otherwise requires.
            .setDeviceCredentialAllowed(true)
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * The stored user name is passed as a format argument to msg; the first callback runs
     * onConfirm, and the cancel callback does nothing.
     */
    internal fun showConfirmDialog(title: Int, msg: Int, onConfirm: () -> Unit) {
        DialogUtils.genericItemDialogForString(
            requireActivity(), getString(title), getString(msg, preferenceHelper.get("user_name")),
            { onConfirm() }, {},
            getString(R.string.confirm_bold)
        )
    }

    /**
     * Attaches this fragment to all twelve notification switches when enabled is true, or removes
     * it by passing null; the daily guide switch keeps its own lambda either way.
     */
    private fun toggleSwitchListeners(enabled: Boolean) {
        val listener = if (enabled) this else null
        this.binding.swComments.setOnCheckedChangeListener(listener)
        this.binding.swCasts.setOnCheckedChangeListener(listener)
        this.binding.swConnectionRequest.setOnCheckedChangeListener(listener)
        this.binding.swLikes.setOnCheckedChangeListener(listener)
        this.binding.swCoe.setOnCheckedChangeListener(listener)
        this.binding.swMentions.setOnCheckedChangeListener(listener)
        this.binding.swDeeds.setOnCheckedChangeListener(listener)
        this.binding.swCharity.setOnCheckedChangeListener(listener)
        this.binding.swWishes.setOnCheckedChangeListener(listener)
        this.binding.swShareCasts.setOnCheckedChangeListener(listener)
        this.binding.swTwoFactorAuthentication.setOnCheckedChangeListener(listener)
        this.binding.swBiometric.setOnCheckedChangeListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status fetch starts before observeData attaches its observers; the status observer
        // handles whatever value the response holds once it becomes active.
        profileViewModel.fetchNotificationStatus(requestParams)
        observeData()
    }
}
