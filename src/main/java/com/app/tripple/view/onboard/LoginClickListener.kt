/*
 * Handles every tap on the login screen, choosing what to do from the action number given at
 * construction. Email login checks the network and the stored login-attempt window, then builds a
 * LoginRequest from the text fields and preferences and sends it through the activity's view
 * model. Google and Facebook only start their flows when a network is present. Any other number
 * starts a Firebase provider sign-in whose result goes to the shared result, success and failure
 * listeners.
 */
package com.app.tripple.view.onboard

import android.view.View
import app.ui.listeners.ForwardingSuccessListener
import app.ui.listeners.LoginFailureListener
import com.app.tripple.utility.TextFieldValues
import com.app.tripple.R
import com.app.tripple.model.request.LoginRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.FirebaseUtils
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.view.activities.ForgotPasswordActivity
import com.app.tripple.view.activities.chat.ResultDispatcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult

@Suppress("UNCHECKED_CAST")
class LoginClickListener(private val activity: LoginActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // 0: email login, 1: forgot password, 2: Google, 3: Facebook, otherwise Apple sign-in
        when (action) {
            0 -> {
                // Starts as the no-network message and is replaced only when the device is online
                // but the login window check fails, so the single toast at the end reports
                // whichever problem stopped the login.
                var string = R.string.no_network_msg
                if (Connectivity.isConnected(activity)) {
                    // AppUtils.checkLoginTime compares the stored loginTime with now; only when it
                    // passes are the timestamp and the attempt counter reset and a login
                    // attempted.
                    if (AppUtils.checkLoginTime(
                            activity.preferenceHelper.get("loginTime"),
                            System.currentTimeMillis()
                        )
                    ) {
                        activity.preferenceHelper.put("loginTime", "0")
                        activity.preferenceHelper.put("loginAttemtCount", 0)
                        if (activity.binding.etEmail.text.isNotEmpty()) {
                            // Disabled before the request, so a further tap on it does nothing
                            // until something enables it again.
                            activity.binding.tvLogIn.isEnabled = false

                            // The last field is chosen in order: the stored fcm_token if it is not
                            // empty, else the device id if that is not null, else a string from
                            // getRandomString(9).
                            activity.viewModel.login(
                                LoginRequest(
                                    TextFieldValues.emailOf(activity.binding.etEmail),
                                    TextFieldValues.passwordOf(activity.binding.etPassword),
                                    "USER",
                                    "ANDROID",
                                    if (activity.preferenceHelper.get("fcm_token").isNotEmpty()) activity.preferenceHelper.get(
                                        "fcm_token"
                                    )
                                    else if (GlobalUtility.deviceId(activity) != null) GlobalUtility.deviceId(activity)
                                    else GlobalUtility.getRandomString(9)
                                )
                            )
                            // Marks this session as an email login rather than a social one.
                            activity.preferenceHelper.put("is_social_login", false)
                            return
                        }
                        // Only the email field is checked for emptiness here; the password is sent
                        // as TextFieldValues returns it.
                        activity.binding.etEmail.error = activity.getString(R.string.error)
                        return
                    }
                    // Reached only when online but checkLoginTime refused, for example while a
                    // lockout window is still running.
                    string = R.string.you_reached_max_login_attempt
                }
                AppUtils.toastError(activity, activity.getString(string))
            }

            1 -> {
                AppUtils.openActivity(activity, ForgotPasswordActivity(), false)
            }

            2 -> {
                if (Connectivity.isConnected(activity)) {
                    FirebaseUtils.googleSignIn(activity, activity.googleSignInClient)
                } else {
                    AppUtils.toastError(activity, activity.getString(R.string.no_network_msg))
                }
            }

            3 -> {
                if (Connectivity.isConnected(activity)) {
                    // Taps the hidden Facebook login button when it exists; if it is null, the tap
                    // does nothing.
                    activity.facebookLoginButton?.performClick()
                } else {
                    AppUtils.toastError(activity, activity.getString(R.string.no_network_msg))
                }
            }

            else -> {
                // The progress indicator is shown before the provider screen opens, and the
                // attached listeners handle the result.
                activity.showProgress()
                // Cancelling and failing both reach LoginFailureListener, while success is
                // forwarded as an AuthResult to LoginSocialResultHandler.
                activity.auth.startActivityForSignInWithProvider(
                    activity,
                    activity.appleProviderBuilder
                        .build()
                )
                    .addOnCompleteListener(ResultDispatcher(activity, 1) as OnCompleteListener<AuthResult>)
                    .addOnSuccessListener(
                        ForwardingSuccessListener(
                            { LoginSocialResultHandler(activity)(it as AuthResult) },
                            1
                        )
                    )
                    .addOnFailureListener(LoginFailureListener(activity))
                    .addOnCanceledListener(
                        LoginFailureListener(activity)
                    )
            }
        }
    }
}
