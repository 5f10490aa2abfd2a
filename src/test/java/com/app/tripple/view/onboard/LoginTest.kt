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
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

/** A3: log in with email and password, the lockout after 4 failures; A5: forgot and reset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {

    /** An account made through the sign-up screens, then signed out as a returning user is. */
    private fun account(email: String) {
        member(email)
        prefs.edit().clear().commit()
    }

    private fun logIn(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login.binding.etEmail, email)
        type(login.binding.etPassword, password)
        tap(login.binding.tvLogIn)
        return login
    }

    @Before
    fun setUp() = OnboardingTestSupport.start()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theRightPasswordOpensHome() {
        account("dee@example.org")
        val login = logIn("dee@example.org", PASSWORD)
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertEquals("dee", prefs.getString("user_name", ""))
    }

    @Test
    fun fourFailuresLockTheFormEvenForTheRightPassword() {
        account("eve@example.org")
        repeat(4) { assertNull(shadowOf(logIn("eve@example.org", "Wrong0ne!")).nextStartedActivity) }
        assertEquals(4, prefs.getInt("loginAttemtCount", 0))
        assertNull(shadowOf(logIn("eve@example.org", PASSWORD)).nextStartedActivity)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheEmailedCode() {
        account("fay@example.org")
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        type(forgot.binding.etEmail, "fay@example.org")
        tap(forgot.binding.tvNext)
        val otpIntent = shadowOf(forgot).nextStartedActivity
        assertEquals("ForgotPasswordActivity", otpIntent.getStringExtra("TO"))
        val otp = Robolectric.buildActivity(OtpVerificationActivity::class.java, otpIntent).setup().get()
        typeCode(otp, codeFor("fay@example.org"))
        tap(otp.findViewById(R.id.tv_verify_btn))
        val resetIntent: Intent = shadowOf(otp).nextStartedActivity
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, resetIntent).setup().get()
        val newPassword = "Engine2!x"
        reset.field("et_new_password").setText(newPassword)
        reset.field("et_confirm_password").setText(newPassword)
        tap(reset.findViewById(R.id.tv_save))
        assertEquals(HomeActivity::class.java.name, shadowOf(logIn("fay@example.org", newPassword)).nextStartedActivity.component?.className)
    }

    @Test
    fun explore() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        com.app.tripple.tap(login.binding.consSocialMediaItem.ivGoogle)
        val google = shadowOf(login).nextStartedActivityForResult
        System.err.println("EXPLORE google " + google?.intent + " " + google?.intent?.extras?.keySet())
        runCatching {
            val hub = Robolectric.buildActivity(Class.forName(google.intent.component!!.className) as Class<Activity>, google.intent).setup().get()
            System.err.println("EXPLORE hub finishing=" + hub.isFinishing + " result=" + shadowOf(hub).resultCode + " " + shadowOf(hub).resultIntent?.extras?.keySet() + " next=" + shadowOf(hub).nextStartedActivityForResult?.intent)
            shadowOf(login).receiveResult(google.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        }.onFailure { System.err.println("EXPLORE hubfail " + it) }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        System.err.println("EXPLORE toast " + org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.text)?.text + " / " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog())
        com.app.tripple.tap(login.binding.consSocialMediaItem.ivFacebook)
        val fb = shadowOf(login).nextStartedActivityForResult ?: shadowOf(login).nextStartedActivity?.let { null }
        System.err.println("EXPLORE fb " + fb?.intent + " " + fb?.intent?.extras?.keySet())
        runCatching {
            val act = Robolectric.buildActivity(Class.forName(fb!!.intent.component!!.className) as Class<Activity>, fb.intent).setup().get()
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            System.err.println("EXPLORE fbact finishing=" + act.isFinishing + " result=" + shadowOf(act).resultCode + " " + shadowOf(act).resultIntent?.extras?.keySet() + " next=" + shadowOf(act).nextStartedActivity)
            shadowOf(login).receiveResult(fb.intent, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        }.onFailure { System.err.println("EXPLORE fbfail " + it); it.printStackTrace() }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        System.err.println("EXPLORE toast2 " + org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.text)?.text + " / " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }

    private fun Activity.field(id: String): EditText =
        findViewById(resources.getIdentifier(id, "id", packageName))
}
