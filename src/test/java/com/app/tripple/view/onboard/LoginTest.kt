/*
 * Tests LoginActivity against the backend that OnboardingTestSupport starts. The account helper
 * registers a member through the sign-up and code screens, then clears the preference file so that
 * member returns signed out. logIn builds a fresh login screen, types both fields, lets the test
 * act on that screen, then taps Log In and settles; the test reads the screen's next started
 * intent, which is Home on success and null when the form refused. The preference file is the
 * state the tests share: within one test, the failure count and the session persist from one logIn
 * call to the next.
 */
package com.app.tripple.view.onboard

import android.content.Intent
import com.app.tripple.R
import com.app.tripple.view.activities.ForgotPasswordActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.OtpVerificationActivity
import com.app.tripple.view.activities.ResetPasswordActivity
import com.app.tripple.view.onboard.OnboardingTestSupport.PASSWORD
import com.app.tripple.view.onboard.OnboardingTestSupport.prefs
import com.app.tripple.view.onboard.OnboardingTestSupport.codeFor
import com.app.tripple.view.onboard.OnboardingTestSupport.member
import com.app.tripple.view.onboard.OnboardingTestSupport.tap
import com.app.tripple.view.onboard.OnboardingTestSupport.type
import com.app.tripple.view.onboard.OnboardingTestSupport.typeCode
import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

/** Log in with email and password, the lockout after 4 failures; Google and Facebook; forgot and reset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {

    /** An account made through the sign-up screens, then signed out as a returning user is. */
    private fun account(email: String) {
        // member also drains the intents the code screen started, so none of them leaks into a
        // later check.
        member(email)
        // Clearing the file drops the token and the verified flag, while the account itself stays
        // with the backend.
        prefs.edit().clear().commit()
    }

    /**
     * typed runs after both fields are filled and before the tap; by default it does nothing.
     */
    private fun logIn(email: String, password: String, typed: (LoginActivity) -> Unit = {}): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login.binding.etEmail, email)
        type(login.binding.etPassword, password)
        typed(login)
        tap(login.binding.tvLogIn)
        return login
    }

    @Before
    fun setUp() = OnboardingTestSupport.start()

    @After
    fun tearDown() = stopKoin()

    /** With the password typed hidden: its eye shows it, and a second tap hides it again. */
    @Test
    fun theRightPasswordOpensHome() {
        account("dee@example.org")
        val login = logIn("dee@example.org", PASSWORD) {
            val field = it.binding.etPassword
            fun hidden() = field.transformationMethod is PasswordTransformationMethod
            assertTrue(hidden())
            // The tap lands at x = width - totalPaddingRight / 2, the middle of the trailing
            // drawable area: with a width of 600 and a right padding of 80 it lands at 560. This
            // tap does not settle.
            com.app.tripple.tap(field, field.width - field.totalPaddingRight / 2f, field.height / 2f)
            assertFalse(hidden())
            com.app.tripple.tap(field, field.width - field.totalPaddingRight / 2f, field.height / 2f)
            assertTrue(hidden())
        }
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // The stored user_name is the username given at sign-up, which signUp takes from the part
        // of the email before the @.
        assertEquals("dee", prefs.getString("user_name", ""))
    }

    @Test
    fun fourFailuresLockTheFormEvenForTheRightPassword() {
        account("eve@example.org")
        // Each wrong password leaves the form in place, so no intent is started; the four refusals
        // are counted in the preferences under loginAttemtCount.
        repeat(4) { assertNull(shadowOf(logIn("eve@example.org", "Wrong0ne!")).nextStartedActivity) }
        assertEquals(4, prefs.getInt("loginAttemtCount", 0))
        // After four failures even the right password starts nothing.
        assertNull(shadowOf(logIn("eve@example.org", PASSWORD)).nextStartedActivity)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheEmailedCode() {
        account("fay@example.org")
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        type(forgot.binding.etEmail, "fay@example.org")
        tap(forgot.binding.tvNext)
        val otpIntent = shadowOf(forgot).nextStartedActivity
        // The code screen's intent carries TO with the value "ForgotPasswordActivity"; the code
        // screen built from it below then starts the reset screen.
        assertEquals("ForgotPasswordActivity", otpIntent.getStringExtra("TO"))
        val otp = Robolectric.buildActivity(OtpVerificationActivity::class.java, otpIntent).setup().get()
        // codeFor takes the last code logged for this email, which is the reset code, since the
        // sign-up code was logged before it.
        typeCode(otp, codeFor("fay@example.org"))
        tap(otp.findViewById(R.id.tv_verify_btn))
        val resetIntent: Intent = shadowOf(otp).nextStartedActivity
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, resetIntent).setup().get()
        val newPassword = "Engine2!x"
        // The reset fields are found by resource name through the field helper and filled
        // directly.
        reset.field("et_new_password").setText(newPassword)
        reset.field("et_confirm_password").setText(newPassword)
        tap(reset.findViewById(R.id.tv_save))
        // Reaching Home with the new password shows the reset was stored by the backend.
        assertEquals(HomeActivity::class.java.name, shadowOf(logIn("fay@example.org", newPassword)).nextStartedActivity.component?.className)
    }

    /**
     * Google's and Facebook's buttons each start their sign-in screen, which ends at its service (none here):
     * it closes unsigned and the login screen stays, with no one signed in.
     */
    @Test
    fun googleAndFacebookSignInEndAtTheirService() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for ((button, screen) in listOf(login.binding.consSocialMediaItem.ivGoogle to SignInHubActivity::class.java,
                login.binding.consSocialMediaItem.ivFacebook to FacebookActivity::class.java)) {
            com.app.tripple.tap(button)
            // Each provider button starts its screen for a result; that pending start is taken
            // here, so the second button's start is read separately.
            val started = shadowOf(login).nextStartedActivityForResult
            assertEquals(screen.name, started.intent.component?.className)
            val service = Robolectric.buildActivity(screen, started.intent).setup().get()
            // In this environment the provider screen finishes during setup with RESULT_CANCELED.
            assertTrue(service.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(service).resultCode)
            // receiveResult hands the cancelled result back to the login screen as the provider
            // would.
            shadowOf(login).receiveResult(started.intent, shadowOf(service).resultCode, shadowOf(service).resultIntent)
        }
        assertFalse(login.isFinishing)
        // generateSequence keeps reading started intents until one is null; none of them may be
        // Home.
        assertTrue(generateSequence { shadowOf(login).nextStartedActivity }.none { it.component?.className == HomeActivity::class.java.name })
        assertEquals("", prefs.getString("access_token", ""))
    }

    private fun Activity.field(id: String): EditText =
        findViewById(resources.getIdentifier(id, "id", packageName))
}
