/*
 * Runs the login screen: email and password sign-in, plus Google, Facebook and Apple sign-in. Each
 * social path ends in performLogin, which gets a reCAPTCHA token and sends a social login request
 * through AuthenticationViewModel. Two LiveData observers set up in initUI handle the replies. On
 * success they write the session into preferenceHelper and move on to the home, OTP or welcome
 * screen. On failure they sign out of every provider and count the attempt in both
 * loginAttemptCount and the stored "loginAttemtCount". onCreate reads binding after
 * super.onCreate, so initUI must have assigned it by then or the lateinit access throws.
 */
package com.app.tripple.view.onboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.app.tripple.R
import com.app.tripple.databinding.ActivityLoginBinding
import com.app.tripple.listeners.ClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SocialLoginRequest
import com.app.tripple.model.response.auth.LoginResponse
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.FirebaseUtils
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.utility.mixpanel.MixPanel
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.OtpVerificationActivity
import com.app.tripple.view.activities.chat.ResultDispatcher
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.AuthenticationViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import app.dispatch3.CallbackRouter
import com.app.tripple.utility.textValue
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun getLayout(): Int = R.layout.activity_login
    /**
     * Resolved lazily through Koin on first access, which happens in initUI when the observers are
     * attached.
     */
    val viewModel by viewModel<AuthenticationViewModel>()
    /**
     * Assigned only in initUI; the observers, text watchers and onCreate all depend on that
     * assignment.
     */
    lateinit var binding: ActivityLoginBinding

    // Google data
    lateinit var googleSignInClient: GoogleSignInClient

    // Facebook data
    private lateinit var facebookCallbackManager: CallbackManager
    /**
     * Created in code rather than taken from the layout; its callback is registered in onCreate,
     * and onActivityResult forwards results to facebookCallbackManager.
     */
    var facebookLoginButton: LoginButton? = null

    /**
     * Failed attempts so far, mirrored in the stored "loginAttemtCount". It only climbs to 4: for
     * example, 3 plus one failure gives 4 and stamps "loginTime", and later failures leave it at
     * 4.
     */
    var loginAttemptCount = DEFAULT_VALUE

    // Recaptcha
    private lateinit var recaptchaClient: RecaptchaClient

    /**
     * Casts the generic binding to this screen's type, then wires the click listeners and both
     * response observers; dailyGuide is set to true on every entry.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityLoginBinding
        preferenceHelper.put("dailyGuide", true)
        loginAttemptCount = preferenceHelper.get("loginAttemtCount", DEFAULT_VALUE)

        // Explicit logout: clear all stored preferences
        if (intent.getBooleanExtra("logoutUser", false)) {
            // A "logoutUser" extra wipes the helper's data and both SharedPreferences files before
            // the observers below are attached.
            preferenceHelper.clearAllData()
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
            getSharedPreferences("tripple_app", Context.MODE_PRIVATE).edit().clear().apply()
        }

        // Each view gets its own LoginClickListener bound to this activity, with a distinct number
        // from 0 to 4.
        binding.tvLogIn.setOnClickListener(LoginClickListener(this, 0))
        binding.tvForgotPassword.setOnClickListener(LoginClickListener(this, 1))
        binding.consSocialMediaItem.ivGoogle.setOnClickListener(LoginClickListener(this, 2))
        binding.consSocialMediaItem.ivFacebook.setOnClickListener(LoginClickListener(this, 3))
        binding.consSocialMediaItem.imgApple.setOnClickListener(LoginClickListener(this, 4))

        // Handles replies to performLogin. LOADING shows progress; every status other than
        // SUCCESS, including a null value, falls into the error branch.
        viewModel.socialLoginResponse.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    binding.tvLogIn.isEnabled = true
                    // A SUCCESS status still needs statusCode 200 in the body; any other code
                    // counts as a failed login.
                    if (it.data?.statusCode == 200) {
                        // The FCM token fetch and analytics run before the session is stored;
                        // trackUserDetails reads the is_social_login value that performLogin
                        // already wrote.
                        getToken()
                        trackUserDetails(it.data!!)
                        preferenceHelper.put("account_verified", true)
                        val result = it.data!!.result
                        // Missing fields are stored as empty strings, 0 or "0", so later reads of
                        // these keys get a value of the expected type.
                        preferenceHelper.put("access_token", result?.token ?: "")
                        preferenceHelper.get("access_token")
                        preferenceHelper.put("refresh_token", result?.refreshToken ?: "")
                        preferenceHelper.put("user_id", result?.id ?: 0)
                        preferenceHelper.put("first_name", result?.firstName ?: "")
                        preferenceHelper.put("last_name", result?.lastName ?: "")
                        preferenceHelper.put("user_name", result?.userName ?: "")
                        preferenceHelper.put("gender", result?.gender ?: "")
                        preferenceHelper.put("dob", result?.birthDate ?: "")
                        preferenceHelper.put("is_social_login", true)
                        preferenceHelper.put("isDeceased", result?.isDeceased ?: "0")
                        preferenceHelper.put("fromLogin", true)
                        preferenceHelper.put("is_social_login", true)
                        // loginType and providerId come from the fields performLogin set just
                        // before sending this request.
                        preferenceHelper.put("login_type", loginType)
                        preferenceHelper.put("provider_id", providerId)
                        preferenceHelper.put("dailyGuide", true)
                        preferenceHelper.put("zenlaToCount", result?.digital_will_count ?: 0)
                        if (result?.profilePic != null) {
                            preferenceHelper.put("profile_pic_path", result?.profilePic ?: "")
                        }

                        navigateToHome()
                    } else {
                        // Sign-out and hiding progress happen before the count and the toast, on
                        // every failed reply.
                        signOutAll()
                        hideProgress()
                        if (loginAttemptCount < 4) {
                            loginAttemptCount++
                            if (loginAttemptCount == 4) {
                                preferenceHelper.put("loginTime", System.currentTimeMillis().toString())
                            }
                            preferenceHelper.put("loginAttemtCount", loginAttemptCount)
                        }
                        // The server's message wins; login_failed shows only when the body has
                        // none.
                        AppUtils.toastError(this, it.data?.message ?: getString(R.string.login_failed))
                    }
                }

                else -> {
                    signOutAll()
                    hideProgress()
                    if (loginAttemptCount < 4) {
                        loginAttemptCount++
                        if (loginAttemptCount == 4) {
                            preferenceHelper.put("loginTime", System.currentTimeMillis().toString())
                        }
                        preferenceHelper.put("loginAttemtCount", loginAttemptCount)
                    }
                    binding.tvLogIn.isEnabled = true
                    // Example: code 401 shows the server's message, 404 shows
                    // internal_server_error, and a status that is not ERROR, such as a null value,
                    // shows something_went_wrong.
                    AppUtils.toastError(this, if (it?.status == ApiResponse.Status.ERROR) {
                        if (it.error?.code == 500
                            || it.error?.code == 400
                            || it.error?.code == 401
                        ) {
                            // it.error is non-null here because one of the code checks above
                            // matched.
                            it.error!!.message
                        } else {
                            getString(R.string.internal_server_error)
                        }
                    } else {
                        getString(R.string.something_went_wrong)
                    })
                }
            }
        }

        // Handles email and password replies. It mirrors the social observer but adds two-factor
        // and first-launch routing, and it never writes is_social_login or login_type.
        viewModel.loginResponse.observe(this) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    binding.tvLogIn.isEnabled = true
                    if (it.data?.statusCode == 200) {
                        getToken()
                        trackUserDetails(it.data!!)
                        preferenceHelper.put("account_verified", true)
                        val result = it.data!!.result
                        preferenceHelper.put("access_token", result?.token ?: "")
                        preferenceHelper.get("access_token")
                        preferenceHelper.put("refresh_token", result?.refreshToken ?: "")
                        preferenceHelper.put("user_id", result?.id ?: 0)
                        preferenceHelper.put("first_name", result?.firstName ?: "")
                        preferenceHelper.put("last_name", result?.lastName ?: "")
                        preferenceHelper.put("user_name", result?.userName ?: "")
                        preferenceHelper.put("gender", result?.gender ?: "")
                        preferenceHelper.put("dob", result?.birthDate ?: "")
                        preferenceHelper.put("isDeceased", result?.isDeceased ?: "0")
                        preferenceHelper.put("fromLogin", true)
                        preferenceHelper.put("dailyGuide", true)
                        preferenceHelper.put("zenlaToCount", result?.digital_will_count ?: 0)
                        if (result?.profilePic != null) {
                            preferenceHelper.put("profile_pic_path", result?.profilePic ?: "")
                        }
                        // With two_factor "1", the session is stored but account_verified is
                        // turned back to false and OTP verification opens. The phone extra is
                        // "countryCode,number" with dashes and spaces removed: for example, "+1"
                        // and "555-123 4567" give "+1,5551234567". The email falls back to what
                        // was typed.
                        if (result?.two_factor == "1") {
                            preferenceHelper.put("account_verified", false)
                            startActivity(
                            Intent(
                                this@LoginActivity, OtpVerificationActivity::class.java
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            ).putExtra(
                                "PHONE_NUM_WITH_ISD", "${result?.countryCode}," + result?.phoneNumber.toString().trim()
                                    .replace("-", "").replace(" ", "")
                            ).putExtra(
                                "EMAIL", result?.email ?: binding.etEmail.textValue()
                            ).putExtra(
                                "TO", "login_otp_verify"
                            )
                        )
                            // Returning here skips the first-launch and home routing below.
                            return@observe
                        }
                        // On first launch the welcome screen opens instead of home, and
                        // "loginTime" is stamped with the current time.
                        if (preferenceHelper.getBoolean("isFirstLaunch")) {
                            preferenceHelper.put("loginTime", System.currentTimeMillis().toString())
                            hideProgress()
                            AppUtils.openWelcomeScreen(this@LoginActivity)
                            return@observe
                        }
                        hideProgress()
                        // isCoachMarkShowing is reset only on this normal route to home.
                        preferenceHelper.put("isCoachMarkShowing", false)
                        navigateToHome()
                    } else {
                        signOutAll()
                        hideProgress()
                        if (loginAttemptCount < 4) {
                            loginAttemptCount++
                            if (loginAttemptCount == 4) {
                                preferenceHelper.put("loginTime", System.currentTimeMillis().toString())
                            }
                            preferenceHelper.put("loginAttemtCount", loginAttemptCount)
                        }
                        AppUtils.toastError(this, it.data?.message ?: getString(R.string.login_failed))
                    }
                }

                else -> {
                    signOutAll()
                    hideProgress()
                    // Failure counting is the same in all four failure paths of both observers.
                    if (loginAttemptCount < 4) {
                        loginAttemptCount++
                        if (loginAttemptCount == 4) {
                            preferenceHelper.put("loginTime", System.currentTimeMillis().toString())
                        }
                        preferenceHelper.put("loginAttemtCount", loginAttemptCount)
                    }
                    binding.tvLogIn.isEnabled = true
                    AppUtils.toastError(this, if (it?.status == ApiResponse.Status.ERROR) {
                        if (it.error?.code == 500
                            || it.error?.code == 400
                            || it.error?.code == 401
                        ) {
                            it.error!!.message
                        } else {
                            getString(R.string.internal_server_error)
                        }
                    } else {
                        getString(R.string.something_went_wrong)
                    })
                }
            }
        }

        // The Apple provider requests the email and name scopes and passes "en" as the locale
        // parameter.
        appleProviderBuilder.setScopes(mutableListOf("email", "name"))
        appleProviderBuilder.addCustomParameter("locale", "en")

        // The pending Apple result is taken before Firebase signs out; its listeners only call
        // toString on the outcome, and neither of them reaches performLogin.
        val pendingResultTask = auth.pendingAuthResult
        FirebaseAuth.getInstance().signOut()

        if (pendingResultTask != null) {
            pendingResultTask.addOnSuccessListener { authResult -> authResult.toString() }
                ?.addOnFailureListener {
                    it.toString()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reCAPTCHA client arrives asynchronously. Until onSuccess assigns it, recaptchaClient
        // stays uninitialized and performLogin refuses to log in; a failure leaves it that way for
        // this activity's life.
        lifecycleScope.launch {
            Recaptcha.getClient(
                application, "YOUR_RECAPTCHA_SITE_KEY"
            ).onSuccess {
                recaptchaClient = it
            }.onFailure {
                it.toString()
            }
        }

        // Created before signOutAll at the end of this method, which signs out of this client.
        googleSignInClient = FirebaseUtils.initiateGoogleSignIn(this)
        FirebaseUtils.printHash(this)
        facebookLoginButton = LoginButton(this)
        facebookCallbackManager = FirebaseUtils.initFacebookLogin(this)
        FirebaseUtils.disconnectFromFacebook()
        // Handle Hide/Show password
        AppUtils.handlePasswordVisibility(binding.etPassword)
        // Make word as clickable one
        val slogan = getString(R.string.new_here_create_account)
        // The clickable span starts at the first "Create" in the slogan, so the string resource
        // must contain that word for the link to land on it.
        AppUtils.makePartOfTextClickable(
            this, binding.tvCreateAccount, createAccountListener, slogan, slogan.indexOf("Create"),
            R.color.dark_blue_button
        )
        // For change button
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each watcher checks both fields, so typing in either one restyles tvLogIn.
            // Whitespace-only input counts as empty: for example, "  " with any password keeps the
            // inactive style.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etEmail.text.toString().trim().isNotEmpty() && binding.etPassword.text.toString()
                        .trim().isNotEmpty()
                ) {
                    // button activate
                    AppUtils.btnTextViewActiveStyle(this@LoginActivity, binding.tvLogIn)
                } else {
                    // Button inactivate
                    AppUtils.btnTextViewInactiveStyle(this@LoginActivity, binding.tvLogIn)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etEmail.text.toString().trim().isNotEmpty() && binding.etPassword.text.toString()
                        .trim().isNotEmpty()
                ) {
                    // button activate
                    AppUtils.btnTextViewActiveStyle(this@LoginActivity, binding.tvLogIn)
                } else {
                    // Button inactivate
                    AppUtils.btnTextViewInactiveStyle(this@LoginActivity, binding.tvLogIn)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Any provider session left from before is signed out each time this screen is created.
        signOutAll()
        // For Facebook Login
        facebookLoginButton?.run {
            // The Facebook login asks for public_profile and user_photos.
            setPermissions("public_profile", "user_photos")
            registerCallback(facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // A successful Facebook login fetches the user's profile through a Graph "me"
                    // request; its result goes to CallbackRouter, built with 4, this activity and
                    // the LoginResult.
                    val request = GraphRequest.newMeRequest(
                        result.accessToken, CallbackRouter(4, this@LoginActivity, result)
                    )
                    val parameters = Bundle()
                    // These are the profile fields requested. executeAsync sends the request off
                    // the main thread.
                    parameters.putString("fields", "id,name,email,gender, birthday")
                    request.parameters = parameters
                    request.executeAsync()
                }

                // Cancellation does nothing and errors are only logged; in both cases the user
                // stays on this screen.
                override fun onCancel() {}
                override fun onError(exception: FacebookException) {
                    Log.e("LoginActivity", "Facebook login failed", exception)
                }
            })
        }

        // A stored account_verified of true sends the user straight to home. Every successful
        // login sets it true except the two-factor route, which sets it false.
        if (preferenceHelper.getBoolean("account_verified")) AppUtils.openHomeActivity(
            this, if (preferenceHelper.getBoolean("IS_EXPERIENCE_ADDED")) {
                HomeActivity()
            } else {
                HomeActivity()
            }, true
        )
        // Logs the login screen view to analytics once per creation.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.LOGIN_SCREEN_ACTIVITY)
    }

    /**
     * Shared with LoginSocialResultHandler, which reads currentUser from it; initUI also reads its
     * pending result.
     */
    val auth = FirebaseAuth.getInstance()
    /**
     * Filled by LoginSocialResultHandler before it calls performLogin; empty until then.
     */
    var socialUid = ""
    var displayName = ""
    var email = ""
    var firebaseProviderId = ""
    var photoUri: Uri? = null
    /**
     * Set by performLogin and read by the social observer and trackUserDetails, so they describe
     * the most recent social attempt.
     */
    var providerId = ""
    var loginType = ""

    /**
     * The common end of every social path: checks reCAPTCHA, then sends the request whose reply
     * socialLoginResponse delivers.
     */
    fun performLogin(id: String?, type: String, email: String?, firstName: String, lastName: String) {
        showProgress()
        // Without a reCAPTCHA client no request is made, so progress is hidden and a generic error
        // is shown.
        if (!::recaptchaClient.isInitialized) {
            hideProgress()
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
            return
        }
        lifecycleScope.launch {
            // The token comes from running the LOGIN action. On failure only progress is hidden:
            // no message is shown and no attempt is counted.
            recaptchaClient.execute(RecaptchaAction.LOGIN).onSuccess { token ->
                loginType = type
                providerId = id ?: ""
                preferenceHelper.put("is_social_login", true)
                preferenceHelper.put("login_type", type)
                // id must be non-null here; id!! throws, even though providerId above falls back
                // to an empty string.
                preferenceHelper.put("provider_id", id!!)

                viewModel.socialLogin(
                    SocialLoginRequest(
                        token, id, type, email, firstName, lastName, "ANDROID",
                        if (preferenceHelper.get(
                                "fcm_token"
                            ).isNotEmpty()
                        ) {
                            preferenceHelper.get("fcm_token")
                        } else {
                            GlobalUtility.deviceId(this@LoginActivity) ?: GlobalUtility.getRandomString(9)
                        }
                    )
                )
            }.onFailure {
                hideProgress()
            }
        }
    }

    /**
     * Asks Firebase Messaging for the current FCM token. The completion goes to ResultDispatcher
     * built with 0 and cast to the String listener type, hence the unchecked-cast suppression.
     */
    @Suppress("UNCHECKED_CAST")
    fun getToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ResultDispatcher(this, 0) as OnCompleteListener<String>)
    }

    /**
     * Built during construction, before initUI adds the scopes and the locale.
     */
    val appleProviderBuilder: OAuthProvider.Builder = OAuthProvider.newBuilder("apple.com")


    /**
     * Google results are handled only for RESULT_OK with RC_SIGN_IN. Every result is still passed
     * to the Facebook callback manager, and exceptions from it are printed rather than thrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == AppConstants.RC_SIGN_IN) {
            showProgress()
            val signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleAccount(FirebaseUtils.handleSignInResult(signInAccountTask))
        }
        try {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back asks for confirmation through exitDialog; confirming sends the user to the launcher
     * home screen and finishes this activity instead of going back.
     */
    override fun onBackPressed() {
        DialogUtils.exitDialog(this, {
            Intent(Intent.ACTION_MAIN).also {
                it.addCategory(Intent.CATEGORY_HOME)
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(it)
                finish()
            }
        })
    }

    /**
     * Opens sign-up, bringing an existing instance forward instead of making a new one. It then
     * finishes login, so back from sign-up does not return here.
     */
    private val createAccountListener = object : ClickListener {
        override fun onClick() {
            startActivity(
                Intent(
                    this@LoginActivity, SignUpActivity::class.java
                ).setFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The count is reread on each resume. Both stored values are then reset when
        // AppUtils.checkLoginTime accepts the stored loginTime against the current time.
        loginAttemptCount = preferenceHelper.get("loginAttemtCount", DEFAULT_VALUE)
        if (AppUtils.checkLoginTime(preferenceHelper.get("loginTime"), System.currentTimeMillis())) {
            preferenceHelper.put("loginTime", "0")
            preferenceHelper.put("loginAttemtCount", DEFAULT_VALUE)
        }
    }

    /**
     * Opens HomeActivity with OBJECT set to 4, in a new task with CLEAR_TOP. It then finishes this
     * screen and turns off the transition animation.
     */
    fun navigateToHome() {
        hideProgress()
        startActivity(
            Intent(
                this, HomeActivity::class.java
            ).apply {
                putExtra("OBJECT", 4)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Identifies the user in analytics and Firebase by the result id and records profile
     * properties. The event branch follows the stored is_social_login flag, which performLogin
     * sets before every social request.
     */
    fun trackUserDetails(response: LoginResponse) {
        MixPanelUtility.identifyUser(response.result?.id.toString())
        MixPanelUtility.identifyGetUser(response.result?.id.toString())
        MixPanelUtility.setUser(response.result?.email ?: "", MixPanelConstant.EMAIL)
        MixPanelUtility.setUser(response.result?.userName ?: "", MixPanelConstant.USERNAME)
        MixPanelUtility.setUser(response.result?.gender ?: "", MixPanelConstant.GENDER)
        MixPanelUtility.setUser(response.result?.birthDate ?: "", MixPanelConstant.DATE_BIRTH)
        MixPanelUtility.setUser(
            "${response.result?.firstName} ${response.result?.lastName}", MixPanelConstant.NAME
        )
        MixPanel.firebaseInstance.setUserId(response.result?.id.toString())
        MixPanel.firebaseInstance.setUserProperty(
            MixPanelConstant.MP_NAME, "${response.result?.firstName} ${response.result?.lastName}"
        )
        MixPanel.firebaseInstance.setUserProperty(MixPanelConstant.MP_EMAIL, response.result?.email)
        MixPanel.firebaseInstance.setUserProperty("Device_Id", AppUtils.getDeviceId(this@LoginActivity))

        if (preferenceHelper.getBoolean("is_social_login")) {
            MixPanelUtility.setNameEvent(MixPanelConstant.MP_SOCIAL_LOGIN)
            val bFirebaseLogin = Bundle().apply {
                putString("email", response.result?.email)
                putString("login_type", loginType)
            }
            MixPanelUtility.setEventsFirebaseData(MixPanelConstant.MP_SOCIAL_LOGIN, bFirebaseLogin)
        } else {
            val bFirebaseLogin = Bundle().apply {
                putString("email", response.result?.email)
            }
            MixPanelUtility.setEventsFirebaseData("normal_login", bFirebaseLogin)
        }

        MixPanelUtility.setEventsBoolean(
            MixPanelConstant.LOGIN,
            MixPanelConstant.MP_SOCIAL_LOGIN,
            preferenceHelper.getBoolean("is_social_login")
        )
        MixPanelUtility.setEvents(
            MixPanelConstant.LOGIN,
            MixPanelConstant.MP_SOCIAL_LOGIN,
            preferenceHelper.get("login_type")
        )
    }

    /**
     * A single try covers all three sign-outs, so an exception in an earlier call skips the later
     * ones. For example, if the Facebook logout throws, Firebase and Google stay signed in.
     */
    fun signOutAll() {
        try {
            LoginManager.getInstance().logOut()
            auth.signOut()
            googleSignInClient.signOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or expired account just hides progress. The name splits on spaces: "first middle
     * last" gives "first" and "middle", a single word fills both names, and no name at all gives
     * two empty strings.
     */
    fun handleGoogleAccount(account: GoogleSignInAccount?) {
        showProgress()
        account?.takeIf { !it.isExpired }?.let {
            val displayName = it.displayName ?: it.givenName ?: it.familyName ?: ""
            val (firstName, lastName) = if (displayName.isNotEmpty() && displayName.contains(" ")) {
                displayName.split(" ")[0] to displayName.split(" ")[1]
            } else {
                displayName to displayName
            }
            performLogin(
                it.id, "GOOGLE", it.email, firstName, lastName
            )
        } ?: hideProgress()
    }

    companion object {
        /**
         * The starting value of the attempt count, and the value onResume resets it to.
         */
        const val DEFAULT_VALUE = 0
    }
}
