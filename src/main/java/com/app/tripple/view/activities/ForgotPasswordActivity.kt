/*
 * Collects either an email or a phone number with a country code, and sends a password-reset
 * request through AuthenticationViewModel. initUI wires the click and text listeners and
 * subscribes to forgotPasswordResponse. Each emitted ApiResponse goes to
 * handleForgotPasswordResponse, which shows progress while loading. On a success whose statusCode
 * is 200, it opens OtpVerificationActivity with the contact used and the verification token, then
 * finishes. The email field takes precedence: when it holds non-blank text, the phone fields are
 * ignored in the request and when choosing which contact to forward.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.app.tripple.R
import com.app.tripple.databinding.ActivityForgotPasswordBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ForgotPasswordRequest
import com.app.tripple.model.response.auth.ForgotPasswordResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.AuthenticationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModel<AuthenticationViewModel>()
    lateinit var binding : ActivityForgotPasswordBinding

    override fun getLayout(): Int = R.layout.activity_forgot_password

    override fun initUI(binding: ActivityForgotPasswordBinding) {
        this.binding = binding
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FORGET_PASSWORD_ACTIVITY)
        MixPanelUtility.setNameEvent(MixPanelConstant.FORGOT_PASSWORD)

        binding.ivBack.setOnClickListener { finish() }

        // The email path is taken whenever the trimmed email is non-blank. Only a blank email
        // falls through to the phone path, which sends the country code and number with no check
        // here, even when both are empty.
        binding.tvNext.setOnClickListener {
            if (binding.etEmail.text.toString().trim().isNotEmpty()) {
                // An email that fails isEmailValid ends the click without sending any request.
                if (!AppUtils.isEmailValid(this,binding.etEmail)) {
                    return@setOnClickListener
                }
                viewModel.forgotPassword(
                    ForgotPasswordRequest(binding.etEmail.text.toString().trim(), null, null, "USER"), "en"
                )
                AppUtils.v("<<FORGOT_PASSWORD:::EMAIL>> forgotPassword")
            }else{
                viewModel.forgotPassword(
                    ForgotPasswordRequest(
                        null, binding.ccpStdCode.selectedCountryCodeWithPlus,
                        binding.etPhoneNumber.text.toString().trim(), "USER"
                    ), "en"
                )
                AppUtils.v("<<FORGOT_PASSWORD:::PHONE_NUMBER>> forgotPassword")
            }
        }
        // Both fields get the same watcher, so typing in either one re-evaluates the Next button
        // against both fields.
        enableButtonOnValidation(binding.etEmail)
        enableButtonOnValidation(binding.etPhoneNumber)

        // The code goes to the address the request was made with: the email when one was typed.
        viewModel.forgotPasswordResponse.observe(this) {
            // The contact type is read from the email text when the response arrives, not when the
            // request was sent. Editing the field while a request is in flight therefore changes
            // which contact is forwarded.
            handleForgotPasswordResponse(
                it, if (binding.etEmail.text.toString().trim().isNotEmpty()) "EMAIL" else "PHONE_NUM_WITH_ISD"
            )
        }
    }

    // Switches the Next button style whenever either the email or the phone field has non-blank text
    private fun enableButtonOnValidation(textView: TextView?) {
        textView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, email "" and phone " 98 " trims to "98", so the button takes the
                // active style; both blank gives the inactive style. This changes styling only;
                // the click listener stays attached either way.
                if (binding.etEmail.text.toString().trim().isNotEmpty() || binding.etPhoneNumber.text.toString().trim().isNotEmpty()) {
                    AppUtils.btnTextViewActiveStyle(this@ForgotPasswordActivity,binding.tvNext)
                }else{
                    AppUtils.btnTextViewInactiveStyle(this@ForgotPasswordActivity,binding.tvNext)
                }
            }
        })
    }

    private fun handleForgotPasswordResponse(it: ApiResponse<ForgotPasswordResponse>?, phoneNumWithISD: String) {
        // A null response gives a null status and lands in the else branch, which shows the
        // generic server-error toast.
        when(it?.status){
            ApiResponse.Status.LOADING ->{
                showProgress()
            }
            ApiResponse.Status.SUCCESS ->{
                hideProgress()
                AppUtils.toastSuccess(this,it?.data?.message)
                // The success toast appears for every SUCCESS. Only a body statusCode of 200 moves
                // on to OTP entry; otherwise this screen stays open.
                if (it?.data?.statusCode == 200) {
                    val verificationToken = it?.data?.result?.verificationToken
                    // The phone is passed as code and number joined by a comma, e.g.
                    // "+91,9876543210". The unused contact is sent as an empty string, so both
                    // extras are always present.
                    val phone = if(phoneNumWithISD == "PHONE_NUM_WITH_ISD") "${binding.ccpStdCode.selectedCountryCodeWithPlus?.trim()},${binding.etPhoneNumber.text.toString().trim()}" else ""
                    val email = if(phoneNumWithISD == "EMAIL") binding.etEmail.text.toString().trim() else ""
                    // SINGLE_TOP with CLEAR_TOP reuses an existing OtpVerificationActivity in the
                    // task and removes the activities above it. The TO extra names this screen as
                    // the source.
                    startActivity(Intent(this,OtpVerificationActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("PHONE_NUM_WITH_ISD",phone)
                        .putExtra("EMAIL",email)
                        .putExtra("VERIFICATION_TOKEN",verificationToken)
                        .putExtra("TO", "ForgotPasswordActivity")
                    )
                    finish()
                }
            }
            ApiResponse.Status.ERROR ->{
                hideProgress()
                // Only error codes 500, 400 and 401 show the server message; any other code just
                // hides the progress indicator.
                if(it?.error?.code == 500 || it?.error?.code == 400 || it?.error?.code == 401) {
                    AppUtils.toastError(this,it?.error?.message)
                }
            }
            else -> {
                AppUtils.toastError(this,getString(R.string.internal_server_error))
            }
        }
    }

}
