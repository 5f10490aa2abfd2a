/*
 * Tests sign-up and code verification through OnboardingTestSupport.signUp, which fills the form,
 * types a code, taps verify and dismisses the dialog the code screen shows. Its code argument lets
 * a test send a changed code instead of the one logged for the email. Outcomes are read from the
 * preference file (account_verified, access_token, user_name, is_social_login, login_type) and
 * from the next intent the activity started, plain or for a result. Every test starts from a
 * cleared preference file and stops Koin afterwards.
 */
package com.app.tripple.view.onboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.app.tripple.R
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.onboard.OnboardingTestSupport.PASSWORD
import com.app.tripple.view.onboard.OnboardingTestSupport.prefs
import com.app.tripple.view.onboard.OnboardingTestSupport.codeFor
import com.app.tripple.view.onboard.OnboardingTestSupport.signUp
import com.app.tripple.view.onboard.OnboardingTestSupport.tap
import com.app.tripple.view.onboard.OnboardingTestSupport.tapInDialog
import com.app.tripple.view.onboard.OnboardingTestSupport.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import java.io.File

/** Sign up, verify the emailed code, land on Home signed in; and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpTest {

    @Before
    fun setUp() = OnboardingTestSupport.start()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theEmailedCodeOpensHomeSignedIn() {
        val otp = signUp("amy@example.org")
        // The code screen starts Home only after the code was accepted and the dialog was
        // dismissed inside signUp.
        assertEquals(HomeActivity::class.java.name, shadowOf(otp).nextStartedActivity.component?.className)
        assertTrue(prefs.getBoolean("account_verified", false))
        // A non-empty token shows the backend issued a session.
        assertTrue(prefs.getString("access_token", "")!!.isNotEmpty())
        assertEquals("amy", prefs.getString("user_name", ""))
    }

    @Test
    fun aWrongCodeLeavesTheAccountUnverified() {
        // Each digit is shifted by one modulo 10, so a logged code of 4079 is sent as 5180; every
        // digit differs, so the code is always wrong.
        val otp = signUp("bob@example.org") { email: String ->
            codeFor(email).map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        }
        assertNull(shadowOf(otp).nextStartedActivity)
        assertFalse(prefs.getBoolean("account_verified", false))
        // A refused code stores no token, so the default of "" comes back.
        assertEquals("", prefs.getString("access_token", ""))
    }

    /** The code is read from all four boxes at verify, so a first digit corrected after a refused try is sent. */
    @Test
    fun aCorrectedDigitIsSent() {
        // Only the first digit is shifted, so 4079 is sent as 5079 and is refused.
        val otp = signUp("cy@example.org") { email: String ->
            codeFor(email).let { ('0' + (it[0] - '0' + 1) % 10) + it.drop(1) }
        }
        assertNull(shadowOf(otp).nextStartedActivity)
        // take(1) makes typeCode fill only et_digit1; the other three boxes keep the digits from
        // the refused try, and verify reads all four.
        OnboardingTestSupport.typeCode(otp, codeFor("cy@example.org").take(1))
        tap(otp.findViewById(R.id.tv_verify_btn))
        OnboardingTestSupport.tapInDialog(otp, "tv_cancel")
        assertEquals(HomeActivity::class.java.name, shadowOf(otp).nextStartedActivity?.component?.className)
    }

    /** Once a provider (Google here) has signed the user in, the app's social login opens Home. */
    @Test
    fun aProviderSignInOpensHome() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // executeLoginAction is called with a provider id, the type GOOGLE, an email and names, as
        // it would be after a provider sign-in, without opening a provider screen.
        signUp.executeLoginAction("google-123", "GOOGLE", "kim@example.org", "Kim", "Lee")
        OnboardingTestSupport.settle()
        assertEquals(HomeActivity::class.java.name, shadowOf(signUp).nextStartedActivity.component?.className)
        assertTrue(prefs.getBoolean("is_social_login", false))
        assertEquals("GOOGLE", prefs.getString("login_type", ""))
    }

    /** A picked file that is no picture is not handed on to the cropper as the profile picture. */
    @Test
    fun aPickThatIsNoPictureIsNotCropped() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // The permissions are granted first so that tapping the picture reaches the source dialog
        // instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The file has a .jpg name but text content, so only its content shows that it is no
        // picture.
        val notes = File.createTempFile("notes", ".jpg").apply { writeText("no picture"); deleteOnExit() }
        tap(signUp.binding.civUserPic)
        // Choosing gallery in the dialog starts the picker for a result, which is taken on the
        // next line.
        tapInDialog(signUp, "gallery")
        val picker = shadowOf(signUp).nextStartedActivityForResult.intent
        // The picker's result returns the text file's Uri as the picked image.
        shadowOf(signUp).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        OnboardingTestSupport.settle()
        // No further start for a result means the cropper was not opened.
        assertNull(shadowOf(signUp).nextStartedActivityForResult)
    }

    @Test
    fun requiredFieldsAndPasswordRulesStopTheForm() {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        with(signUp.binding) {
            type(etEmail, "cy@example.org")
            type(etPassword, PASSWORD)
            type(etConfirmPassword, PASSWORD)
            // Only the email and both passwords are filled, so the first name is the field that
            // gets the error.
            tap(tvCreateAccountBtn)
            assertEquals(signUp.getString(R.string.enter_first_name), etFirstName.error?.toString())

            type(etFirstName, "Cy")
            type(etLastName, "Young")
            type(etUsername, "cy")
            // With every name filled, a password that breaks the rules gets the invalid_password
            // error.
            type(etPassword, "weak")
            tap(tvCreateAccountBtn)
            assertEquals(signUp.getString(R.string.invalid_password), etPassword.error?.toString())

            type(etPassword, PASSWORD)
            // A valid password with a different confirmation gets an error on the confirmation
            // field.
            type(etConfirmPassword, "Analytic2!")
            tap(tvCreateAccountBtn)
            assertNotNull(etConfirmPassword.error)
        }
        // None of the three refused taps started an activity.
        assertNull(shadowOf(signUp).nextStartedActivity)
    }
}
