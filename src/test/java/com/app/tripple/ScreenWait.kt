package com.app.tripple

import android.app.Activity
import android.os.Looper
import com.app.tripple.view.Members.texts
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
