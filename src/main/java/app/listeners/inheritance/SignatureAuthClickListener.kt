/*
 * Handles the two choices of the signature authentication dialog by action code: 0 verifies the
 * user with the device lock, and any other value builds a second dialog that asks for the account
 * password or, for social sign-in accounts, the matching provider. Both paths dismiss the first
 * dialog before anything else runs. The work runs inside apply on the YourSignatureMedicalView, so
 * context, strings, launchers and preferences come from that fragment. Follow-up clicks go to
 * MultiActionClickListener with action codes 6 and 7.
 */
package app.listeners.inheritance

import android.Manifest
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.experience.MultiActionClickListener
import com.app.tripple.view.fragment.inheritance.YourSignatureMedicalView
import java.util.Objects

class SignatureAuthClickListener(
    private val dialog: AlertDialog,
    private val view: YourSignatureMedicalView, private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                view.apply {
                    // Keyguard security is checked first, since the credential fallback below
                    // needs a secure lock screen.
                    val keyguardManager =
                        requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                    // Without a secure lock screen, send the user to enroll one first
                    val isBiometraRequired = if (!keyguardManager.isKeyguardSecure) {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.lock_screen_permission_not_enabled)
                        )
                        // The settings screen depends on the API level: 30 and up opens biometric
                        // enrollment that allows strong biometrics or a device credential, 28 and
                        // 29 open fingerprint enrollment, and older versions open the general
                        // security settings.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val enrollIntent =
                                Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                            enrollIntent.putExtra(
                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                            )
                            // All three branches use request code 555, so the fragment's result
                            // handling sees one code whichever screen was opened.
                            startActivityForResult(enrollIntent, 555)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_FINGERPRINT_ENROLL
                                ), 555
                            )
                        } else {
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_SECURITY_SETTINGS
                                ), 555
                            )
                        }
                        // False means no authentication is tried on this click, so the user must
                        // tap again after enrolling.
                        false
                    } else if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.USE_BIOMETRIC
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.USE_FINGERPRINT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // This branch is reached only when both USE_BIOMETRIC and USE_FINGERPRINT
                        // are denied; having either one granted is enough to go on.
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.fingerprint_permission_not_enabled)
                        )
                        false
                    } else true
                    if (isBiometraRequired) {
                        // Any exception from the biometric call switches to the lock-screen
                        // confirmation below instead of ending the flow.
                        try {
                            authenticateWithBiometric()
                        } catch (e: Exception) {
                            e.message
                            // Fall back to the device credential screen
                            val intent = (requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                                .createConfirmDeviceCredentialIntent(
                                    getString(R.string.verify_your_identity),
                                    getString(R.string.use_your_phone_lock_to_verify_your_identity)
                                )
                            // signInLauncher delivers the confirmation result to the fragment.
                            signInLauncher.launch(intent)
                        }
                    }
                }
            }

            else -> {
                dialog.dismiss()
                view.apply {
                    val password: EditText
                    // This local dialog shadows the constructor's dialog, so everything below
                    // refers to the new password dialog, and the local view declared a few lines
                    // down shadows the listener's view field in the same way.
                    val dialog: AlertDialog


                    val builder = AlertDialog.Builder(requireActivity())
                    val view = View.inflate(requireActivity(), R.layout.alert_dialog_authetication, null)
                    builder.setView(view)
                    // Because it is not cancelable, the dialog closes only through its own buttons
                    // or their handlers.
                    builder.setCancelable(false)
                    dialog = builder.create()
                    // The title feature must be requested before the dialog is shown; the window
                    // tweaks below are skipped when there is no window.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    if (dialog.window != null) {
                        Objects.requireNonNull(dialog.window)!!.attributes.windowAnimations =
                            R.style.AppAlertDialog
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.window!!.setLayout(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    password = view.findViewById(R.id.ed_enter_password)
                    val done: AppCompatButton = view.findViewById(R.id.tv_done)
                    val ivSocialLogin: ImageView = view.findViewById(R.id.iv_social_login)
                    val authenticate: TextView = view.findViewById(R.id.tv_title)
                    val cancel: TextView = view.findViewById(R.id.tv_calcel)
                    // Social sign-in accounts hide the password field and done button and show the
                    // provider icon, while other accounts see the password form.
                    if (preferenceHelper.getBoolean("is_social_login")) {
                        done.visibility = View.GONE
                        password.visibility = View.GONE
                        ivSocialLogin.visibility = View.VISIBLE

                        val loginType = preferenceHelper.get("login_type")
                        // Any login type other than the three listed leaves the title and icon at
                        // their layout defaults, while the icon stays visible and clickable.
                        when (loginType) {
                            "GOOGLE" -> {
                                authenticate.text = getString(
                                    R.string.authenticate_with_social_login,
                                    getString(R.string.google)
                                )
                                ivSocialLogin.setImageResource(R.drawable.ic_google)
                            }

                            "FACEBOOK" -> {
                                authenticate.text = getString(
                                    R.string.authenticate_with_social_login,
                                    getString(R.string.facebook)
                                )
                                ivSocialLogin.setImageResource(R.drawable.ic_facebook)
                            }

                            "APPLE" -> {
                                authenticate.text = getString(
                                    R.string.authenticate_with_social_login,
                                    getString(R.string.apple)
                                )
                                ivSocialLogin.setImageResource(R.drawable.ic_apple)
                            }

                        }
                        // Action 6 goes to MultiActionClickListener along with the stored login
                        // type, this dialog and the fragment.
                        ivSocialLogin.setOnClickListener(
                            MultiActionClickListener(dialog, loginType, this, 6)
                        )

                    } else {
                        done.visibility = View.VISIBLE
                        password.visibility = View.VISIBLE
                        ivSocialLogin.visibility = View.GONE
                    }

                    cancel.setOnClickListener(
                        CheckedChangeListener(dialog, 1)
                    )
                    // The done button is wired even when it is hidden, and action 7 receives the
                    // password field and this dialog.
                    done.setOnClickListener(
                        MultiActionClickListener(password, dialog, this, 7)
                    )
                    dialog.show()
                }
            }
        }
    }
}
