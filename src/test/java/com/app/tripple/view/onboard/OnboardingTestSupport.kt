package com.app.tripple.view.onboard

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.waitUntil
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.app.tripple.view.activities.OtpVerificationActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * What the onboarding tests share: the backend stand-in started once with its log kept (the
 * emailed one-time code is read from it), a clean preference file, and a user's typing and taps.
 */
object OnboardingTestSupport {

    private val log = ByteArrayOutputStream()
    private var started = false

    fun start() {
        if (!started) {
            val console = System.out
            System.setOut(PrintStream(object : OutputStream() {
                override fun write(b: Int) {
                    console.write(b)
                    log.write(b)
                }
            }, true))
            started = true
        }
        TrippleBackend.start() // points the app back at this sandbox's stand-in
        device(RuntimeEnvironment.getApplication())
        prefs.edit().clear().commit()
    }

    /** The app's preference file, as the app reads it. */
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("tripple_app", Context.MODE_PRIVATE)

    /**
     * What an installed app has on a device, where the manifest's providers start the Firebase and
     * Facebook SDKs: a signing certificate (the login screen hashes it) and both SDKs initialised.
     */
    fun device(app: Application) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
    }

    /** The last four-digit code the stand-in logged for [email]. */
    fun codeFor(email: String): String =
        Regex("""${Regex.escape(email)}\D*(\d{4})""").findAll(log.toString()).last().groupValues[1]

    /** Runs the main looper while the backend stand-in's answers come back on their own threads. */
    fun settle() = repeat(SETTLE_STEPS) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(25)
    }

    private const val SETTLE_STEPS = 20

    fun type(field: EditText, text: String) = field.setText(text)

    fun tap(view: View) {
        com.app.tripple.tap(view)
        settle()
    }

    /** Taps the view [id] of the dialog on top, such as a confirmation's "skip". */
    fun tapInDialog(activity: Activity, id: String) {
        val viewId = activity.resources.getIdentifier(id, "id", activity.packageName)
        waitUntil(activity) { ShadowDialog.getLatestDialog()?.findViewById<View>(viewId) != null }
        com.app.tripple.tap(ShadowDialog.getLatestDialog().findViewById(viewId))
        settle()
    }

    /**
     * Signs [email] up through the sign-up form and the code screen, as a new user does; returns
     * the code screen once it has opened Home.
     */
    fun signUp(email: String, phone: String = "", code: (String) -> String = ::codeFor): OtpVerificationActivity {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        with(signUp.binding) {
            type(etFirstName, "Ada")
            type(etLastName, "Lovelace")
            type(etUsername, email.substringBefore('@'))
            type(etEmail, email)
            type(etPhoneNumber, phone)
            type(etPassword, PASSWORD)
            type(etConfirmPassword, PASSWORD)
            tap(tvCreateAccountBtn)
        }
        val otp = Robolectric.buildActivity(
            OtpVerificationActivity::class.java, shadowOf(signUp).nextStartedActivity
        ).setup().get()
        typeCode(otp, code(email))
        tap(otp.findViewById(R.id.tv_verify_btn))
        tapInDialog(otp, "tv_cancel")
        return otp
    }

    /**
     * A member made through [signUp], with what its code screen opened let go: the code screen
     * starts Home twice (its two observers watch one LiveData).
     */
    fun member(email: String, phone: String = "") {
        val otp = signUp(email, phone)
        while (shadowOf(otp).nextStartedActivity != null) continue
    }

    const val PASSWORD = "Analytic1!"

    fun typeCode(activity: Activity, code: String) = code.forEachIndexed { i, digit ->
        activity.findViewById<EditText>(
            activity.resources.getIdentifier("et_digit${i + 1}", "id", activity.packageName)
        ).setText(digit.toString())
    }
}
