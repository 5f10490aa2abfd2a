/*
 * Lets the user edit a username and submit it through ProfileViewModel, then hands off to
 * OtpVerificationActivity for verification. initUI fills the field from the launching intent's
 * "userName" extra and keeps its "EMAIL" extra in email. Tapping next posts both in a
 * ChangeProfileEmailRequest. The observed response drives the progress indicator and error toasts,
 * or launches OTP verification with the returned token, whose result comes back through
 * otpVerificationLauncher. A text watcher enables the next button only while the field is
 * non-empty.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityEditProfileBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditUsernameActivity : BaseActivity<ActivityEditProfileBinding>() {
    internal lateinit var editProfileBinding: ActivityEditProfileBinding
    internal val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Built once when the activity object is constructed, so every request sends the access token
     * stored at that moment rather than reading it again.
     */
    internal val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Stays empty when the intent has no "EMAIL" extra, and is sent as is in both the request and
     * the OTP intent.
     */
    var email = String()

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches the started state.
     */
    private val otpVerificationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { ActivityCallbackDispatcher(this, 4).onActivityResult(it) }

    override fun getLayout(): Int = R.layout.activity_edit_profile

    override fun initUI(binding: ViewDataBinding) {
        editProfileBinding = binding as ActivityEditProfileBinding
        AppUtils.addNavigateIconForProfile(
            editProfileBinding.ivHeader,
            this as BaseActivity<ActivityHomeBinding>
        )
        editProfileBinding.tvTitle.text = getString(R.string.edit_username)
        editProfileBinding.etEmail.visibility = View.VISIBLE

        editProfileBinding.etEmail.hint = getString(R.string.username)
        // The username goes into the email field of the shared edit-profile layout, with its hint
        // changed to a username label.
        editProfileBinding.etEmail.setText(intent.getStringExtra("userName"))
        email = intent.getStringExtra("EMAIL") ?: ""

        editProfileBinding.ivCross.setOnClickListener {
           finish()
        }

        editProfileBinding.tvNext.setOnClickListener {
            profileViewModel.postChangeProfileEmail(
                requestParams,
                ChangeProfileEmailRequest(
                    email = email, user_type = "USER", username = editProfileBinding.etEmail.text.toString()
                )
            )
        }

        // Observed with this activity as lifecycle owner, so updates are delivered only while the
        // activity is active.
        profileViewModel.postChangeProfileEmailResponse()
            .observe(this) {
                when (it?.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }
                    ApiResponse.Status.ERROR -> {
                        hideProgress()
                        // Only these three codes show the server message; any other error code
                        // just hides the progress indicator with no toast.
                        if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                            AppUtils.toastError(this, it.error.message)
                        }
                    }
                    ApiResponse.Status.SUCCESS -> {
                        hideProgress()
                        // A SUCCESS response whose status flag is false or missing shows the
                        // server message and stays on this screen.
                        if (it.data?.status == true) {
                            val verificationToken =
                                it.data?.result?.verification_token
                            var intent =
                                Intent(this, OtpVerificationActivity::class.java).putExtra(
                                    "TO", "editUserName"
                                ).putExtra(
                                    "EMAIL", email
                                )
                            // Read from the field again at response time, so OTP verification
                            // receives whatever the field holds then, including edits made while
                            // the request was loading.
                            intent.putExtra("userName",editProfileBinding.etEmail.text.toString())
                            intent.putExtra(
                                "VERIFICATION_TOKEN", verificationToken)

                            otpVerificationLauncher.launch(intent)
                        } else {
                            AppUtils.toastError(this, it.data?.message)

                        }

                    }
                    else -> {
                        // Reached for a null response and for any status not handled above.
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }
            }
        //Text watcher for edit changes
        editProfileBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The watcher is added after setText, so the prefilled username does not run this
            // check and the button's starting state is whatever the layout sets.
            override fun afterTextChanged(s: Editable?) {
                // For example, clearing the field gives length 0, so the button becomes disabled,
                // unclickable and drawn inactive; typing one character reverses all three.
                editProfileBinding.tvNext.isEnabled =
                    (s?.length ?: 0) > 0  // enable button based on input state
                editProfileBinding.tvNext.isClickable =
                    (s?.length ?: 0) > 0  // enable button based on input state
                editProfileBinding.tvNext.setBackgroundResource(
                    if (editProfileBinding.tvNext.isEnabled)
                        R.drawable.button_rounded_corner_active
                    else R.drawable.button_rounded_corner_inactive
                )
            }
        })
    }
}
