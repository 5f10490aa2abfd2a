package com.app.tripple.view

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TrippleBackend
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.tap
import com.app.tripple.waitUntil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What the screen tests share: members on the backend stand-in, the signed-in
 * one in the app's preferences, and opening, reading and tapping the screens.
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

    /** Opens the app's screen host on [to], with what [extra] adds to its intent. */
    fun screen(to: TargetScreen, extra: Intent.() -> Unit = {}): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("TO", to).apply(extra)).setup().get()

    /** The texts shown under [view], depth first. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under [root] that shows [text] (or the one that holds it), to tap. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString().contains(text) -> root
        root is ClipPagerTitleView && root.text.orEmpty().contains(text) -> root // a tab title that draws its word itself
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps [id] in the dialog on top. */
    fun tapInDialog(id: Int) {
        waitUntil { (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<View>(id) != null }
        tap(ShadowDialog.getLatestDialog().findViewById(id))
        settle()
    }
}
