/*
 * Lets the user edit an email address that arrives in the launching intent's EMAIL extra. The next
 * button is enabled only while the field holds text. The activity observes the view model's
 * change-email response. When that response succeeds with a true status, it opens
 * OtpVerificationActivity through otpLauncher, passing the typed address and the returned
 * verification token. When that screen comes back with RESULT_OK, this activity returns RESULT_OK
 * and closes. Error responses show toasts. The launcher is registered as a property initializer,
 * so it exists before the activity starts, as the activity result API requires.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.databinding.ActivityEditProfileBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ProfileViewModel
import javax.net.ssl.HttpsURLConnection
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditEmailActivity : BaseActivity<ActivityEditProfileBinding>() {

    internal val viewModel: ProfileViewModel by viewModel()

    internal lateinit var editProfileBinding: ActivityEditProfileBinding

    /**
     * Evaluated once when the activity instance is constructed, so it holds whatever access token
     * is stored at that moment.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )
    companion object {
        const val NONE_CODE = 0
    }
    // Initialize ActivityResultLauncher
    private val otpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The code screen's answer goes back to the about form with the verified address.
            setResult(RESULT_OK, result.data?.putExtra("EMAIL", editProfileBinding.etEmail.text.toString()))
            // Runs after setResult so the result is already set when this screen closes. If the
            // code screen returned no intent, the result carries no data.
            onBackPressed()
        }
    }
    override fun getLayout(): Int {
        return R.layout.activity_edit_profile
    }

    override fun initUI(binding: ViewDataBinding) {
        // Kept in a field because the launcher callback and the response observer read etEmail
        // after initUI returns.
        this.editProfileBinding = binding as ActivityEditProfileBinding

        AppUtils.addNavigateIconForProfile(binding.ivHeader, this as BaseActivity<ActivityHomeBinding>)
        binding.tvTitle.text = getString(R.string.edit_email)
        binding.etEmail.visibility = View.VISIBLE
        val email= intent.getStringExtra("EMAIL")

        // orEmpty turns a missing EMAIL extra into an empty field instead of passing null to
        // setText.
        binding.etEmail.setText(email.orEmpty())


        binding.ivCross.setOnClickListener(EditEmailClickListener(this,NONE_CODE))
        binding.tvNext.setOnClickListener(EditEmailClickListener(this,1))

        // Bound to this activity's lifecycle, so updates arrive only while it is active.
        viewModel.postChangeProfileEmailResponse().observe(this, Observer {
            when (it?.status) {
                ApiResponse.Status.LOADING ->  showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    val response = it.data
                    // A false or missing status flag shows the server's message instead of opening
                    // the code screen.
                    if (response?.status == true) {
                        val otpCode = response.result?.verification_token
                        // The address is read from the field when the response arrives, so it
                        // reflects any edits made while the request was in progress.
                        val intent = Intent(this, OtpVerificationActivity::class.java).putExtra("TO","ProfileEditAboutFragmentEmail").putExtra("EMAIL", editProfileBinding.etEmail.text.toString()).putExtra("changing_email",true).putExtra("VERIFICATION_TOKEN", otpCode)

                        otpLauncher.launch(intent)

                    } else {
                        AppUtils.toastError(this, response?.message)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // A null error only hides the progress indicator. Codes other than 500, 400
                    // and 401 also show nothing.
                    it.error?.let { apiError ->
                        when (apiError.code) {
                            HttpsURLConnection.HTTP_INTERNAL_ERROR -> {
                                AppUtils.toastError(this, apiError.message)
                            }
                            HttpsURLConnection.HTTP_BAD_REQUEST -> {

                                AppUtils.toastError(this, apiError.message)
                            }
                            HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                                AppUtils.toastError(this, apiError.message)
                            }
                            else -> {

                            }
                        }
                    }
                }
                else -> {
                    // Reached for a null response or any status not matched above.
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
        })

        // Added after the initial setText, so prefilling does not trigger it. The button keeps its
        // layout state until the first edit.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, clearing the field gives an empty s, so both flags become false and
                // the inactive background is applied. Typing one character gives true and the
                // active background.
                binding.tvNext.isEnabled = s.isNullOrEmpty().not()
                binding.tvNext.isClickable = s.isNullOrEmpty().not()

                if (binding.tvNext.isEnabled)
                    binding.tvNext.setBackgroundResource(R.drawable.button_rounded_corner_active)
                else binding.tvNext.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
            }
        })
    }
}
