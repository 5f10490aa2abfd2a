/*
 * Runs a four-digit code check for several flows, picked by the "TO" intent extra: sign-up, forgot
 * password, profile email or phone change, username change and a login second factor. onCreate
 * reads the extras into fields, bolds the address or number in the prompt, starts a two-minute
 * countdown and wires the four digit boxes so that every edit rebuilds otpCode. The verify click
 * sends the request that fits sourceActivity, and the LiveData observers registered in onCreate
 * store session data, set a result or open the next screen. Sign-up may first pass through a
 * biometric opt-in, either a BiometricPrompt or the lock-screen fallback, and only then call
 * verifySignOtp. A stored sign-up image holds back the home screen until the upload reports
 * through GetS3CallBack. The countdown's onFinish sets canResendOtp, and resendClickListener reads
 * it.
 */
package com.app.tripple.view.activities

import com.google.android.gms.tasks.Task
import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityOtpVerificationBinding
import com.app.tripple.listeners.ClickListener
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.ResendOtpRequest
import com.app.tripple.model.request.SignupRequest
import com.app.tripple.model.request.VerifyOtpRequest
import com.app.tripple.model.request.VerifyChangeProfileEmailRequest
import com.app.tripple.model.request.VerifyForgotPasswordOtpRequest
import com.app.tripple.model.request.Verify2FaOtp
import com.app.tripple.model.response.auth.LoginResult
import com.app.tripple.model.response.auth.VerifyOtpResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanel
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.AuthenticationViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implementing S3CallBack lets FileUploadUtility report the sign-up image upload back to this
 * activity, and GetS3CallBack finishes the sign-up navigation.
 */
class OtpVerificationActivity : BaseActivity<ActivityOtpVerificationBinding>(), S3CallBack {
    /**
     * Assigned only in initUI. onCreate reads it straight after super.onCreate, so initUI must
     * already have run by then, or the lateinit access throws.
     */
    private lateinit var binding: ActivityOtpVerificationBinding
    /**
     * countryCode and phoneNumber are set only from a non-empty PHONE_NUM_WITH_ISD extra.
     * Otherwise they stay null, and the phone-based prompt texts are skipped.
     */
    var countryCode: String? = null
    var phoneNumber: String? = null
    /**
     * changingEmail and changingPhone are not used for branching. They are only copied into the
     * result intent after a successful profile email verification.
     */
    private var changingEmail = false
    private var changingPhone = false
    /**
     * Read only for the forgot-password, profile email, profile phone and username sources. It is
     * sent with the forgot-password and profile-email requests and passed on to
     * ResetPasswordActivity.
     */
    var verificationToken: String? = null
    /**
     * Holds the "TO" extra. Every branch for prompt text, click handling and post-verify
     * navigation compares this exact string, so a new caller must pass one of the spelled-out
     * values.
     */
    var sourceActivity: String? = null
    /**
     * Null until the first edit of a digit box. After that it is the four trimmed box texts joined
     * in order, so it can be shorter than 4 while boxes are empty.
     */
    var otpCode: String? = null
    /**
     * Becomes true only in OtpTimer.onFinish and false again after a successful resend, so a
     * resend tap during the countdown does nothing.
     */
    private var canResendOtp:Boolean=false
    private var otpTimer: OtpTimer? = null
    /**
     * Resolved from the application instance when the activity object is built, not from the
     * activity's own resources.
     */
    private val resendText = TrippleApplication.instance.getString(R.string.didn_t_receive_code_resend)
    var email: String = ""
    var userName: String = ""
    val authViewModel by viewModel<AuthenticationViewModel>()
    val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * The access token is read once, when the activity is constructed. A token stored later, as in
     * the sign-up branch of the verify observer, does not change this map.
     */
    val commonParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayout(): Int = R.layout.activity_otp_verification

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "TO" extra all fields keep their defaults, no prompt text is built, and the
        // verify click sends only the login request, and only when "from" is "login".
        if (intent != null && intent.getStringExtra("TO") != null) {
            sourceActivity = intent.getStringExtra("TO")
            if (sourceActivity == "CreateAccountActivity") {
                val mSignUpResponse: SignupRequest? = intent.getParcelableExtra("OBJECT")
                binding.ivRippleLogo.visibility = View.GONE
                binding.tvVerifyBtn.text = getString(R.string.get_started)
            }else{
                binding.tvVerifyBtn.text = getString(R.string.verify)
                binding.tvOtpVerificationTitle.text = getString(R.string.otp_verification)
            }
            email = intent.getStringExtra("EMAIL") ?: ""
            changingEmail = intent.getBooleanExtra("changing_email", false)
            changingPhone = intent.getBooleanExtra("changing_phone", false)
            userName = intent.getStringExtra("userName") ?: ""
            val phoneNumWithISD = intent.getStringExtra("PHONE_NUM_WITH_ISD")
            // The extra must hold "code,number". For example "44,7000" gives countryCode "44" and
            // phoneNumber "7000". A non-empty value with no comma makes index 1 throw.
            if (phoneNumWithISD != null && phoneNumWithISD.isNotEmpty()) {
                countryCode = phoneNumWithISD.split(",")[0]
                phoneNumber = phoneNumWithISD.split(",")[1]
            }
            // These four sources get their token from the screen that requested the code. Sign-up
            // and login send requests that carry no verification token.
            if (sourceActivity == "ForgotPasswordActivity" || sourceActivity == "ProfileEditAboutFragmentEmail" ||
                sourceActivity == "editUserName" ||
                sourceActivity == "ProfileEditAboutFragmentPhoneNo"
            ) {
                verificationToken = intent.getStringExtra("VERIFICATION_TOKEN")
            }
        }
        // Each branch yields the full prompt paired with the index where bold text starts. The
        // bold run always ends at the end of the string, so the appended address or number is what
        // gets emphasised. A source with no matching branch, or an empty address, gives null and
        // the layout text stays as it is.
        val msg = when {
            sourceActivity == "CreateAccountActivity" -> email.takeIf { it.isNotEmpty() }?.let {
                val msg = getString(R.string.enter_the_4_digit_verification_code_we_have_sent_to_your_email) + " $it"
                // indexOf returns the first "id" in the sentence, and +2 skips those two letters.
                // If "id" first appears at index 50, bolding starts at 52, which covers the space
                // and the email. If "id" is absent, -1 + 2 starts the bold at index 1.
                msg to (msg.indexOf("id") + 2)
            }
            sourceActivity == "editUserName" -> email.takeIf { it.isNotEmpty() }?.let {
                val msg = getString(R.string.enter_the_4_digit_verification_code_we_have_sent_to_your_email) + " $it"
                msg to (msg.indexOf("id") + 2)
            }

            // A forgot-password request by phone wins over email. The number prompt is used
            // whenever phoneNumber is non-empty, and email only when there is no number.
            sourceActivity == "ForgotPasswordActivity" -> when {
                !phoneNumber.isNullOrEmpty() -> {
                    val msg = getString(R.string.enter_the_4_digit_verification_code_we_have_sent_to_your_new_added_number) +
                            " +$countryCode $phoneNumber"
                    // "number" is 6 characters, and +7 also steps over the following space, so
                    // bolding starts at the "+" of the country code.
                    msg to (msg.indexOf("number") + 7)
                }
                email.isNotEmpty() -> {
                    val msg = getString(R.string.enter_the_4_digit_verification_code_we_have_sent_to_your_email) + " $email"
                    msg to (msg.indexOf("id") + 2)
                }
                else -> null
            }

            sourceActivity == "ProfileEditAboutFragmentEmail" -> email.takeIf { it.isNotEmpty() }?.let {
                val msg = getString(R.string.enter_the_4_digit_verification_code_we_have_sent_to_your_new_email) + " $it"
                msg to (msg.indexOf("id") + 2)
            }

            sourceActivity == "ProfileEditAboutFragmentPhoneNo" -> phoneNumber?.takeIf { it.isNotEmpty() }?.let {
                val msg = getString(R.string.enter_the_4_digit_verification_code_we_have_sent_to_your_new_phone_number) +
                        " +$countryCode $phoneNumber"
                msg to (msg.indexOf("number") + 7)
            }

            else -> null
        }
        // Passes start = second and end = full length to the font helper, which applies the
        // extra-bold font to that range of tvOtpVerificationMsg.
        msg?.let {
            AppUtils.makePartOfStringFontChange(
                this, binding.tvOtpVerificationMsg,
                it.first, it.second, it.first.length, R.font.poppins_extra_bold
            )
        }
        // The first countdown starts at once, so resend stays blocked for the first two minutes
        // after the screen opens.
        otpTimer = OtpTimer()
        otpTimer?.start()
        // The package-level OtpClickListener is built with this activity and selector 0. ivClose
        // is given the same listener again further down, and setOnClickListener keeps only the
        // last one.
        binding.ivClose.setOnClickListener(com.app.tripple.view.activities.OtpClickListener(this, 0))
        binding.etDigit1.requestFocus()
        // Each box moves focus forward once it holds exactly one character and moves back when
        // emptied, like a backspace. Any other length leaves focus where it is. Every change ends
        // in enableVerifyBtnOnReceiveOtp, which keeps otpCode and the button style in step.
        binding.etDigit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 1) {
                    binding.etDigit2.requestFocus()
                } else if (s.toString().isEmpty()) {
                    // The first box has no box before it, so emptying it just drops focus.
                    binding.etDigit1.clearFocus()
                }
                enableVerifyBtnOnReceiveOtp()
            }
        })

        binding.etDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 1) {
                    binding.etDigit3.requestFocus()
                } else if (s.toString().isEmpty()) {
                    // Emptying box 2 returns focus to box 1, so deleting walks back through the
                    // boxes.
                    binding.etDigit1.requestFocus()
                }
                enableVerifyBtnOnReceiveOtp()
            }
        })
        binding.etDigit3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 1) {
                    binding.etDigit4.requestFocus()
                } else if (s.toString().isEmpty()) {
                    binding.etDigit2.requestFocus()
                }
                enableVerifyBtnOnReceiveOtp()
            }
        })

        binding.etDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The last box has nowhere to move, so filling it just drops focus.
                if (s.toString().length == 1) {
                    binding.etDigit4.clearFocus()
                } else if (s.toString().isEmpty()) {
                    binding.etDigit3.requestFocus()
                }
                // otpCode is rebuilt here and on every box change. The verify click acts only
                // when it has exactly 4 characters.
                otpCode = binding.etDigit1.text.toString().trim() + binding.etDigit2.text.toString()
                    .trim() + binding.etDigit3.text.toString().trim() + binding.etDigit4.text.toString().trim()
                enableVerifyBtnOnReceiveOtp()
            }
        })
        // Selector 2 is used for the verify button and selector 0 for close. Whether a tap sends
        // anything still depends on otpCode holding 4 characters.
        binding.tvVerifyBtn.setOnClickListener(com.app.tripple.view.activities.OtpClickListener(this, 2))
        binding.ivRippleLogo.visibility = View.GONE
        // This call replaces the close listener set earlier in onCreate, with the same selector 0.
        binding.ivClose.setOnClickListener(com.app.tripple.view.activities.OtpClickListener(this, 0))
        // This observer handles the profile email check. On success the screen closes with
        // RESULT_OK and extras that the caller reads to see which field was verified.
        profileViewModel.postVerifyProfileEmail().observe(this) {
            when (it?.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    // An HTTP success is not enough: only a true status in the body closes the
                    // screen. Otherwise the body message is shown and the user stays here to try
                    // again.
                    if (it.data?.status == true) {
                        AppUtils.toastSuccess(this,message = it.data.message)
                        val i = Intent()
                        i.putExtra("verify_email", it.data.status)
                        i.putExtra("email_verification_d", changingEmail)
                        i.putExtra("phone_number_verification", changingPhone)
                        setResult(RESULT_OK, i)
                        finish()
                    } else {
                        AppUtils.toastError(this,message = it.data?.message)
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    // Only 500, 400 and 401 produce a toast. Any other error code hides the
                    // spinner without showing a message.
                    if (it.error?.code in listOf(500, 400, 401)) {
                        AppUtils.toastError(this,it.error?.message)
                    }
                }

                else -> AppUtils.toastError(this,getString(R.string.internal_server_error))
            }
        }
        // This observer handles the sign-up code check. On a 200 body status it stores the session
        // and opens home, or hands off to the image upload.
        authViewModel.verifyOtpResponse.observe(this) {
            when (it?.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    // statusCode is read from the response body, so a transport success carrying a
                    // non-200 body status falls through to the error toast.
                    if (it.data?.statusCode == 200) {
                        if (sourceActivity == "CreateAccountActivity") {
                            // The token fetch is asynchronous, so it completes after the
                            // preference writes below.
                            getToken()
                            // Tokens, id and profile fields go into preferences before navigation,
                            // so HomeActivity starts with a logged-in session. Null fields are
                            // stored as "" or 0, and isDeceased as "0".
                            preferenceHelper.put("access_token", it.data.result?.token ?: "")
                            preferenceHelper.put("refresh_token", it.data.result?.refreshToken ?: "")
                            preferenceHelper.put("user_id", it.data.result?.id ?: 0)
                            preferenceHelper.put("gender", it.data.result?.gender ?: "")
                            preferenceHelper.put("dob", it.data.result?.birthDate ?: "")
                            preferenceHelper.put("account_verified",true)
                            preferenceHelper.put(
                                "access_token",
                                it.data.result?.token ?: ""
                            )
                            preferenceHelper.put(
                                "refresh_token",
                                it.data.result?.refreshToken ?: ""
                            )
                            preferenceHelper.put("first_name", it.data.result?.firstName ?: "")
                            preferenceHelper.put("last_name", it.data.result?.lastName ?: "")
                            preferenceHelper.put("user_name", it.data.result?.userName ?: "")
                            preferenceHelper.put("isDeceased", it.data.result?.isDeceased ?: "0")
                            // profile_pic_path is written only when the server returns a picture,
                            // so an earlier stored path is kept otherwise.
                            if (it.data.result?.profilePic != null) {
                                preferenceHelper.put("profile_pic_path", it.data.result?.profilePic ?: "")
                            }
                            preferenceHelper.put("account_verified",true)
                            preferenceHelper.put("dailyGuide", false)
                            preferenceHelper.put("isGoSyncContact", false)
                            preferenceHelper.put("isShowSync", true)
                            preferenceHelper.put("isFirstLaunch", true)
                            // Built here but started only when no sign-up image is waiting. In the
                            // upload case GetS3CallBack builds its own home intent.
                            val i: Intent = Intent(this, HomeActivity::class.java)
                            logSignupAnalytics(it.data)
                            // sourceActivity is re-read from the launching intent. With a "TO"
                            // extra this gives the same value, so this check matches the enclosing
                            // one.
                            sourceActivity = getIntent().getStringExtra("TO")
                            if (sourceActivity == "CreateAccountActivity") {
                                // With no stored image, navigation continues at once. With an
                                // image, its path is uploaded and the observer returns early,
                                // leaving navigation to GetS3CallBack.
                                if (preferenceHelper.get("sign_up_image").isNullOrEmpty()) {
                                    preferenceHelper.put("sign_up_image", "")
                                } else {
                                    val mImg = ArrayList<String>()
                                    mImg.add(preferenceHelper.get("sign_up_image"))
                                    // The activity is passed both as context and as the S3CallBack
                                    // that receives the upload outcome.
                                    FileUploadUtility.uploadingImages(this, mImg, this, 0, 0, )
                                    FileUploadUtility.clearS3Flags()
                                    return@observe
                                }
                            } else {
                                preferenceHelper.put("sign_up_image", "")
                            }

                            i.putExtra("FROM", 0)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // setFlags replaces the flags added just before it, so the intent
                            // carries only NEW_TASK and CLEAR_TASK. Together these empty the task,
                            // so back cannot return to this screen.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(i)
                            finish()
                        } else if (sourceActivity == "ForgotPasswordActivity") {
                            val i: Intent = Intent(this, ResetPasswordActivity::class.java)
                            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            i.putExtra("VERIFICATION_TOKEN", verificationToken)
                            startActivity(i)
                            finish()
                        }
                    } else {
                        // A missing body message falls back to a generic error string.
                        AppUtils.toastError(this,it?.data?.message ?: getString(R.string.something_went_wrong))
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code in listOf(500, 400, 401)) {
                        AppUtils.toastError(this,it.error?.message)
                    }
                }

                else -> AppUtils.toastError(this,getString(R.string.something_went_wrong))
            }
        }

        // Same handling as the verify observer, applied to the forgot-password response. Only the
        // ResetPasswordActivity branch is expected for that source, and the sign-up branch mirrors
        // the one above.
        authViewModel.verifyForgotPasswordOtpResponse.observe(this) {
            when (it?.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    if (it.data?.statusCode == 200) {
                        if (sourceActivity == "CreateAccountActivity") {
                            getToken()
                            preferenceHelper.put("access_token", it.data.result?.token ?: "")
                            preferenceHelper.put("refresh_token", it.data.result?.refreshToken ?: "")
                            preferenceHelper.put("user_id", it.data.result?.id ?: 0)
                            preferenceHelper.put("gender", it.data.result?.gender ?: "")
                            preferenceHelper.put("dob", it.data.result?.birthDate ?: "")
                            preferenceHelper.put("account_verified",true)
                            preferenceHelper.put(
                                "access_token",
                                it.data.result?.token ?: ""
                            )
                            preferenceHelper.put(
                                "refresh_token",
                                it.data.result?.refreshToken ?: ""
                            )
                            preferenceHelper.put("first_name", it.data.result?.firstName ?: "")
                            preferenceHelper.put("last_name", it.data.result?.lastName ?: "")
                            preferenceHelper.put("user_name", it.data.result?.userName ?: "")
                            preferenceHelper.put("isDeceased", it.data.result?.isDeceased ?: "0")
                            if (it.data.result?.profilePic != null) {
                                preferenceHelper.put("profile_pic_path", it.data.result?.profilePic ?: "")
                            }
                            preferenceHelper.put("account_verified",true)
                            preferenceHelper.put("dailyGuide", false)
                            preferenceHelper.put("isGoSyncContact", false)
                            preferenceHelper.put("isShowSync", true)
                            preferenceHelper.put("isFirstLaunch", true)
                            val i: Intent = Intent(this, HomeActivity::class.java)
                            logSignupAnalytics(it.data)
                            sourceActivity = getIntent().getStringExtra("TO")
                            if (sourceActivity == "CreateAccountActivity") {
                                if (preferenceHelper.get("sign_up_image").isNullOrEmpty()) {
                                    preferenceHelper.put("sign_up_image", "")
                                } else {
                                    val mImg = ArrayList<String>()
                                    mImg.add(preferenceHelper.get("sign_up_image"))
                                    FileUploadUtility.uploadingImages(this, mImg, this, 0, 0, )
                                    FileUploadUtility.clearS3Flags()
                                    // Returning here skips the home navigation below.
                                    // GetS3CallBack finishes the flow once the upload reports.
                                    return@observe
                                }
                            } else {
                                preferenceHelper.put("sign_up_image", "")
                            }

                            i.putExtra("FROM", 0)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(i)
                            finish()
                        } else if (sourceActivity == "ForgotPasswordActivity") {
                            val i: Intent = Intent(this, ResetPasswordActivity::class.java)
                            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            i.putExtra("VERIFICATION_TOKEN", verificationToken)
                            startActivity(i)
                            finish()
                        }
                    } else {
                        AppUtils.toastError(this,it?.data?.message ?: getString(R.string.something_went_wrong))
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code in listOf(500, 400, 401)) {
                        AppUtils.toastError(this,it.error?.message)
                    }
                }

                else -> AppUtils.toastError(this,getString(R.string.something_went_wrong))
            }
        }

        // The server message is shown for any successful response. The countdown restarts only on
        // a 200 body status.
        authViewModel.resendOtpResponse.observe(this) {
            when (it?.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    AppUtils.toastSuccess(this,message = it.data?.message)
                    if (it.data?.statusCode == 200) {
                        // Blocking resend again and showing the timer goes back to the starting
                        // state. canResendOtp was true only because the previous timer had
                        // finished, so no older countdown is still running.
                        canResendOtp = false
                        binding.tvOtpTimer.visibility = View.VISIBLE
                        updateResendOtpView(R.color.dark_blue_button, View.GONE)
                        otpTimer = OtpTimer()
                        otpTimer?.start()
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code in listOf(500, 400, 401)) {
                        AppUtils.toastError(this,it.error?.message)
                    }
                }

                else -> AppUtils.toastError(this,getString(R.string.something_went_wrong))
            }
        }
        // This observer handles the login second-factor check. A success marks the account
        // verified, so leaving the screen no longer clears stored data.
        authViewModel.verify2FaLoginOTPResponse.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    if (it.data?.statusCode == 200) {
                        getToken()
                        preferenceHelper.put("account_verified",true)
                        // On a first launch the login time is stored in milliseconds as a string
                        // and the welcome screen opens. Otherwise home opens with OBJECT 4 and
                        // coach marks turned off.
                        if (preferenceHelper.getBoolean("isFirstLaunch")) {
                            preferenceHelper.put("loginTime", System.currentTimeMillis().toString())
                            hideProgress()
                            AppUtils.openWelcomeScreen(this)
                        } else {
                            hideProgress()
                            preferenceHelper.put("isCoachMarkShowing", false)
                            val mainIntent = Intent(this, HomeActivity::class.java)
                            mainIntent.putExtra("OBJECT", 4)
                            // Assigning flags replaces any earlier ones, so the intent carries
                            // exactly CLEAR_TOP and NEW_TASK.
                            mainIntent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            hideProgress()
                            startActivity(mainIntent)
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    } else AppUtils.toastError(this,it.data?.message ?: getString(R.string.login_failed))
                }

                // Unlike the other observers, an unlisted error code still shows the
                // internal-server-error message.
                Status.ERROR -> {
                    hideProgress()
                    if (it.error?.code in listOf(500, 400, 401))
                        AppUtils.toastError(this,it.error?.message)
                    else {
                        AppUtils.toastError(this,getString(R.string.internal_server_error))
                    }
                }

                else -> {
                    hideProgress()
                    AppUtils.toastError(this,getString(R.string.something_went_wrong))
                }
            }
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.OTP_VERIFICATION_ACIVITY)
    }

    /**
     * Asks Firebase Messaging for the device's push token. The completed task, cast to Task<Any?>,
     * goes to ActivityCallbackDispatcher with selector 1.
     */
    fun getToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { ActivityCallbackDispatcher(this, 1).onComplete(it as Task<Any?>) }
    }

    /**
     * Checks run in this order: fingerprint hardware, secure lock screen, permission, then
     * authenticator status. Every early return shows a toast and skips verifySignOtp. Only
     * BiometricPrompt success or the lock-screen fallback result go on to verify the code.
     */
    private fun isBiometricEnable() {
        Dexter.withContext(this).withPermissions(
            Manifest.permission.USE_FINGERPRINT,
            Manifest.permission.USE_BIOMETRIC,
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionRationaleShouldBeShown(
                p0: MutableList<PermissionRequest>?,
                p1: PermissionToken?,
            ) {
                p1?.continuePermissionRequest()
            }

            override fun onPermissionsChecked(p0: MultiplePermissionsReport?) {
            }
        })
        // The cast allows null, but the !! further down assumes the keyguard service is always
        // returned.
        val keyguardManager =
            getSystemService(KEYGUARD_SERVICE) as KeyguardManager?
        val packageManager = packageManager

        val fingerprintHardwareAvailable =
            packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        // Devices without the fingerprint feature stop here, even if they have another biometric
        // sensor.
        if (!fingerprintHardwareAvailable) {
            AppUtils.toastError(this,getString(R.string.fingerprint_not_supported))
            return
        }
        // Without a PIN, pattern or password there is nothing to authenticate against, so the user
        // is sent to the enrollment settings instead.
        if (!keyguardManager!!.isKeyguardSecure) {
            AppUtils.toastError(this,getString(R.string.lock_screen_permission_not_enabled))
            openBiometricEnrollSettings(this)
            return
        }

        // Either permission is enough, since the two cover different API levels.
        val hasFingerprintPermission =
            (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)
        if (!hasFingerprintPermission) {
            AppUtils.toastError(this,getString(R.string.fingerprint_permission_not_enabled))
            return
        }

        val biometricManager = BiometricManager.from(this)
        val authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL or
                BiometricManager.Authenticators.BIOMETRIC_WEAK
        try {
            // The status is checked against strong or weak biometrics or the device credential.
            // Status values not listed here, such as unknown, do nothing at all.
            when (biometricManager.canAuthenticate(authenticators)) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    startBiometricPrompt()
                }

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    AppUtils.toastError(this,getString(R.string.device_not_support_biometric))
                }

                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    AppUtils.toastError(this,getString(R.string.devices_not_have_active_bio_metric))
                    openBiometricEnrollSettings(this)
                }

                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    AppUtils.toastError(this,getString(R.string.device_not_support_biometric))
                }

                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    AppUtils.toastError(this,getString(R.string.bimetric_feature_unsupprted))
                    showDeviceCredentialPrompt()
                }
            }

        } catch (_: Exception) {
            showDeviceCredentialPrompt()
        }

    }

    /** Launch system "verify your identity" screen for fallback. */
    @Suppress("DEPRECATION")
    private fun showDeviceCredentialPrompt() {
        // The intent opens the system confirm-credential screen with these title and description
        // strings. Its result goes to screenLockLauncher.
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val intent = km.createConfirmDeviceCredentialIntent(
            getString(R.string.verify_your_identity),
            getString(R.string.use_your_phone_lock_to_verify_your_identity)
        )
        screenLockLauncher.launch(intent)
    }

    /**
     * Branches on the clicked view's id. The close branch ends the screen, and the verify branch
     * sends the request that matches sourceActivity, but only once otpCode has 4 characters.
     */
    private inner class OtpClickListener(private val context: Context?) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.ivClose -> {
                    // Closing an unverified login code screen wipes all stored data, which ends
                    // the half-done login. Any other close just finishes.
                    if (sourceActivity == "login_otp_verify" && !preferenceHelper.getBoolean("account_verified")) {
                        preferenceHelper.clearAllData()
                        finish()
                        // new_applock is read after clearAllData. When the value read is "0",
                        // onboarding is opened.
                        val savedAppPin: String = preferenceHelper.get("new_applock").toString()
                        if (savedAppPin=="0")
                            AppUtils.openOnBoardActivity(this@OtpVerificationActivity)
                    }else{
                        finish()
                    }
                }

                R.id.tvVerifyBtn -> {
                    // A length of 4 means every box holds a character. This also makes the
                    // otpCode!! below non-null.
                    if (otpCode?.length == 4) {
                        MixPanelUtility.setNameEvent(MixPanelConstant.CLICK_VERIFY)
                        if (sourceActivity == "CreateAccountActivity") {
                            // account_verified is stored as false here, until the server has
                            // confirmed the code.
                            preferenceHelper.put("account_verified",false)

                            // When the device supports biometrics, the user first picks enable or
                            // disable on the biometric screen. Both actions end in verifySignOtp
                            // once they succeed.
                            if (AppUtils.hasBiometricAuth(this@OtpVerificationActivity)) {
                                AppUtils.openBiometricScreen(this@OtpVerificationActivity,
                                    enableBiometricAction = EnableBiometricAction(),
                                    disableBiometricAction = DisableBiometricAction()
                                )
                            } else {
                                verifySignOtp()
                            }
                        } else if (sourceActivity == "ForgotPasswordActivity") {
                            // The forgot-password flow chooses the request by the shape of email:
                            // a valid address sends the email request, anything else sends country
                            // code and phone number.
                            // Both shapes of address verify through the code's token.
                            authViewModel.verifyForgotPasswordOTP(
                                VerifyForgotPasswordOtpRequest(otpCode, verificationToken, "USER")
                            )
                        } else if (sourceActivity == "ProfileEditAboutFragmentEmail") {
                            // The email change is verified with the new email, the code and the
                            // token from the screen that requested the change, and is sent with
                            // commonParams.
                            val request = VerifyChangeProfileEmailRequest(
                                email, otpCode!!, "USER", verificationToken
                            )
                            profileViewModel.postVerifyProfileEmailResponse(commonParams, request)
                        } else if (intent.getStringExtra("from") == "login") {
                            authViewModel.verify2FaLoginOTP(commonParams, Verify2FaOtp(otpCode))
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts down 120000 ms in 1000 ms ticks. Each tick writes mm:ss into tvOtpTimer, and the
     * finish unlocks resend.
     */
    inner class OtpTimer() : CountDownTimer(120000, 1000) {
        override fun onFinish() {
            binding.tvOtpTimer.text = getString(R.string.timer_zero)
            canResendOtp=true
            // At zero the timer text is hidden and the resend link is shown, so only one of the
            // two is visible at a time.
            binding.tvOtpTimer.visibility = View.INVISIBLE
            updateResendOtpView(R.color.dark_blue_button, View.VISIBLE)
        }

        override fun onTick(millisUntilFinished: Long) {
            val otpTimerDecimalFormat = DecimalFormat("00")
            // For example, with 95000 ms left, sec = 95 % 60 = 35 and min = 95000 / 60000 % 60 =
            // 1, and the "00" format shows "01:35".
            val sec =  (millisUntilFinished/1000 % 60)
            val min =  (millisUntilFinished/(1000 * 60) % 60)
            binding.tvOtpTimer.text =
                (otpTimerDecimalFormat.format(min))+":"+(otpTimerDecimalFormat.format(sec))
        }
    }

    /**
     * Passed to the biometric choice screen as a plain function. Opting in runs the device checks,
     * which call verifySignOtp only after the user authenticates.
     */
    inner class EnableBiometricAction : () -> Unit {
        override fun invoke() {
            isBiometricEnable()
        }
    }

    /**
     * Opting out stores biometric_enable as false and verifies the code straight away, without any
     * prompt.
     */
    inner class DisableBiometricAction : () -> Unit {
        override fun invoke() {
            preferenceHelper.put("biometric_enable",false)
            verifySignOtp()
        }
    }

    /**
     * The base class passes a generic binding. The cast assumes it was inflated from
     * R.layout.activity_otp_verification, as returned by getLayout.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityOtpVerificationBinding
    }

    /**
     * Used only by the sign-up paths: the direct path, the opt-out, the prompt success and the
     * lock-screen result. Offline, the user gets a toast and no request is sent.
     */
    private fun verifySignOtp() {
        if (Connectivity.isConnected(this)) {
            // The device field uses the stored FCM token when it is non-empty, otherwise the
            // device id, and otherwise a random 9-character string.
            authViewModel.verifyOtp(
                VerifyOtpRequest(
                    email,
                    otpCode,
                    "ANDROID",
                    preferenceHelper.get("fcm_token").takeIf { it.isNotEmpty() } ?: GlobalUtility.deviceId(this) ?: GlobalUtility.getRandomString(9)
                )
            )
        } else {
            AppUtils.toastError(this,getString(R.string.no_internet_connection))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing into the views of a destroyed activity.
        otpTimer?.cancel()
        // Any way of leaving an unverified login_otp_verify screen, including back or a system
        // finish but not a configuration change, clears all stored data.
        if (!isChangingConfigurations && sourceActivity == "login_otp_verify" && !preferenceHelper.getBoolean("account_verified")) {
            preferenceHelper.clearAllData()
        }
    }

    override fun onFileUploaded(isSuccess: Boolean, orignalURL: String, uploadedURL: String) {
    }

    override fun onProgress(
        percentage: Int,
        totalFiles: Long,
        totalUploadedFiles: Long,
        mCommentURL: String
    ) {
    }

    /**
     * Runs when the sign-up image upload reports. The stored path is cleared and home opens with
     * the same flags as the no-image path, whatever the value of isSuccess.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        preferenceHelper.put("sign_up_image", "")

        val i: Intent = Intent(this, HomeActivity::class.java)
        i.putExtra("FROM", 0)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        finish()
    }

    fun enableVerifyBtnOnReceiveOtp() {
        // otpCode is rebuilt from all four boxes on every change. The click handler still checks
        // otpCode itself.
        otpCode = binding.etDigit1.text.toString().trim() + binding.etDigit2.text.toString()
            .trim() + binding.etDigit3.text.toString().trim() + binding.etDigit4.text.toString().trim()
        // The button style turns active only when all four boxes have text. Emptying any box sets
        // it back to inactive.
        if (binding.etDigit1.text.isNotEmpty() && binding.etDigit2.text.isNotEmpty() && binding.etDigit3.text.isNotEmpty() && binding.etDigit4.text.isNotEmpty()) {
            AppUtils.btnTextViewActiveStyle(this,binding.tvVerifyBtn)
        } else AppUtils.btnTextViewInactiveStyle(this,binding.tvVerifyBtn)
    }

    /**
     * Taps on the resend part of the text are ignored until the countdown finishes. The request
     * carries only the email, with both other fields null.
     */
    private val resendClickListener = object  : ClickListener{
        override fun onClick() {
            if (canResendOtp){
                authViewModel.resendOtp(ResendOtpRequest(email,null,null))
            }
        }
    }

    /** Maps the login result to a bundle for the analytics sign-up event. */
    fun LoginResult.toBundle(): Bundle = Bundle().apply {
        // Nullable identity and profile fields are added only when present, so absent ones leave
        // no key in the bundle.
        token?.let { putString("token", it) }
        refreshToken?.let { putString("refresh_token", it) }
        id?.let { putInt("id", it) }
        email?.let { putString("email", it) }
        countryCode?.let { putString("country_code", it) }
        phoneNumber?.let { putString("phone_number", it) }
        userType?.let { putString("user_type", it) }
        firstName?.let { putString("first_name", it) }
        lastName?.let { putString("last_name", it) }
        gender?.let { putString("gender", it) }
        birthDate?.let { putString("birth_date", it) }
        profilePic?.let { putString("profile_pic", it) }
        address?.let { putString("address", it) }
        // These fields are always written, with defaults. For example, a null isDeceased becomes
        // "0" and a null total_connections becomes 0.
        val deceased = isDeceased ?: "0"
        val username = userName ?: ""
        val willCount = digital_will_count ?: 0
        val twoFactor = two_factor ?: "0"
        val isActive = is_active ?: "0"
        val biometric = biometric ?: "0"
        val deceasedDate = deceased_date ?: "0"
        val totalConn = total_connections ?: 0

        putString("is_deceased", deceased)
        putString("username", username)
        putInt("digital_will_count", willCount)
        putString("two_factor", twoFactor)
        putString("is_active", isActive)
        putString("biometric", biometric)
        putString("deceased_date", deceasedDate)
        putInt("total_connections", totalConn)
    }

    /**
     * Sets the resend text's visibility, then makes the part starting at "Resend" clickable in the
     * given color, with resendClickListener handling taps.
     */
    private fun updateResendOtpView(color: Int, visibility: Int) {
        binding.tvResendOtp.visibility=visibility
        AppUtils.makePartOfTextClickable(
            this,
            binding.tvResendOtp,
            resendClickListener,
            resendText,
            resendText.indexOf("Resend"),
            color
        )
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Opens the biometric enrollment settings screen if available.
         * Falls back to the generic security settings on older versions.
         */
        @Suppress("DEPRECATION")
        fun openBiometricEnrollSettings(activity: Activity) {
            // Picks the most specific enrollment screen for the running API level. R and above
            // request strong or weak biometrics, P and Q use fingerprint enrollment, and older
            // versions open general security settings.
            val intent = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    // API 30+: open the biometric enrollment screen directly.
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                                    BiometricManager.Authenticators.BIOMETRIC_WEAK
                        )
                    }
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    // API 28–29: fingerprint enrollment.
                    Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                }
                else -> {
                    // API < 28: generic security settings.
                    Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
            }
            // Started for a result with request code 555.
            activity.startActivityForResult(intent, 555)
        }
    }

    /** Shows the biometric prompt, also allowing the device credential. */
    private fun startBiometricPrompt() {
        // The main executor makes the callbacks run on the UI thread, where they can show toasts
        // and start the request.
        val executor = ContextCompat.getMainExecutor(this)
        // onAuthenticationFailed fires for each rejected attempt while the prompt stays open.
        // onAuthenticationError fires when the prompt ends without success, including when the
        // user cancels. Only success stores biometric_enable and goes on to verification.
        val prompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    AppUtils.toastError(this@OtpVerificationActivity,"Authentication Failed")
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    AppUtils.toastError(this@OtpVerificationActivity,getString(R.string.authentication_failed))
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    preferenceHelper.put("biometric_enable",true)
                    verifySignOtp()
                }

            }
        )

        // DEVICE_CREDENTIAL is among the allowed authenticators, so the builder is given no
        // negative button, and the user can answer with the screen lock instead of a biometric.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setDeviceCredentialAllowed(true)
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or  BiometricManager.Authenticators.DEVICE_CREDENTIAL or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        prompt.authenticate(promptInfo)
    }

    /** Handle result from “verify your identity” fallback. */
    private val screenLockLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {  res ->
        if (res.resultCode == RESULT_OK) {
            // A confirmed lock-screen check counts as opting in and continues to code
            // verification. A cancel only stores false, and the user stays on this screen.
            preferenceHelper.put("biometric_enable",true)
            verifySignOtp()
        } else {
            preferenceHelper.put("biometric_enable",false)
        }
    }

    /**
     * Identifies the new user to the analytics helpers, records the email sign-up event and sets
     * profile properties. The Firebase user and sign-up bundle are set only when the response has
     * a result.
     */
    private fun logSignupAnalytics(response: VerifyOtpResponse) {
        // With a null result, id.toString() sends the literal "null" as the identity.
        MixPanelUtility.identifyUser(response.result?.id.toString())
        MixPanelUtility.identifyGetUser(response.result?.id.toString())
        MixPanelUtility.setUser(response.result?.email ?: "", MixPanelConstant.EMAIL)
        MixPanelUtility.setUser(response.result?.userName ?: "", MixPanelConstant.USERNAME)
        MixPanelUtility.setUser(response.result?.gender ?: "", MixPanelConstant.GENDER)
        MixPanelUtility.setUser(response.result?.birthDate ?: "", MixPanelConstant.DATE_BIRTH)
        // Null names are interpolated as the text "null", so a missing last name gives for example
        // "Ann null".
        MixPanelUtility.setUser(
            "${response.result?.firstName} ${response.result?.lastName}",
            MixPanelConstant.NAME
        )
        MixPanelUtility.setNameEvent(MixPanelConstant.MP_EMAIL_SIGNUP)
        MixPanelUtility.setEventsBoolean(MixPanelConstant.SIGNUP_EMAIL, MixPanelConstant.MP_EMAIL_SIGNUP, true)
        if (response.result != null) {
            MixPanel.firebaseInstance.setUserId(response.result?.id.toString())
            MixPanel.firebaseInstance.setUserProperty(
                MixPanelConstant.MP_NAME,
                "${response.result?.firstName} ${response.result?.lastName}"
            )
            MixPanel.firebaseInstance.setUserProperty(
                MixPanelConstant.MP_EMAIL,
                response.result?.email
            )
            MixPanel.firebaseInstance.setUserProperty(
                "Device_Id",
                AppUtils.getDeviceId(this)
            )
            // Safe despite !! because it is inside the non-null check. The bundle comes from the
            // toBundle extension in this class.
            val profileBundle = response.result!!.toBundle()
            MixPanelUtility.setEventsFirebaseData(MixPanelConstant.MP_SIGNUP, profileBundle)
        }
    }
}
