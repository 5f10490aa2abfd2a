/*
 * Lets a user choose a new password, using a verification token read from the launching intent.
 * onCreate reads the token, wires the back and save clicks, styles five requirement hints and
 * attaches three text watchers. One watcher re-checks the confirm field against five rules and
 * marks each hint. The other two switch the save button between active and inactive styles. On
 * save, onClick compares the two trimmed fields; if they match, it calls the view model and
 * observes its response LiveData to show progress and toasts, and opens the login screen on a 200
 * status code.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityResetPasswordBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ResetPasswordRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.LoginActivity
import com.app.tripple.viewmodel.AuthenticationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>(), View.OnClickListener {
    /**
     * Filled only by initUI; every binding!! in onCreate and the watchers throws if it is still
     * null when reached.
     */
    var binding: ActivityResetPasswordBinding? = null
    override fun getLayout(): Int {
        return R.layout.activity_reset_password
    }

    private val viewModelLazy: AuthenticationViewModel by viewModel()
    /**
     * Stays empty when the intent has no VERIFICATION_TOKEN extra, and is sent as-is in the reset
     * request.
     */
    var verificationToken: String = ""

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityResetPasswordBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is null-checked first because calling toString on a null String? in Kotlin
        // yields the text "null", which would otherwise become the token.
        if (intent != null && intent.getStringExtra("VERIFICATION_TOKEN") != null) {
            verificationToken =
                intent.getStringExtra("VERIFICATION_TOKEN").toString()
        }

        binding?.ivBack?.setOnClickListener(this)
        binding?.tvSave?.setOnClickListener(this)

        AppUtils.handlePasswordVisibility(binding?.etNewPassword)
        AppUtils.handlePasswordVisibility(binding?.etConfirmPassword)

        // The five hint calls share the same range arguments and font; only the target text view
        // and string resource change.
        AppUtils.makePartOfStringFontChange(
            this@ResetPasswordActivity,
            binding?.tvCharacterHint!!,
            getString(R.string._8_characters),
            0,
            1,
            R.font.poppins_extra_bold
        )
        AppUtils.makePartOfStringFontChange(
            this@ResetPasswordActivity,
            binding?.tvSpecialCharacterHint!!,
            getString(R.string.special_characters),
            0,
            1,
            R.font.poppins_extra_bold
        )
        AppUtils.makePartOfStringFontChange(
            this@ResetPasswordActivity,
            binding?.tvCapitalLetterHint!!,
            getString(R.string.a_capital),
            0,
            1,
            R.font.poppins_extra_bold
        )
        AppUtils.makePartOfStringFontChange(
            this@ResetPasswordActivity,
            binding?.tvSmallLetterHint!!,
            getString(R.string.a_small),
            0,
            1,
            R.font.poppins_extra_bold
        )
        AppUtils.makePartOfStringFontChange(
            this@ResetPasswordActivity,
            binding?.tvNumberHint!!,
            getString(R.string.numeric_hint),
            0,
            1,
            R.font.poppins_extra_bold
        )

        // Validates the text of the confirm field, not the new password field, and re-runs all
        // five checks on the whole text at every change.
        binding?.etConfirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The minimum length passed to the length check is 8.
                val isLengthValid = s.toString().let {
                    AppUtils.isRequiredStringLengthFound(
                        it, 8
                    )
                }
                // Each check result is handed to indicateValidation together with the hint it
                // belongs to, so every hint reflects its own rule independently.
                AppUtils.indicateValidation(
                    this@ResetPasswordActivity,
                    isLengthValid, binding?.tvCharacterHint!!
                )


                val isSpecialCharFound = s.toString().let {
                    AppUtils.isSpecialCharacterFound(
                        it
                    )
                }
                AppUtils.indicateValidation(
                    this@ResetPasswordActivity,
                    isSpecialCharFound, binding?.tvSpecialCharacterHint!!
                )

                val isCapitalLetterFound = s.toString().let {
                    AppUtils.isCapitalLetterFound(
                        it
                    )
                }
                AppUtils.indicateValidation(
                    this@ResetPasswordActivity,
                    isCapitalLetterFound, binding?.tvCapitalLetterHint!!
                )

                val isSmallFound =
                    s.toString().let { AppUtils.isSmallLetterFound(it) }
                AppUtils.indicateValidation(
                    this@ResetPasswordActivity,
                    isSmallFound, binding?.tvSmallLetterHint!!
                )

                val isNumberFound = s.toString().let { AppUtils.isNumberFound(it) }
                AppUtils.indicateValidation(
                    this@ResetPasswordActivity,
                    isNumberFound, binding?.tvNumberHint!!
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // This watcher and the one below share the same body, so a change in either field
        // re-evaluates the save button state.
        binding?.etNewPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int,
                                           arg2: Int, arg3: Int) {
            }

            override fun onTextChanged(cs: CharSequence?, arg1: Int,
                                       arg2: Int, arg3: Int) {
                // Reads both fields from the binding instead of cs, because the other field's text
                // also decides the outcome; for example, new "abc" with confirm "   " trims to
                // empty, so the inactive style is applied.
                if(binding?.etNewPassword?.text.toString().trim().isNotEmpty() && binding?.etConfirmPassword?.text.toString().trim().isNotEmpty()){
                    AppUtils.btnTextViewActiveStyle(this@ResetPasswordActivity, binding?.tvSave)
                }else{
                    AppUtils.btnTextViewInactiveStyle(this@ResetPasswordActivity, binding?.tvSave)

                }
            }

            override fun afterTextChanged(arg0: Editable?) {
            }

        })


        binding?.etConfirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int,
                                           arg2: Int, arg3: Int) {
            }

            override fun onTextChanged(cs: CharSequence?, arg1: Int,
                                       arg2: Int, arg3: Int) {
                if(binding?.etNewPassword?.text.toString().trim().isNotEmpty() && binding?.etConfirmPassword?.text.toString().trim().isNotEmpty()){
                    AppUtils.btnTextViewActiveStyle(this@ResetPasswordActivity, binding?.tvSave)
                }else{
                    AppUtils.btnTextViewInactiveStyle(this@ResetPasswordActivity, binding?.tvSave)

                }
            }

            override fun afterTextChanged(arg0: Editable?) {
            }

        })

        // Logs the screen event once per onCreate, so a recreated activity logs it again.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.RESET_PASSWORD_ACTIVITY)


    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                onBackPressed()
            }
            R.id.tv_save->{
                // Both values are trimmed, so surrounding spaces are ignored in the empty check
                // and in the comparison.
                val newPassword= binding?.etNewPassword?.text.toString().trim()
                val confirmPass= binding?.etConfirmPassword?.text.toString().trim()
                // An empty field ends the click silently, with no toast and no request.
                if (newPassword.isEmpty() || confirmPass.isEmpty()) return
                // The comparison uses the trimmed values, so "Secret1! " and "Secret1!" count as
                // equal.
                if(newPassword == confirmPass){
                    // Sends the trimmed confirm text, which at this point equals newPassword,
                    // together with the stored token.
                    viewModelLazy.resetForgotPassword(ResetPasswordRequest(verificationToken, binding?.etConfirmPassword?.text.toString().trim()))
                    // Observers from earlier taps are cleared first. Otherwise each tap would add
                    // another observer, and one response would raise repeated toasts and repeated
                    // navigation.
                    viewModelLazy.resetForgotPasswordResponse.removeObservers(this)
                    viewModelLazy.resetForgotPasswordResponse.observe(this) {
                        // A null response has no status and falls to the else branch.
                        when (it?.status) {
                            ApiResponse.Status.LOADING -> {
                                showProgress()
                            }
                            ApiResponse.Status.SUCCESS -> {
                                hideProgress()
                                AppUtils.toastSuccess(this, it.data?.message)

                                // The success toast is always shown. The screen is left for login
                                // only when the body's statusCode is 200; any other code keeps the
                                // user here.
                                if (it.data?.statusCode == 200) {
                                    AppUtils.openActivity(this, LoginActivity(), true)
                                }

                            }
                            ApiResponse.Status.ERROR -> {
                                hideProgress()
                                val code = it.error?.code
                                // For 500, 400 and 401 the server's message is shown, or the
                                // generic error text if it has none. Any other code, including a
                                // null code, shows the generic text in a long toast.
                                if (code == 500 || code == 400 || code == 401) {
                                    val message = it.error?.message
                                        ?: getString(R.string.internal_server_error)
                                    AppUtils.toastError(this, message)
                                } else {
                                    Toast.makeText(
                                        this,
                                        getString(R.string.internal_server_error), Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                            else -> {
                                // Reached for a null response or any status not listed above; the
                                // progress indicator is not hidden on this path.
                                AppUtils.toastError(this, getString(R.string.internal_server_error))

                            }
                        }
                    }

                }else{
                    // Mismatched passwords show this toast and no request is sent.
                    Toast.makeText(this,"New Password and Confirm New Password should be same", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}
