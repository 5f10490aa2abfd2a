/*
 * Lets the user change a phone number and confirm it by OTP. initUI fills the country picker and
 * number field from a "code,number" extra, hands the cross and next buttons and country changes to
 * separate handler objects, and observes the ViewModel's change response. On a successful response
 * it opens the OTP screen through startForResult with the new number and the verification token.
 * When that screen returns RESULT_OK, the number and verification flag go back to the caller and
 * this screen closes.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.app.tripple.R
import com.app.tripple.databinding.ActivityEditProfileBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ProfileViewModel

class EditPhoneNumberActivity : BaseActivity<ActivityEditProfileBinding>() {
    companion object {
        const val defaultCode = 0
    }
    internal lateinit var editProfileBinding: ActivityEditProfileBinding
    internal val profileViewModelLazy = viewModel<ProfileViewModel>()
    /**
     * Built once, when the activity object is constructed, so it holds the token stored at that
     * moment.
     */
    internal val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun initUI(binding: ViewDataBinding) {

        editProfileBinding = binding as ActivityEditProfileBinding
        val ivBack = editProfileBinding.ivHeader
        AppUtils.addNavigateIconForProfile(ivBack, this as BaseActivity<ActivityHomeBinding>)
        editProfileBinding.tvTitle.text = getString(R.string.edit_phone_number)
        editProfileBinding.consPhoneNumber.visibility = View.VISIBLE
        var phoneNumWithCC: String? =
            this@EditPhoneNumberActivity.intent.getStringExtra("PHONE_NUM_WITH_ISD") ?: ""

        // The extra is "code,number". For example, "1,5550100" sets the picker to code 1 and puts
        // "5550100" in the field. An empty extra leaves both untouched.
        if(phoneNumWithCC?.isNotEmpty() == true) {
            editProfileBinding.ccpStdCode.setCountryForPhoneCode(phoneNumWithCC!!.split(",")[0].toInt())
            editProfileBinding.etPhoneNumber.setText(phoneNumWithCC!!.split(",")[1])
        }
        // Both buttons use the same listener class, told apart by the second argument: 0 for the
        // cross, 1 for next.
        editProfileBinding.ivCross.setOnClickListener(EditPhoneNumberClickListener(this, 0))
        editProfileBinding.tvNext.setOnClickListener(EditPhoneNumberClickListener(this, 1))
        val profileViewModel = profileViewModelLazy.value
        // Observed with this activity as lifecycle owner, so LiveData delivers updates only while
        // the screen is active.
        profileViewModel.postChangeProfileEmailResponse().observe(this) { response ->

            when (response?.status) {
                ApiResponse.Status.LOADING -> showProgress()

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    if (response.data?.status == true) {
                        val verificationToken = response.data.result.verification_token
                        AppUtils.toastSuccess(this, response.data.message)
                        // Rebuilt from the current picker and field, so the OTP screen gets the
                        // edited number, not the one passed in. Picker 1 with field "5550100"
                        // gives "1,5550100".
                        phoneNumWithCC =
                            "${editProfileBinding.ccpStdCode.selectedCountryCode},${editProfileBinding.etPhoneNumber.text}"
                        startForResult.launch(Intent(
                            this,
                            OtpVerificationActivity::class.java
                        ).putExtra(
                            "TO",
                            "ProfileEditAboutFragmentPhoneNo"
                        ).putExtra("PHONE_NUM_WITH_ISD", phoneNumWithCC)
                            .putExtra("changing_phone",true)
                            .putExtra("VERIFICATION_TOKEN",verificationToken))

                    } else {
                        AppUtils.toastError(this, response.data?.message)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // Only codes 400, 401 and 500 show the server message. Any other error code
                    // just hides the progress indicator.
                    if (response.error?.code == 400 || response.error?.code == 500 || response.error?.code == 401)
                        AppUtils.toastError(this, response.error.message)
                }

                else -> {
                    // Also reached when the response or its status is null, since response?.status
                    // is then null.
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
        }
        editProfileBinding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Enabled and clickable both follow a non-empty field, and the background below is
                // switched to match, so an empty number cannot be submitted.
                editProfileBinding.tvNext.isEnabled = (s?.length ?: 0) > 0
                editProfileBinding.tvNext.isClickable = (s?.length ?: 0) > 0
                if (editProfileBinding.tvNext.isEnabled) {
                    editProfileBinding.tvNext.setBackgroundResource(R.drawable.button_rounded_corner_active)
                } else {
                    editProfileBinding.tvNext.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
                }
            }
        })
        // Country selection changes are passed to the callback object along with this activity.
        editProfileBinding.ccpStdCode.setOnCountryChangeListener(EditPhoneNumberResultCallback(this))

    }

    override fun getLayout(): Int = R.layout.activity_edit_profile


    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. On RESULT_OK the edited number is shown, RESULT_OK is
     * passed back to the caller with the number, and this screen closes.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // Shows the code and returned number separated by a space. For example, code 1 and
                // "5550100" display as "1 5550100".
                editProfileBinding.tvPhoneNumber.text =
                    "${editProfileBinding.ccpStdCode.selectedCountryCode}" + " ${intent!!.getStringExtra("EDITED_PHONE_NO")}"
                // The edit form reads the flag and the number, as "code,number", from the result.
                setResult(RESULT_OK, Intent().putExtra("phone_number_verification", intent.getBooleanExtra("phone_number_verification", false))
                    .putExtra("PHONE_NUM_WITH_ISD", "${editProfileBinding.ccpStdCode.selectedCountryCode},${editProfileBinding.etPhoneNumber.text}"))
                // Called after setResult so the caller receives the result when this screen
                // closes.
                finish()
            }

        }

}
