package com.app.tripple

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.tripple.view.Members.texts
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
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

/**
 * Taps [view] as a finger does: scrolls it into view as a user would, checks that it is shown, has a
 * size, lies in the window and shows a word or a picture, then sends a press and a release at its
 * centre (or at [x], [y] within it, such as a field's end icon) to the window's root, so that whatever
 * lies on top there gets the tap.
 */
fun tap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    check(view.isShown && view.width > 0 && view.height > 0) { "$name is not shown or has no size" }
    check(showsSomething(view)) { "$name shows no word and no picture" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val inWindowX = at[0] + x
    val inWindowY = at[1] + y
    val root = view.rootView
    check(inWindowX in 0f..root.width.toFloat() && inWindowY in 0f..root.height.toFloat()) { "$name lies outside the window" }
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, inWindowX, inWindowY, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, inWindowX, inWindowY, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

private fun showsSomething(view: View): Boolean = when {
    view is TextView && (!view.text.isNullOrBlank() || !view.hint.isNullOrBlank()) -> true
    view is ImageView && view.drawable != null -> true
    view is ClipPagerTitleView && !view.text.isNullOrBlank() -> true // a tab title that draws its word itself
    view.background != null && view !is ViewGroup -> true
    view is ViewGroup -> (0 until view.childCount).any { view.getChildAt(it).isShown && showsSomething(view.getChildAt(it)) }
    else -> false
}

/**
 * Drags [row] from near its right end to its left end, as a finger swipes it open, until the main view of
 * its swipe layout has moved off the whole delete panel.
 */
fun swipeOpen(row: View) {
    val at = IntArray(2).also { row.getLocationInWindow(it) }
    val y = at[1] + row.height / 2f
    val time = SystemClock.uptimeMillis()
    for (step in 0..10) row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20L,
        if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, at[0] + row.width * (10 - step) / 11f, y, 0))
    row.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, at[0].toFloat(), y, 0))
    val swipe = row.findViewById<ViewGroup>(R.id.swipeLayout)
    val main = swipe.getChildAt(swipe.childCount - 1)
    val frame = Canvas(Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888))
    waitUntil { row.draw(frame).let { main.left <= -swipe.getChildAt(0).width } } // the screen draws frames while the row settles open
}
