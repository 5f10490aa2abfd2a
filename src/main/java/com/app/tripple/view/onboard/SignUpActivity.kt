/*
 * Drives account creation along two paths that share one progress indicator and one preference
 * store. On the form path, goSignup validates the fields and posts a SignupRequest through
 * AuthenticationViewModel; handleSignUpResponse then opens code verification with that same
 * request. Google (onActivityResult) and Apple (AppleSignInSuccessListener) call
 * executeLoginAction directly, while Facebook answers come back through the registered callback
 * and updateUIfb's Graph request. A social login goes through goLogin, and handleLoginResponse
 * either stores the session and opens home or signs every provider out. initUI wires views,
 * launchers and observers and must run before onCreate's body touches binding.
 */
package com.app.tripple.view.onboard

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.dispatch3.CallbackRouter
import app.ui.listeners.SignUpPlaceListener
import com.app.tripple.R
import com.app.tripple.databinding.ActivitySignUpBinding
import com.app.tripple.listeners.ClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SignupRequest
import com.app.tripple.model.request.SocialLoginRequest
import com.app.tripple.model.response.auth.LoginResponse
import com.app.tripple.model.response.auth.SignupResponse
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FirebaseUtils
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.OtpVerificationActivity
import com.app.tripple.view.activities.chat.ResultDispatcher
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.AuthenticationViewModel
import com.app.tripple.view.activities.HelpActivity
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.weltezo.model.MediaFile
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Account creation: the form (names, username, email, phone, password, birth date, gender,
 * location, photo) goes to auth/sign-up, then the emailed code is checked on
 * OtpVerificationActivity. Google, Facebook and Apple sign up through auth/social-login2.
 */
class SignUpActivity : BaseActivity<ActivitySignUpBinding>() {

    /**
     * Assigned in initUI; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: ActivitySignUpBinding
    private val viewModel by viewModel<AuthenticationViewModel>()

    /**
     * Stays null until initializeRecaptchaClient succeeds, and stays null for good if creating the
     * client fails.
     */
    var recaptchaClient: RecaptchaClient? = null
    /**
     * Set in onCreate; signOutSocialSessions also uses it, so a sign-out attempted before onCreate
     * throws inside that method's try block.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var facebookCallbackManager: CallbackManager
    var facebookLoginButton: LoginButton? = null
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * The scopes and locale are added in initUI, so a sign-in built from this builder before
     * initUI runs would lack them.
     */
    val appleProvider: OAuthProvider.Builder = OAuthProvider.newBuilder("apple.com")
    /**
     * Registered in initUI. openPlacePicker launches it, and SignUpPlaceListener receives the
     * picked place.
     */
    private lateinit var placeLauncher: ActivityResultLauncher<Intent>

    // Social profile
    var socialSubject = ""
    var socialAvatar = ""
    var socialName = ""
    /**
     * Keeps its previous value when a later Apple result carries no email, and is passed to
     * executeLoginAction as it stands.
     */
    var socialEmail = ""
    /**
     * AppleSignInSuccessListener sets it from the profile photo URL only when that URL is
     * non-null.
     */
    var imageUri: Uri? = null

    // Where the user signs up from, derived from the picked place
    var utmSource = ""
    /**
     * All four start empty and go into SignupRequest as empty strings unless a place pick fills
     * them.
     */
    var utmMedium = ""
    var utmCampaign = ""
    var utmTerm = ""

    lateinit var dialog: Dialog
    var pickerMode = 0
    /**
     * Kept after sending so that handleSignUpResponse can forward the same email, user name and
     * object to the verification screen.
     */
    private var signupRequest: SignupRequest? = null

    /**
     * The consent text also reaches this handler through SignUpTermsSpan, so the button and the
     * link open the same page.
     */
    val onTermsClick = object : ClickListener {
        override fun onClick() {
            startActivity(Intent(this@SignUpActivity, HelpActivity::class.java).putExtra("help_detail", 3))
        }
    }

    val onPrivacyPolicyClick = object : ClickListener {
        override fun onClick() {
            startActivity(Intent(this@SignUpActivity, HelpActivity::class.java).putExtra("help_detail", 4))
        }
    }

    override fun getLayout(): Int = R.layout.activity_sign_up

    @Suppress("UNCHECKED_CAST")
    override fun initUI(binding: ViewDataBinding) {
        // The cast assumes the binding inflated from getLayout; any other binding type throws
        // ClassCastException here.
        this.binding = binding as ActivitySignUpBinding
        // registerForActivityResult has to be called before the activity starts, so the launcher
        // is created here rather than when the picker opens.
        placeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), SignUpPlaceListener(this)
        )
        // The chooser is built once and reused. Each choice closes it before its handler runs.
        dialog = Dialog(this).apply {
            setContentView(R.layout.choose_profile_image)
            findViewById<View>(R.id.camera).setOnClickListener {
                dismiss()
                SignUpClickHandler(this@SignUpActivity, SignUpClickHandler.ACTION_CAMERA).onClick(it)
            }
            findViewById<View>(R.id.gallery).setOnClickListener {
                dismiss()
                SignUpClickHandler(this@SignUpActivity, SignUpClickHandler.ACTION_CAMERA + 1).onClick(it)
            }
        }

        binding.etDob.setOnClickListener(SignUpClickHandler(this, SignUpClickHandler.ACTION_DOB))
        binding.etLocation.setOnClickListener(SignUpClickHandler(this, SignUpClickHandler.ACTION_PLACE))
        // The social row is nullable in the binding, so its three buttons are wired only when the
        // inflated layout contains it.
        binding.consSocialMediaItem?.run {
            ivGoogle.setOnClickListener(SignUpClickHandler(this@SignUpActivity, SignUpClickHandler.ACTION_GOOGLE))
            ivFacebook.setOnClickListener(SignUpClickHandler(this@SignUpActivity, SignUpClickHandler.ACTION_FACEBOOK))
            imgApple.setOnClickListener(SignUpClickHandler(this@SignUpActivity, SignUpClickHandler.ACTION_APPLE))
        }
        binding.tvCreateAccountBtn.setOnClickListener(SignUpClickHandler(this, SignUpClickHandler.ACTION_SIGNUP))
        binding.tvGenderTitle.setOnClickListener(SignUpClickHandler(this, SignUpClickHandler.ACTION_GENDER))
        binding.civUserPic.setOnClickListener(SignUpClickHandler(this, SignUpClickHandler.ACTION_PROFILE_IMAGE))
        binding.ivAddImage.setOnClickListener(SignUpClickHandler(this, SignUpClickHandler.ACTION_PROFILE_IMAGE))
        binding.etPassword.addTextChangedListener(PasswordValidationWatcher(this))
        binding.tvCreateAccount.setOnClickListener {
            // REORDER_TO_FRONT brings an existing LoginActivity forward instead of stacking a new
            // one, and finish drops this screen from the back stack.
            startActivity(Intent(this, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        linkTerms(binding)

        // Generic types are erased, so this cast never fails at runtime; each observer receives
        // values of the LiveData's own type.
        viewModel.signupResponse.observe(this, ObserverFunctionAdapter(SignUpResponseObserver(this) as (Any?) -> Unit))
        viewModel.socialLoginResponse.observe(this, ObserverFunctionAdapter(SocialLoginResponseObserver(this) as (Any?) -> Unit))

        // Apple is asked for the email and name scopes, and its sign-in page locale is set to
        // English.
        appleProvider.setScopes(mutableListOf("email", "name"))
        appleProvider.addCustomParameter("locale", "en")
        // pendingAuthResult is non-null only while an earlier provider sign-in is still running.
        // Its result goes to PendingAuthResultListener, not to the Apple handler.
        firebaseAuth.pendingAuthResult?.addOnSuccessListener(PendingAuthResultListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so the launch is cancelled if the activity is destroyed first.
        // The form is usable before it finishes.
        lifecycleScope.launch { initializeRecaptchaClient() }
        mGoogleSignInClient = FirebaseUtils.initiateGoogleSignIn(this)
        facebookLoginButton = LoginButton(this)
        // The callback manager must exist before registerCallback below and before
        // onActivityResult forwards results to it.
        facebookCallbackManager = FirebaseUtils.initFacebookLogin(this)
        facebookLoginButton?.run {
            setPermissions("public_profile", "email")
            registerCallback(facebookCallbackManager, SignUpActivityFacebookLogin(this@SignUpActivity))
        }
        // Uses binding, so it depends on initUI having assigned it during super.onCreate.
        AppUtils.handlePasswordVisibility(binding.etPassword)
        AppUtils.handlePasswordVisibility(binding.etConfirmPassword)
    }

    /** The consent line's terms and privacy parts open their pages. */
    private fun linkTerms(binding: ActivitySignUpBinding) {
        val color = ContextCompat.getColor(this, R.color.dark_blue_button)
        binding.txtTermsCondition.text = SpannableString(getString(R.string.sign_up_consent))
            .withClickableSpan(getString(R.string.sign_up_terms), color, SignUpTermsSpan(this))
            .withClickableSpan(getString(R.string.sign_up_privacy), color, SignUpPrivacyPolicySpan(this))
        // Without LinkMovementMethod the clickable spans draw but do not respond to taps.
        binding.txtTermsCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    suspend fun initializeRecaptchaClient() {
        // Only the success case is handled; on failure nothing is logged and recaptchaClient stays
        // null.
        Recaptcha.getClient(application, "YOUR_RECAPTCHA_SITE_KEY").onSuccess {
            recaptchaClient = it
        }
    }

    /** Checks the form and sends it with the reCAPTCHA token; the first failing field is marked. */
    fun goSignup(token: String) {
        val firstName = binding.etFirstName.text.toString().trim()
        val lastName = binding.etLastName.text.toString().trim()
        val userName = binding.etUsername.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // The first failing check wins, so one error shows at a time. For example, an empty first
        // name together with a bad email marks only the first-name field.
        when {
            firstName.isEmpty() -> binding.etFirstName.error = getString(R.string.enter_first_name)
            lastName.isEmpty() -> binding.etLastName.error = getString(R.string.enter_last_name)
            userName.isEmpty() -> binding.etUsername.error = getString(R.string.error_username)
            email.isEmpty() -> binding.etEmail.error = getString(R.string.please_enter_email)
            !AppUtils.isValidEmail(email) -> binding.etEmail.error = getString(R.string.invalid_email)
            !AppUtils.isValidPassword(password) -> binding.etPassword.error = getString(R.string.invalid_password)
            // The password is not trimmed, and the confirmation must match it exactly, spaces
            // included.
            password != binding.etConfirmPassword.text.toString() ->
                binding.etConfirmPassword.error = getString(R.string.password_not_matched)

            else -> {
                val phone = binding.etPhoneNumber.text.toString().trim()
                signupRequest = SignupRequest(
                    recaptchaToken = token,
                    firstName = firstName,
                    lastName = lastName,
                    userName = userName,
                    email = email,
                    password = password,
                    countryCode = if (phone.isEmpty()) null else binding.ccpStdCode.selectedCountryCode,
                    phoneNumber = phone.ifEmpty { null },
                    gender = binding.tvGenderTitle.text.toString(),
                    birthDate = binding.etDob.text.toString(),
                    address = binding.etLocation.text.toString(),
                    userType = "USER",
                    deviceType = "ANDROID",
                    deviceToken = deviceToken(),
                    utmSource = utmSource,
                    utmMedium = utmMedium,
                    utmCampaign = utmCampaign,
                    utmTerm = utmTerm
                )
                // signupRequest was assigned just above, so this assertion cannot fail.
                viewModel.signup(signupRequest!!)
            }
        }
    }

    /**
     * Falls back in order: the stored fcm_token, then the device id, then a random 9-character
     * string. The value sent may therefore not be a messaging token.
     */
    private fun deviceToken(): String =
        preferenceHelper.get("fcm_token").ifEmpty {
            GlobalUtility.deviceId(this) ?: GlobalUtility.getRandomString(9)
        }

    fun handleSignUpResponse(response: ApiResponse<SignupResponse>) {
        // LOADING shows progress. Any status other than LOADING or SUCCESS falls to the error
        // branch.
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // A SUCCESS response can still carry a non-200 statusCode in its body; that case
                // shows the server message instead of moving on.
                if (response.data?.statusCode == 200) {
                    startActivity(
                        Intent(this, OtpVerificationActivity::class.java)
                            .putExtra("TO", "CreateAccountActivity")
                            .putExtra("EMAIL", signupRequest?.email)
                            .putExtra("userName", signupRequest?.userName)
                            .putExtra("OBJECT", signupRequest)
                    )
                } else {
                    AppUtils.toastError(this, response.data?.message ?: getString(R.string.something_went_wrong))
                }
            }

            else -> {
                hideProgress()
                AppUtils.toastError(this, response.error?.message ?: getString(R.string.something_went_wrong))
            }
        }
    }

    fun executeLoginAction(uid: String, provider: String, email: String, firstName: String, lastName: String) {
        // The progress shown here is hidden only by handleLoginResponse reaching SUCCESS or its
        // error branch.
        showProgress()
        lifecycleScope.launch {
            SignUpActivityExecuteLoginAction(this@SignUpActivity, uid, provider, email, firstName, lastName)()
        }
    }

    fun goLogin(token: String, uid: String, provider: String, email: String, firstName: String, lastName: String) {
        // Both keys are written before the request is sent, so they stay stored even when the
        // login fails.
        preferenceHelper.put("login_type", provider)
        preferenceHelper.put("provider_id", uid)
        viewModel.socialLogin(
            SocialLoginRequest(token, uid, provider, email, firstName, lastName, "ANDROID", deviceToken())
        )
    }

    fun handleLoginResponse(response: ApiResponse<LoginResponse>?) {
        // A null response has a null status and lands in the error branch, which signs out and
        // shows the generic message.
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val result = response.data?.result
                if (response.data?.statusCode == 200 && result != null) {
                    // This only starts an asynchronous token fetch; the preferences below are
                    // written without waiting for it.
                    getToken()
                    preferenceHelper.put("account_verified", true)
                    preferenceHelper.put("access_token", result.token ?: "")
                    preferenceHelper.put("refresh_token", result.refreshToken ?: "")
                    // A missing id is stored as 0.
                    preferenceHelper.put("user_id", result.id ?: 0)
                    preferenceHelper.put("first_name", result.firstName ?: "")
                    preferenceHelper.put("last_name", result.lastName ?: "")
                    preferenceHelper.put("user_name", result.userName ?: "")
                    preferenceHelper.put("is_social_login", true)
                    preferenceHelper.put("isFirstLaunch", true)
                    AppUtils.openHomeActivity(this, HomeActivity(), true)
                } else {
                    // Every failure clears the Facebook, Firebase and Google sessions, so no
                    // provider stays signed in after a rejected social login.
                    signOutSocialSessions()
                    AppUtils.toastError(this, response.data?.message ?: getString(R.string.login_failed))
                }
            }

            else -> {
                signOutSocialSessions()
                hideProgress()
                AppUtils.toastError(this, response?.error?.message ?: getString(R.string.something_went_wrong))
            }
        }
    }

    fun updateUIfb(result: LoginResult) {
        // FACEBOOK_TAG lets CallbackRouter send the Graph answer back to this activity together
        // with the original LoginResult.
        val request = GraphRequest.newMeRequest(result.accessToken, CallbackRouter(FACEBOOK_TAG, this, result))
        // Only these profile fields are requested from the Graph API.
        request.parameters = Bundle().apply { putString("fields", "id,name,email,gender, birthday") }
        request.executeAsync()
    }

    fun signOutSocialSessions() {
        try {
            LoginManager.getInstance().logOut()
            firebaseAuth.signOut()
            mGoogleSignInClient.signOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getToken() {
        // Only starts the fetch; the token arrives later in ResultDispatcher under code 2.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ResultDispatcher(this, 2) as OnCompleteListener<String>)
    }

    fun openPlacePicker() {
        // Only these four fields are requested, so any other Place property read in the result is
        // null.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        placeLauncher.launch(Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this))
    }

    /** Runs onGranted once the media permissions of this Android version are granted. */
    fun storagePermission(onGranted: () -> Unit) {
        // From Android 13 onward, images need READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE. CAMERA is requested on all versions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
        Dexter.withContext(this).withPermissions(permissions).withListener(StoragePermissionListener(onGranted)).check()
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles Google only when the result is OK; a cancelled chooser skips this block and
        // shows no progress.
        if (resultCode == RESULT_OK && requestCode == AppConstants.RC_SIGN_IN) {
            showProgress()
            // executeLoginAction returns Unit, so let is non-null and hideProgress runs only when
            // handleSignInResult returns null.
            FirebaseUtils.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))?.let {
                val name = it.displayName ?: ""
                // "Jo Smith" gives Jo and Smith; "Jo" gives Jo for both names; an empty display
                // name gives two empty strings.
                val (firstName, lastName) = if (name.contains(" ")) {
                    name.split(" ")[0] to name.split(" ")[1]
                } else name to name
                executeLoginAction(it.id ?: "", "GOOGLE", it.email ?: "", firstName, lastName)
            } ?: hideProgress()
        } else if (resultCode == RESULT_OK && requestCode == 1001) {
            // Only the first file's path is used; a null or empty list changes nothing.
            val media = data?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as ArrayList<MediaFile>?
            media?.firstOrNull()?.path?.let {
                // The path is saved under sign_up_image, and the preview shows that same local
                // file.
                preferenceHelper.put("sign_up_image", it)
                binding.civUserPic.setImageURI(Uri.fromFile(File(it)))
            }
        }
        try {
            // Every result, the Google and media ones included, is also handed to the Facebook
            // manager. Any exception from it is printed and swallowed.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Any CallbackRouter tag but LoginActivity's 4 routes the Graph answer here. */
        private const val FACEBOOK_TAG = 5
    }
}
