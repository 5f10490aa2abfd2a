package com.app.tripple

import android.app.Activity
import android.os.Looper
import com.app.tripple.view.Members.texts
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, moving its clock on 50 ms a step so the screens' own delays run too, until
 * [value] gives something, while the app's calls to the backend stand-in come back on their own
 * threads; fails after ten seconds, naming the texts [on] shows.
 */
fun <T : Any> waitFor(on: Activity? = null, value: () -> T?): T {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("the screen did not show the answer" + on?.let { "; it shows ${texts(it.window.decorView)}" }.orEmpty())
}

/** Waits as [waitFor] does until [condition] holds. */
fun waitUntil(on: Activity? = null, condition: () -> Boolean) {
    waitFor(on) { condition().takeIf { it } }
}

/**
 * Waits until the app's calls to the backend stand-in have all come back and their answers have
 * landed on the main thread, so that none lands in the next test (a test ends before Koin stops).
 */
fun finishCalls() {
    val calls = getKoin().get<OkHttpClient>().dispatcher
    waitUntil { calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 }
    shadowOf(Looper.getMainLooper()).idle()
}
