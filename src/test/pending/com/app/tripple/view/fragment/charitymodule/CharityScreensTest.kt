package com.app.tripple.view.fragment.charitymodule

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.di.appModule
import com.app.tripple.di.repoModule
import com.app.tripple.di.viewModelModule
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FulFillWishesActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.fragment.DonationActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Charity and wishes driven on typed input, through the app's screens, view models and
 * repositories to the backend stand-in and back to what the screens show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharityScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        me = account("ada")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(appModule, viewModelModule, repoModule))
        }
        with(getKoin().get<PreferenceHelper>(named("tripple_app"))) {
            put("access_token", me.accessToken!!)
            put("user_id", me.id)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** CY4 + CY5: the detail shows the foundation; "donate" logs $50 typed on the keypad, and the detail lists it. */
    @Test
    fun foundationDetailThenDonationOfMoney() {
        val id = call(me, "POST", "charity/foundation", """{"name":"River Trust","description":"Clean rivers",
            "foundation_category_id":${categoryId()},"url":"rivers.example"}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "River Trust" }

        detail.findViewById<View>(R.id.tv_post_btn).performClick()
        val donate = Robolectric.buildActivity(DonationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        settle()
        donate.findViewById<View>(R.id.tv_5).performClick()
        donate.findViewById<View>(R.id.tv_0).performClick()
        donate.findViewById<View>(R.id.tv_post_btn).performClick()
        waitUntil { backend.store.table("foundation_donations").values.any { it["amount"] == "50" && it["user_id"] == me.id } }

        val again = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { again.findViewById<View>(R.id.iv_donated).visibility == View.VISIBLE }
    }

    /** W3 + W4: someone's public wish opens with its title; a typed fulfilment reaches its contributions. */
    @Test
    fun followAWishAndFulfilIt() {
        val maker = account("grace")
        val wishId = call(maker, "POST", "charity/createWish", """{"wish_title":"Plant a tree","wish_description":"In the park",
            "is_public":"1","recipients":[],"medias":[]}""")["result"].asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_wish_title).text.contains("Plant a tree") }

        detail.findViewById<View>(R.id.tv_post_btn).performClick()
        val fulfil = Robolectric.buildActivity(FulFillWishesActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        fulfil.findViewById<TextView>(R.id.et_description).text = "Planted an oak"
        fulfil.findViewById<View>(R.id.tv_post_btn).performClick()
        waitUntil { fulfil.isFinishing }

        val rows = call(maker, "GET", "charity/wish-contributers?wish_id=$wishId", null)["result"].asJsonObject["data"].asJsonArray
        assertEquals("Planted an oak", rows.single().asJsonObject["description"].asString)
    }

    /** Error paths: no amount sends no donation; an empty fulfilment is refused and the screen stays open. */
    @Test
    fun emptyDonationAndEmptyFulfilmentAreRefused() {
        val id = call(me, "POST", "charity/foundation", """{"name":"A","description":"B","foundation_category_id":${categoryId()}}""")
            ["result"].asJsonObject["foundation_id"].asInt
        val donate = Robolectric.buildActivity(DonationActivity::class.java,
            Intent().putExtra("FOUNDATION_ID", id).putExtra("CATEGORY_ID", categoryId())).setup().get()
        settle()
        donate.findViewById<View>(R.id.tv_post_btn).performClick()
        settle()
        assertEquals(0, backend.store.table("foundation_donations").values.count { it["foundation_id"] == id })

        val maker = account("alan")
        val wishId = call(maker, "POST", "charity/createWish", """{"wish_title":"Read to me","is_public":"1"}""")
            ["result"].asJsonObject["message_id"].asInt
        val fulfil = Robolectric.buildActivity(FulFillWishesActivity::class.java,
            Intent().putExtra("wish_id", wishId).putExtra("IS_EDIT", false)).setup().get()
        fulfil.findViewById<View>(R.id.tv_post_btn).performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(false, fulfil.isFinishing)
        assertEquals(0, backend.store.table("wish_contributions").size)
    }

    private fun account(name: String) = TrippleBackend.Account(backend.store.newId(), "$name${System.nanoTime()}@example.org", "Secret#1")
        .apply { verified = true; firstName = name }
        .also { backend.store.accounts[it.id] = it; backend.store.signIn(it) }

    private fun categoryId(): Int = backend.store.table("foundation_categories").keys.min()

    private fun connect(who: TrippleBackend.Account, method: String, path: String, body: String?): HttpURLConnection =
        (URL(backend.baseUrl + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            setRequestProperty("client_secret", "test")
            setRequestProperty("access_token", who.accessToken)
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
        }

    private fun call(who: TrippleBackend.Account, method: String, path: String, body: String?): JsonObject =
        JsonParser.parseString(connect(who, method, path, body).inputStream.reader().readText()).asJsonObject

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            settle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not show the answer")
    }
}
