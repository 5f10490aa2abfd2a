package com.app.tripple.view

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TrippleBackend
import com.app.tripple.utility.preference.PreferenceHelper
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What the connection, family and chat tests share: members on the backend stand-in, the signed-in
 * one in the app's preferences, and waiting for the screens to show what came back.
 */
object Members {

    val backend: TrippleBackend get() = TrippleBackend.start()

    /** A verified member with a unique name that starts with [name]. */
    fun account(name: String): TrippleBackend.Account {
        val store = backend.store
        return TrippleBackend.Account(store.newId(), "$name${System.nanoTime()}@example.org", "Secret#1")
            .apply { verified = true; firstName = "$name${id}"; lastName = "Test"; username = firstName.lowercase() }
            .also { store.accounts[it.id] = it; store.signIn(it) }
    }

    /** Signs [who] in on this device, as the login screen does. */
    fun signIn(who: TrippleBackend.Account) = with(getKoin().get<PreferenceHelper>(named("tripple_app"))) {
        put("access_token", who.accessToken!!)
        put("user_id", who.id)
        put("first_name", who.firstName)
        put("last_name", who.lastName)
    }

    /** Runs the main thread's due work and lets 50 ms of its clock pass (debounced searches, frames). */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Waits (10 s at most) for [condition]; a failure names the texts [on] shows. */
    fun waitUntil(on: Activity? = null, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            settle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not show the answer; it shows ${texts(on?.window?.decorView)}")
    }

    /** The texts shown under [view], depth first. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under [root] that shows [text] (or the one that holds it), to tap. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString().contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps [id] in the dialog on top. */
    fun tapInDialog(id: Int) {
        waitUntil { (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<View>(id) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        settle()
    }
}
