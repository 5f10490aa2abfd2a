/*
 * Shows a splash screen, then routes the user to a screen chosen from a target type and an item
 * id. initUI clears the "launchInside" preference, logs a screen event and posts an
 * ActivityActionRunnable for this activity with LAUNCH_ROUTING after three seconds.
 * startAuthentication picks a biometric prompt, a lock-screen confirmation or no check at all, and
 * each successful path ends in goActivity. goActivity sets "launchInside" to true, builds the
 * Intent and starts it. The itemId and targetType fields are shared by every path, so targetType
 * must be assigned before any of these methods run.
 */
package com.app.tripple.view.activities

import android.app.KeyguardManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.databinding.ActivitySplashBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.deeds.DeedHistoryActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import java.util.concurrent.Executor

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Stays at DEFAULT_ID (0) unless set; goActivity treats 0 as "no item", so it opens a host
     * screen instead of a detail screen.
     */
    var itemId = DEFAULT_ID
    /**
     * Read by goActivity, the prompt's success callback, onActivityResult and startAuthentication;
     * any read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var targetType: String


    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initUI(binding: ActivitySplashBinding) {

        // Reset on every splash start; goActivity sets it back to true once routing begins.
        preferenceHelper.put("launchInside", false)

        //--------------- To Launch Next Activity -------------------
        Handler(Looper.getMainLooper()).postDelayed(ActivityActionRunnable(this, LAUNCH_ROUTING), 3000L)


        // Only ExceptionInInitializerError is caught here, so any other exception from the event
        // call still propagates out of initUI.
        try {
            MixPanelUtility.screenCaptureEvent(MixPanelConstant.SPLASH_ACTIVITY)
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
    }


    /**
     * Checks only that a secure lock screen exists; because the prompt allows device credentials,
     * the user may answer with a PIN, pattern or password instead of a fingerprint.
     */
    fun biometricAuthentication() {
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (keyguardManager.isKeyguardSecure) {
            val biometricPrompt: BiometricPrompt

            // Callbacks are delivered on the main thread, so they may show toasts and start
            // activities directly.
            val executor: Executor = ContextCompat.getMainExecutor(this)

            biometricPrompt = BiometricPrompt(this, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        AppUtils.toastError(this@SplashActivity, getString(R.string.authentication_failed))
                        // Only an error whose text equals the app's cancel string closes the
                        // splash; any other error shows the toast and leaves the screen open with
                        // no route taken.
                        if (errString == getString(R.string.cancel)) finish()
                    }

                    // Called for one unrecognised attempt while the prompt stays open, so only a
                    // toast is shown and the user can try again.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        AppUtils.toastError(this@SplashActivity, getString(R.string.authentication_failed))
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // Uses the current field values, so the route matches whatever itemId and
                        // targetType held when authentication began.
                        goActivity(itemId, targetType)
                    }
                })

            val promptInfo = BiometricPrompt.PromptInfo.Builder().setDeviceCredentialAllowed(true)
                .setTitle(getString(R.string.verify_your_identity))
                .setSubtitle(getString(R.string.use_your_finger_print_to_verify_your_identity))
                .build()
            biometricPrompt.authenticate(promptInfo)
        } else {
            // With no secure lock screen, nothing more happens here and the user stays on the
            // splash.
            AppUtils.toastError(this, getString(R.string.plz_enable_authetication))
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // 666 is the request code that requestDeviceCredential passes to startActivityForResult;
        // other request codes are ignored here.
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                // if the authentication is successful
                goActivity(itemId, targetType)
            } else {
                // A cancelled or failed confirmation, for example the user pressing back, only
                // shows a toast; the splash stays open.
                AppUtils.toastError(this, getString(R.string.authentication_failed))
            }
        }
    }

    private fun requestDeviceCredential() {

        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val authIntent = keyguardManager.createConfirmDeviceCredentialIntent(
            getString(R.string.verify_your_identity),
            getString(R.string.use_your_phone_lock_to_verify_your_identity)
        )
        // Without a secure lock screen there is nothing to confirm, so only a toast is shown.
        if (authIntent == null) {
            AppUtils.toastError(this, getString(R.string.plz_enable_authetication))
            return
        }
        // The outcome arrives in onActivityResult under request code 666.
        startActivityForResult(authIntent, 666)
    }


    /**
     * For a non-empty targetType, each branch except "deeds"/"deed" assigns this activity's own
     * intent property and yields it as launchIntent. For example, itemId 42 with "wish" opens
     * NewWishDetailActivity with id 42, while itemId 0 with "wish" opens HomeActivity with
     * subINdex 2.
     */
    fun goActivity(itemId: Int, targetType: String) {
        // Set before any branch runs.
        preferenceHelper.put("launchInside", true)
        when (targetType.isNotEmpty()) {
            true -> {
                // A real item id of a wish, fundraiser, foundation or service leads to its detail
                // screen. Other types, and DEFAULT_ID, lead to a tab, section or screen inside
                // HomeActivity or another host, with the id where the type takes one.
                val launchIntent = when (itemId != DEFAULT_ID &&
                    targetType in listOf("wish", "fundraiser", "foundation", "community_service")) {
                    true -> {
                        when (targetType) {
                            "wish" -> {
                                // Assigning intent replaces this activity's own intent, so
                                // getIntent returns the new Intent from here on.
                                intent = Intent(this@SplashActivity, NewWishDetailActivity::class.java)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }

                            "fundraiser" -> {
                                intent = Intent(this@SplashActivity, FundraiserDetailActivity::class.java)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }

                            "foundation" -> {
                                intent = Intent(this@SplashActivity, FoundationDetailActivity::class.java)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }

                            "community_service" -> {
                                intent = Intent(this@SplashActivity, CommunitiesServiceDetailActivity::class.java)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }

                            else -> return
                        }
                        // The when yields the activity's intent property, whose type is nullable,
                        // and this becomes launchIntent for the startActivity call below.
                        intent
                    }

                    false -> {
                        when (targetType) {
                            "charity" -> {
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("TO", "deep_link_charity")
                                intent?.putExtra("subINdex", 0)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "wish" -> {
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("TO", "deep_link_charity")
                                intent?.putExtra("subINdex", 2)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "fundraiser" -> {
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("TO", "deep_link_charity")
                                intent?.putExtra("subINdex", 1)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "foundation" -> {
                                // Unlike the other charity routes, this passes the id as "data_id"
                                // and "type" as the Int 10 rather than the type string.
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("TO", "deep_link_charity")
                                intent?.putExtra("data_id", itemId)
                                intent?.putExtra("type", 10)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "community_service" -> {
                                // Uses the same subINdex 1 as "fundraiser", so both open the same
                                // HomeActivity sub-index.
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("TO", "deep_link_charity")
                                intent?.putExtra("subINdex", 1)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "coe" -> {
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("TO", "deep_link_coe")
                                intent?.putExtra("subINdex", 0)
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "profile" -> {
                                // The later "FROM" putExtra replaces the string "notification", so
                                // the receiver sees the Int 1 under that key; the same applies to
                                // every branch that puts "FROM" twice.
                                intent = Intent(this@SplashActivity, FragmentActivity::class.java)
                                intent?.putExtra("TO", TargetScreen.Profile)
                                intent?.putExtra("FROM", "notification")
                                intent?.putExtra("notification_type", 5)
                                intent?.putExtra("data_id", itemId)
                                intent?.putExtra("type", 5)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "nok" -> {
                                intent = Intent(this@SplashActivity, FragmentActivity::class.java)
                                intent?.putExtra("TO", TargetScreen.NokFragment)
                                intent?.putExtra("FROM", "notification")
                                intent?.putExtra("notification_type", 5)
                                intent?.putExtra("data_id", itemId)
                                intent?.putExtra("type", 5)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "createRipple" -> {
                                // Set before HomeActivity starts; this branch passes no "TO"
                                // extra, so the preference is the only marker of this case besides
                                // the type string.
                                preferenceHelper.put("createRipplePost", true)
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("FROM", "notification")
                                intent?.putExtra("notification_type", targetType)
                                intent?.putExtra("data_id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "deeds", "deed" -> {
                                // A local Intent is used and started here, and the method returns
                                // early, so the shared startActivity call and the activity's own
                                // intent are both left out.
                                val deedIntent = Intent(this@SplashActivity, DeedHistoryActivity::class.java)
                                deedIntent.putExtra("fromType", 1)
                                deedIntent.putExtra("FROM", "notification")
                                deedIntent.putExtra("notification_type", 84)
                                deedIntent.putExtra("data_id", itemId)
                                deedIntent.putExtra("type", 84)
                                deedIntent.putExtra("FROM", 1)
                                deedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(deedIntent)
                                finish()
                                return
                            }

                            "inheritance", "inheritanceMedical" -> {
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("FROM", "notification")
                                intent?.putExtra("TO", "DigitalMedicalWill")
                                intent?.putExtra("notification_type", 10)
                                intent?.putExtra("data_id", itemId)
                                intent?.putExtra("type", 10)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            "futuremsg" -> {
                                // Ignores itemId and leaves the activity's intent property
                                // unchanged; only the "FROM" value "HOME" is passed on.
                                val futureIntent = Intent(this@SplashActivity, FutureMessageActivity::class.java)
                                futureIntent.putExtra("FROM", "HOME")
                                futureIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                futureIntent
                            }

                            "cast" -> {
                                intent = Intent(this@SplashActivity, CastActivity::class.java)
                                intent?.putExtra("FROM", "notification")
                                intent?.putExtra("id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }

                            else -> {
                                // Any unlisted type falls back to HomeActivity and passes the raw
                                // type string as both "notification_type" and "type".
                                intent = Intent(this@SplashActivity, HomeActivity::class.java)
                                intent?.putExtra("FROM", "notification")
                                intent?.putExtra("notification_type", targetType)
                                intent?.putExtra("data_id", itemId)
                                intent?.putExtra("type", targetType)
                                intent?.putExtra("FROM", 1)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent
                            }
                        }
                    }
                }
                // Every branch that reaches this point closes the splash after starting the
                // target, so back navigation does not return to it.
                startActivity(launchIntent)
                finish()
            }

            false -> {
                // An empty targetType skips all deep-link extras; this branch does not call finish
                // itself.
                AppUtils.openHomeActivity(this, HomeActivity(), true)
            }
        }
    }

    //Function to authenticate user from device.
    fun startAuthentication() {
        // Chooses an authentication path from what the device supports for strong biometrics or
        // device credentials.
        BiometricManager.from(this).apply {
            try {

                when (canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )) {
                    // Biometrics or credentials are ready, so the BiometricPrompt flow runs.
                    BiometricManager.BIOMETRIC_SUCCESS -> biometricAuthentication()

                    // The combined authenticator set is not supported, so the older
                    // confirm-credential screen is used instead.
                    BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> requestDeviceCredential()

                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        // These three results skip authentication entirely and route at once. Any
                        // other status code matches no branch, so nothing happens and the user
                        // stays on the splash.
                        goActivity(itemId, targetType)
                    }
                }
            } catch (e: Exception) {
                // Any exception from the capability check falls back to the lock-screen
                // confirmation flow.
                requestDeviceCredential()
            }
        }
    }


    companion object {
        /**
         * Sentinel id meaning "no specific item"; goActivity compares against it to choose between
         * detail screens and host screens.
         */
        const val DEFAULT_ID = 0

        /** ActivityActionRunnable's action for the launch routing (any code outside 0–4). */
        const val LAUNCH_ROUTING = -1
    }

}
