package com.app.tripple

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.app.tripple.view.onboard.OnboardingTestSupport
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start: the activity of the manifest's MAIN/LAUNCHER intent, then each screen it opens,
 * saved as target/screens/NN-Name.png with its visible texts printed. The screens a new user meets are
 * driven as a user would: skip the intro, open "create account", fill in the form, type the emailed
 * code (read from the backend stand-in's log) and go on to Home. Not one of the tests (its name does
 * not end in Test): `mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    /** The app starts Koin; stopping it lets tests run after the start in the same JVM. */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        // The backend stand-in, with its log kept for the emailed one-time code, and the device.
        OnboardingTestSupport.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < MAX_SCREENS) {
            val name = intent.component?.className ?: break
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("start: $name is not in the build yet")
                break
            }
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            OnboardingTestSupport.settle()
            save(activity, ++screen)
            drive(activity)
            OnboardingTestSupport.settle()
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /** What a new user does on each screen of the way in. */
    private fun drive(activity: Activity) {
        when (activity.javaClass.simpleName) {
            "OnBoardActivity" -> click(activity, "txtSkip")
            "LoginActivity" -> clickLink(activity, "tv_create_account")
            "SignUpActivity" -> {
                type(activity, "et_first_name", "Ada")
                type(activity, "et_last_name", "Lovelace")
                type(activity, "et_username", "ada")
                type(activity, "et_email", EMAIL)
                type(activity, "et_password", PASSWORD)
                type(activity, "et_confirm_password", PASSWORD)
                click(activity, "tv_create_account_btn")
            }
            "OtpVerificationActivity" -> {
                val code = runCatching { OnboardingTestSupport.codeFor(EMAIL) }.getOrNull()
                println("start: code from the stand-in's log: $code")
                code?.forEachIndexed { i, digit -> type(activity, "et_digit${i + 1}", digit.toString()) }
                click(activity, "tv_verify_btn")
                // The code screen then asks whether to sign in with a fingerprint: "skip".
                ShadowDialog.getLatestDialog()?.let { dialog ->
                    dialog.findViewById<View>(activity.resources.getIdentifier("tv_cancel", "id", activity.packageName))
                        ?.let { tap(it) }
                    OnboardingTestSupport.settle()
                }
            }
            "WelcomeActivity" -> click(activity, "btnNext")
        }
    }

    private fun view(activity: Activity, name: String): View? =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))

    private fun type(activity: Activity, name: String, text: String) {
        (view(activity, name) as? EditText)?.setText(text)
    }

    private fun click(activity: Activity, name: String) {
        view(activity, name)?.let { tap(it) }
        OnboardingTestSupport.settle()
    }

    /** Taps the link inside a line of text, as "create account" on the login screen is, on the link's first letter. */
    private fun clickLink(activity: Activity, name: String) {
        val textView = view(activity, name) as? TextView ?: return
        val text = textView.text as? Spanned ?: return
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).firstOrNull() ?: return
        val offset = text.getSpanStart(link)
        val line = textView.layout.getLineForOffset(offset)
        tap(textView, textView.totalPaddingLeft + textView.layout.getPrimaryHorizontal(offset) + 2,
            textView.totalPaddingTop + (textView.layout.getLineTop(line) + textView.layout.getLineBottom(line)) / 2f)
        OnboardingTestSupport.settle()
    }

    private fun save(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, WIDTH, HEIGHT)
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(screen, activity.javaClass.simpleName))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $screen: ${activity.javaClass.name} -> ${file.path}")
        visibleTexts(root).forEach { println("  $it") }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val MAX_SCREENS = 12
        const val WIDTH = 480
        const val HEIGHT = 960
        const val EMAIL = "ada@example.org"
        const val PASSWORD = "Analytic1!"
    }
}
