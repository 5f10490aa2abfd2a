package com.app.tripple.view.fragment.charitymodule

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.AuthEndpoints
import backend.CharityEndpoints
import backend.CommunityEndpoints
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.tap
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.screen
import com.app.tripple.view.Members.withText
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.CreateCommunityServiceActivity
import com.app.tripple.view.activities.CreateFoundationActivity
import com.app.tripple.view.activities.CreateFundraiserActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FulFillWishesActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment
import com.app.tripple.view.fragment.charitymodule.foundation.AllFoundationFragment
import com.app.tripple.view.fragment.charitymodule.foundation.MyFoundationFragment
import com.app.tripple.view.fragment.charitymodule.communities.FundraiserFragment
import com.app.tripple.view.fragment.charitymodule.communities.CommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.OtherCommunityFragment
import com.app.tripple.view.fragment.donationmodule.DonateMoneyFragment
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.view.wish.BottomSheetPicker
import com.app.tripple.view.wish.CreateWishesActivity
import com.app.tripple.view.fragment.charitymodule.wishes.FragmentCreateWish
import com.app.tripple.view.fragment.charitymodule.wishes.PublicWishesFragment
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateFundraiser
import androidx.appcompat.app.AlertDialog
import com.app.tripple.waitFor
import android.provider.MediaStore
import com.app.tripple.finishCalls
import com.app.tripple.waitUntil
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.app.tripple.view.activities.audio.AudioRecordingActivity
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

/**
 * Charity and wishes driven on typed input, through the app's screens, view models and
 * repositories to the backend stand-in and back to what the screens show.
 */
@RunWith(RobolectricTestRunner::class)
class CharityScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account

    @Before
    fun setUp() {
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        backend = TrippleBackend.start()
        me = account("ada").also { signIn(it) }
    }

    /** The screens' last answers land first; each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    /** The detail shows the foundation; "donate" logs $50 typed on the keypad, and the detail lists it. */
    @Test
    fun foundationDetailThenDonationOfMoney() {
        val id = call(me, "POST", "charity/foundation", """{"name":"River Trust","description":"Clean rivers",
            "foundation_category_id":${categoryId()},"url":"rivers.example"}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "River Trust" }

        tap(detail.findViewById(R.id.tv_post_btn))
        val donate = Robolectric.buildActivity(DonationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val money = moneyPage(donate)
        tap(money.findViewById(R.id.tv_5))
        tap(money.findViewById(R.id.tv_0))
        tap(money.findViewById(R.id.tv_post_btn))
        waitUntil { backend.store.table("foundation_donations").values.any { it["amount"] == "50" && it["user_id"] == me.id } }
        call(me, "POST", "charity/foundation-donation", """{"foundation_id":$id,"foundation_category_id":${categoryId()},"amount":"12000"}""")

        val again = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { again.findViewById<View>(R.id.iv_donated).visibility == View.VISIBLE }
        // A gift of twelve thousand is listed as $12,000, not ten times as much.
        waitUntil { "\$12,000" in com.app.tripple.view.Members.texts(again.findViewById(R.id.rv_donation_list)) }
    }

    /** Each return to a foundation's detail reloads its donations once, not once more for every earlier return. */
    @Test
    fun aFoundationDetailReloadsItsDonationsOncePerReturn() {
        val id = call(me, "POST", "charity/foundation", """{"name":"Owl Rescue","description":"Owls",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val asks = AtomicInteger()
        backend.route("GET", "charity/my-foundation-donation-list") { asks.incrementAndGet(); TrippleBackend.ok(mapOf("data" to emptyList<Any>(), "total" to 0)) }
        val controller = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup()
        waitUntil { controller.get().findViewById<TextView>(R.id.tv_title).text == "Owl Rescue" }
        finishCalls()
        val before = asks.get()
        repeat(2) {
            val asked = asks.get()
            controller.pause().resume()
            waitUntil { asks.get() > asked }
            finishCalls()
        }
        Thread.sleep(300)
        finishCalls()
        assertEquals(2, asks.get() - before)
    }

    /** Someone's public wish opens with its title (each word capitalised); a typed fulfilment reaches its contributions. */
    @Test
    fun followAWishAndFulfilIt() {
        val maker = account("grace")
        val wishId = call(maker, "POST", "charity/createWish", """{"wish_title":"Plant a tree","wish_description":"In the park",
            "is_public":"1","recipients":[],"medias":[]}""")["result"].asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_wish_title).text == "Plant A Tree" }

        tap(detail.findViewById(R.id.tv_post_btn))
        val fulfil = Robolectric.buildActivity(FulFillWishesActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        fulfil.findViewById<TextView>(R.id.et_description).text = "Planted an oak"
        fulfil.imagesToAct(listOf(photo()))
        post(fulfil)

        val rows = call(maker, "GET", "charity/wish-contributers?wish_id=$wishId", null)["result"].asJsonObject["data"].asJsonArray
        assertEquals("Planted an oak", rows.single().asJsonObject["description"].asString)
    }

    /** The menu of someone's wish reports it, with the reason picked on the report sheet. */
    @Test
    fun reportSomeonesWish() {
        val wishId = call(account("grace"), "POST", "charity/createWish", """{"wish_title":"Win the lottery","wish_description":"Send money",
            "is_public":"1","recipients":[],"medias":[]}""")["result"].asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_wish_title).text == "Win The Lottery" }
        tap(detail.findViewById(R.id.imgMenu))
        settle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("TAG2")!!.requireView()
        waitUntil { runCatching { textView(sheet, "Fraud") }.isSuccess }
        tap(textView(sheet, "Fraud"))
        tap(sheet.findViewById(R.id.tv_report_message))
        waitUntil { sheet.findViewById<View>(R.id.group).visibility == View.GONE }
        val report = backend.store.table("charity_reports").values.single { it["charity_id"] == wishId }
        assertEquals(listOf(wishId, "WISH", me.id), listOf(report["charity_id"], report["type"], report["user_id"]))
        assertEquals("Fraud", backend.store.table("report_reasons")[report["reason_id"] as Int]!!["reason"])
    }

    /** A wish's fulfilment, the creator's side: "mark as fulfilled", confirmed, completes my wish and the screen closes. */
    @Test
    fun markMyWishFulfilled() {
        val wishId = call(me, "POST", "charity/createWish", """{"wish_title":"Sail north","is_public":"1"}""")["result"]
            .asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        val button = detail.findViewById<TextView>(R.id.tv_post_btn)
        waitUntil { button.text == detail.getString(R.string.mark_wish_fulfilled) }
        Thread.sleep(1100) // a wish counts as started from the second after its creation
        tap(button)
        tap(textView(ShadowDialog.getLatestDialog().window!!.decorView, detail.getString(R.string.confirm)))
        waitUntil { backend.store.table("wishes")[wishId]?.get("is_completed") == "1" && detail.isFinishing }
    }

    /** A wish's fulfilment, the creator's side: someone's contribution to my wish is listed with approve; approving it reaches the stand-in. */
    @Test
    fun approveAContributionToMyWish() {
        val wishId = call(me, "POST", "charity/createWish", """{"wish_title":"Sail north","is_public":"1"}""")["result"]
            .asJsonObject["message_id"].asInt
        val gift = call(account("grace"), "POST", "charity/wish-fullfill", """{"wish_id":$wishId,"description":"Lent my boat",
            "medias":[{"media_url":"boat.jpg","media_type":"image"}]}""")["result"]
            .asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.rv_donation_list)
        waitUntil { list.getChildAt(0)?.findViewById<View>(R.id.iv_approve)?.isShown == true }
        finishCalls() // the detail's second load rebinds the list: the row tapped is the one it leaves
        waitUntil { !list.isAnimating }
        tap(list.getChildAt(0).findViewById(R.id.iv_approve))
        waitUntil { backend.store.table("wish_contributions")[gift]?.get("is_approved") == "1" }
    }

    /** Error paths: no amount sends no donation; a fulfilment without a photo is refused and the screen stays open. */
    @Test
    fun emptyDonationAndAFulfilmentWithoutAPhotoAreRefused() {
        val id = call(me, "POST", "charity/foundation", """{"name":"A","description":"B","foundation_category_id":${categoryId()}}""")["result"]
            .asJsonObject["foundation_id"].asInt
        val donate = Robolectric.buildActivity(DonationActivity::class.java,
            Intent().putExtra("FOUNDATION_ID", id).putExtra("CATEGORY_ID", categoryId())).setup().get()
        tap(moneyPage(donate).findViewById(R.id.tv_post_btn))
        settle()
        assertEquals(0, backend.store.table("foundation_donations").values.count { it["foundation_id"] == id })

        val maker = account("alan")
        val wishId = call(maker, "POST", "charity/createWish", """{"wish_title":"Read to me","is_public":"1"}""")["result"]
            .asJsonObject["message_id"].asInt
        val fulfil = Robolectric.buildActivity(FulFillWishesActivity::class.java,
            Intent().putExtra("wish_id", wishId).putExtra("IS_EDIT", false)).setup().get()
        type(fulfil, R.id.et_description to "Read it aloud")
        tap(fulfil.findViewById(R.id.tv_post_btn))
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(false, fulfil.isFinishing)
        assertEquals(0, backend.store.table("wish_contributions").values.count { it["wish_id"] == wishId })
    }

    /** Home's Charity tab, its Wishes tab and Public wishes show someone's public wish as a row. */
    @Test
    fun publicWishesAreListedFromHome() {
        call(account("grace"), "POST", "charity/createWish", """{"wish_title":"Fly a kite","is_public":"1"}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        tap(home.findViewById(R.id.b_nav_charity))
        tap(textView(home.window.decorView, "Wishes"))
        tap(textView(home.window.decorView, "Public wishes"))
        val list = fragments(home.supportFragmentManager).filterIsInstance<PublicWishesFragment>().single().binding.rvFoundation
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_wish_title)?.run { text == "Fly a kite" && isShown && height > 0 } == true }
    }

    /** Public wishes scrolled to their third page, then narrowed to mine on the filter sheet, list mine alone. */
    @Test
    fun publicWishesFilteredAfterTheThirdPageListOnlyTheFilteredOnes() {
        val grace = account("grace")
        repeat(25) { call(grace, "POST", "charity/createWish", """{"wish_title":"Fly kite $it","is_public":"1"}""") }
        call(me, "POST", "charity/createWish", """{"wish_title":"Sail north","is_public":"1"}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        tap(home.findViewById(R.id.b_nav_charity))
        tap(textView(home.window.decorView, "Wishes"))
        tap(textView(home.window.decorView, "Public wishes"))
        val list = fragments(home.supportFragmentManager).filterIsInstance<PublicWishesFragment>().single().binding.rvFoundation
        // Scrolled down until the third page of ten is listed (two pages show 21 rows with the loading row).
        waitUntil { list.adapter?.run { list.scrollBy(0, 100000); itemCount > 21 } == true }
        tap(fragments(home.supportFragmentManager).filterIsInstance<CharityFragment>().single().binding.layoutHeaderItem.imgFilter)
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(FilterBottomFragment.TAG)!!.requireView()
        tap(sheet.findViewById(R.id.rb_created_by_me))
        tap(sheet.findViewById(R.id.tv_post_btn))
        waitUntil { list.adapter!!.itemCount == 1 }
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_wish_title)?.text == "Sail north" }
    }

    /** The Charity tab of Home lists someone's foundation; its bookmark marks it for me. */
    @Test
    fun browseAndBookmarkFoundations() {
        val id = call(account("grace"), "POST", "charity/foundation", """{"name":"Rain Barrels","description":"Water",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        fun list() = fragments(home.supportFragmentManager).filterIsInstance<AllFoundationFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv_foundation)
        waitUntil { list()?.getChildAt(0)?.findViewById<TextView>(R.id.tv_foundation_name)?.text == "Rain Barrels" }
        // The filter row's words "Filter" and "Location" stand apart.
        val (filter, place) = listOf(R.id.tv_filter, R.id.tv_location_filter)
            .map { fragments(home.supportFragmentManager).filterIsInstance<AllFoundationFragment>().first().requireView().findViewById<TextView>(it) }
        assertTrue(place.left + place.paddingLeft > filter.right - filter.paddingRight)
        tap(list()!!.getChildAt(0).findViewById(R.id.iv_bookmark))
        waitUntil { backend.store.table("foundation_bookmarks").values.any { it["foundation_id"] == id && it["user_id"] == me.id } }
    }

    /** In My foundations, after someone's foundation is unbookmarked off the list, bookmarking my own foundation that I gave to keeps it listed. */
    @Test
    fun myDonatedFoundationBookmarkedAfterARowLeftStaysListed() {
        val mine = call(me, "POST", "charity/foundation", """{"name":"Owl Rescue","description":"Owls",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        call(me, "POST", "charity/foundation-donation", """{"foundation_id":$mine,"foundation_category_id":${categoryId()},"amount":"20"}""")
        val theirs = call(account("grace"), "POST", "charity/foundation", """{"name":"Tide Pools","description":"Sea life",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        call(me, "PUT", "charity/bookmark-foundation", """{"foundation_id":$theirs,"is_add":"1"}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        val list = waitFor { fragments(home.supportFragmentManager).filterIsInstance<MyFoundationFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_foundation) }
        waitUntil { list.adapter?.itemCount == 2 }
        // The tab, once its pager has come to rest, loads its list again; both listed from that load.
        val first = list.adapter
        tap(textView(home.window.decorView, "My foundations"))
        waitUntil { list.adapter !== first && list.adapter?.itemCount == 2 &&
            list.getChildAt(1)?.findViewById<TextView>(R.id.tv_foundation_name)?.text == "Owl Rescue" &&
            IntArray(2).also { list.getLocationInWindow(it) }[0] == 0 }
        tap(list.getChildAt(0).findViewById(R.id.iv_bookmark))
        waitUntil { list.adapter!!.itemCount == 1 && !list.isAnimating }
        settle()
        tap(list.getChildAt(0).findViewById(R.id.iv_bookmark))
        waitUntil { backend.store.table("foundation_bookmarks").values.any { it["foundation_id"] == mine && it["user_id"] == me.id } }
        settle()
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** On Home's Charity tab, after the "+" panel opened and closed, a foundation row opens its detail and a fundraiser's bookmark marks it for me. */
    @Test
    fun charityTabRowsAnswerTapsAfterThePanelClosed() {
        val grace = account("grace")
        call(grace, "POST", "charity/foundation", """{"name":"Tide Pools","description":"Sea life","foundation_category_id":${categoryId()}}""")
        val id = call(grace, "POST", "charity/fundraiser", """{"title":"Roof tiles","amount":"50",
            "fundraiser_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        fun row(kind: Class<out Fragment>) = fragments(home.supportFragmentManager).firstOrNull { kind.isInstance(it) && it.view?.isShown == true }
            ?.view?.findViewById<RecyclerView>(R.id.rv_foundation)?.getChildAt(0)
        waitUntil { row(AllFoundationFragment::class.java) != null }
        repeat(2) { tap(home.binding.ibCreatePost); settle() }
        tap(row(AllFoundationFragment::class.java)!!.findViewById(R.id.tv_foundation_name))
        assertEquals(FoundationDetailActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        tap(textView(home.window.decorView, "Community"))
        waitUntil { row(FundraiserFragment::class.java) != null }
        tap(row(FundraiserFragment::class.java)!!.findViewById(R.id.iv_bookmark))
        waitUntil { backend.store.table("fundraisers_bookmarks").values.any { it["item_id"] == id && it["user_id"] == me.id } }
    }

    /** Community's fundraisers filtered to my two, then the filter taken off (its chip): scrolled to the end, the list pages on past the first ten. */
    @Test
    fun fundraisersPageOnAfterAFilterIsTakenOff() {
        val grace = account("grace")
        for ((who, n) in listOf(me to 2, grace to 11)) repeat(n) {
            call(who, "POST", "charity/fundraiser", """{"title":"Roof ${who.id}-$it","amount":"50","fundraiser_category_id":${categoryId()}}""")
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        tap(textView(home.window.decorView, "Community"))
        val page = fragments(home.supportFragmentManager).filterIsInstance<FundraiserFragment>().first()
        val list = waitFor { page.view?.findViewById<RecyclerView>(R.id.rv_foundation)?.takeIf { it.adapter?.itemCount == 10 } }
        tap(fragments(home.supportFragmentManager).filterIsInstance<CharityFragment>().first().mBinding.layoutHeaderItem.imgFilter)
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rb_created_by_me) }.rootView
        tap(sheet.findViewById(R.id.rb_created_by_me))
        tap(sheet.findViewById(R.id.tv_post_btn))
        waitUntil { list.adapter?.itemCount == 2 }
        tap(page.requireView().findViewById(R.id.tv_filter))
        waitUntil { list.adapter?.itemCount == 10 }
        waitUntil { list.scrollBy(0, 100000).let { list.adapter!!.itemCount > 10 } }
    }

    /** Community's fundraisers filtered to my own in a category, then filtered again with that category ticked off in the sheet: no category chip is left. */
    @Test
    fun aCategoryTickedOffInTheFundraisersFilterLeavesNoChip() {
        call(me, "POST", "charity/fundraiser", """{"title":"Roof","amount":"50","fundraiser_category_id":${categoryId()}}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        tap(textView(home.window.decorView, "Community"))
        val page = fragments(home.supportFragmentManager).filterIsInstance<FundraiserFragment>().first()
        waitUntil { (page.view?.findViewById<RecyclerView>(R.id.rv_foundation)?.adapter?.itemCount ?: 0) > 0 }
        val chips = page.requireView().findViewById<RecyclerView>(R.id.rv_category_Apply)
        /** Opens the filter sheet, taps [views] in it and applies it. */
        fun filter(vararg views: (View) -> View) {
            tap(fragments(home.supportFragmentManager).filterIsInstance<CharityFragment>().first().mBinding.layoutHeaderItem.imgFilter)
            val sheet = waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_category_filter)?.takeIf { it.childCount > 0 } }.rootView
            views.forEach { tap(it(sheet)) }
            tap(sheet.findViewById(R.id.tv_post_btn))
            finishCalls()
        }
        val category: (View) -> View = { it.findViewById<RecyclerView>(R.id.rv_category_filter).getChildAt(0).findViewById(R.id.tv_name) }
        filter({ it.findViewById(R.id.rb_created_by_me) }, category)
        waitUntil { chips.childCount == 1 }
        filter(category)
        settle()
        assertEquals(0, chips.childCount)
    }

    /** Community's fundraisers scrolled to the end while their second page fails once: scrolled again, the list pages on with that second page. */
    @Test
    fun fundraisersPageOnAfterALaterPageFailed() {
        val grace = account("grace")
        repeat(21) { call(grace, "POST", "charity/fundraiser", """{"title":"Roof $it","amount":"50","fundraiser_category_id":${categoryId()}}""") }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        tap(textView(home.window.decorView, "Community"))
        val page = fragments(home.supportFragmentManager).filterIsInstance<FundraiserFragment>().first()
        val list = waitFor { page.view?.findViewById<RecyclerView>(R.id.rv_foundation)?.takeIf { it.adapter?.itemCount == 10 } }
        // The stand-in fails the next list call, the second page, once.
        val failed = AtomicInteger()
        backend.route("GET", "charity/fundraiser-list") { failed.incrementAndGet(); CommunityEndpoints.install(backend); TrippleBackend.fail(500, "Try again") }
        list.scrollBy(0, 100000)
        waitUntil { failed.get() == 1 }
        waitUntil { list.scrollBy(0, -1); list.scrollBy(0, 100000); list.adapter!!.itemCount == 20 }
    }

    /** The back arrow of a service's or a fundraiser's form in Home's create panel closes the panel; Home stays. */
    @Test
    fun theBackArrowOfAFormInHomesPanelClosesThePanel() {
        listOf(FragmentCreateCommunity(), FragmentCreateFundraiser()).forEach { form ->
            val home = inHomesPanel(form)
            tap(waitFor { form.view?.findViewById<View>(R.id.imgBack) })
            settle()
            assertEquals(false to false, home.isFinishing to home.binding.frameLayout.isShown)
        }
    }

    /** Back on Home's Charity tab, Community's services list holds each service once, as at first. */
    @Test
    fun theServicesListHoldsEachServiceOnceAfterComingBack() {
        call(account("grace"), "POST", "charity/community-service", """{"title":"Dune walk","foundation_category_id":${categoryId()},
            "date_add":"2027-01-01 10:00:00"}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun list() = fragments(home.supportFragmentManager).filterIsInstance<CommunityServicesFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_foundation)
        fun openServices(): Int {
            tap(home.findViewById(R.id.b_nav_charity))
            tap(textView(home.window.decorView, "Community"))
            tap(textView(home.window.decorView, "My community services"))
            waitUntil { list().getChildAt(0)?.findViewById<TextView>(R.id.tv_foundation_name)?.text == "Dune walk" }
            finishCalls()
            return list().adapter!!.itemCount
        }
        val rows = openServices()
        tap(home.findViewById(R.id.b_nav_feeds))
        assertEquals(rows, openServices())
    }

    /** [owner]'s service "Dune walk", bookmarked by them, on the Communities tab of their profile's bookmarks; gives that list and its filter sheet, opened. */
    private fun bookmarkedDuneWalkFiltered(owner: TrippleBackend.Account): Pair<OtherCommunityFragment, View> {
        val id = call(owner, "POST", "charity/community-service", """{"title":"Dune walk","description":"Sand","image":"",
            "foundation_category_id":${categoryId()},"date_add":"2027-01-01 10:00:00"}""")["result"].asJsonObject["foundation_id"].asInt
        call(owner, "PUT", "charity/bookmark-community-service", """{"community_service_id":$id,"is_add":"1"}""")
        val host = screen(TargetScreen.OtherProfile) { putExtra("OBJECT", owner.id) }
        tap(waitFor { host.findViewById<View>(R.id.view_all_2)?.takeIf { it.isShown } })
        tap(waitFor { runCatching { textView(host.window.decorView, "Communities") }.getOrNull() })
        val services = fragments(host.supportFragmentManager).filterIsInstance<OtherCommunityFragment>().single()
        tap(waitFor { services.view?.findViewById<View>(R.id.tv_filter)?.takeIf { it.isShown } })
        return services to waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_post_btn) }.rootView
    }

    /** On another member's bookmarked charities, the Communities tab's filter sheet done lists their bookmarked service again. */
    @Test
    fun anotherMembersBookmarkedServicesTakeAFilter() {
        val (services, sheet) = bookmarkedDuneWalkFiltered(account("grace"))
        tap(sheet.findViewById(R.id.rb_created_by_me))
        tap(sheet.findViewById(R.id.tv_post_btn))
        val list = services.requireView().findViewById<RecyclerView>(R.id.rv_foundation)
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_foundation_name)?.text == "Dune walk" }
    }

    /** On another member's bookmarked charities, a place chosen in the Communities tab's filter sheet and then taken off (its chip) lists their bookmarked service once, and no service they did not bookmark. */
    @Test
    fun anotherMembersBookmarkedServicesListedOnceAfterThePlaceIsTakenOff() {
        val grace = account("grace")
        call(grace, "POST", "charity/community-service", """{"title":"Soup kitchen","description":"Fridays","image":"",
            "foundation_category_id":${categoryId()},"date_add":"2027-01-01 10:00:00"}""")
        val (services, sheet) = bookmarkedDuneWalkFiltered(grace)
        val host = services.requireActivity()
        tap(sheet.findViewById(R.id.editText_search))
        val search = waitFor { shadowOf(host).nextStartedActivityForResult }
        shadowOf(host).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE,
            Place("oslo", "Oslo", "Oslo, Norway", LatLng(59.91, 10.75))))
        // The filter's reload of the bookmarks is counted, so that the chip is tapped once it has landed.
        val asked = AtomicInteger()
        backend.route("GET", "profile/bookmarked-charities") { asked.incrementAndGet(); CommunityEndpoints.install(backend); backend.answer("GET", "profile/bookmarked-charities", it) }
        tap(sheet.findViewById(R.id.tv_post_btn))
        val list = services.requireView().findViewById<RecyclerView>(R.id.rv_foundation)
        val chip = services.requireView().findViewById<TextView>(R.id.tv_location_filter)
        waitUntil { asked.get() == 1 && chip.isShown && list.adapter!!.itemCount == 1 }
        // The rows the list holds after its latest change: the chip's reload has landed once it holds some.
        var rows = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = list.adapter!!.itemCount }
        })
        tap(chip)
        waitUntil { rows > 0 }
        finishCalls()
        assertEquals(listOf("Dune walk"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_foundation_name).text.toString() })
    }

    /** Typing in the foundation search lists the match; its bookmark marks it for me. */
    @Test
    fun searchAndBookmarkFoundations() {
        val id = call(account("grace"), "POST", "charity/foundation", """{"name":"Seed Bank","description":"Old seeds",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val search = screen(TargetScreen.FoundationSearch)
        type(search, R.id.editText_search to "seed")
        val list = search.findViewById<RecyclerView>(R.id.rv_foundation)
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_foundation_name)?.text == "Seed Bank" }
        tap(list.getChildAt(0).findViewById(R.id.iv_bookmark))
        waitUntil { backend.store.table("foundation_bookmarks").values.any { it["foundation_id"] == id && it["user_id"] == me.id } }
        assertEquals(true, list.getChildAt(0).findViewById<View>(R.id.iv_bookmark).isSelected)
    }

    /** The fundraiser and the service searches each list the one record matching a typed word. */
    @Test
    fun searchFundraisersAndServices() {
        val grace = account("grace")
        call(grace, "POST", "charity/fundraiser", """{"title":"Library books","amount":"50","fundraiser_category_id":${categoryId()}}""")
        call(grace, "POST", "charity/community-service", """{"title":"Library hour","foundation_category_id":${categoryId()},
            "date_add":"2027-01-01 10:00:00"}""")
        for ((screen, title) in listOf(TargetScreen.FundraiserSearch to "Library books", TargetScreen.CommunitySearch to "Library hour")) {
            val search = screen(screen)
            type(search, R.id.editText_search to "library")
            val list = search.findViewById<RecyclerView>(R.id.rv_foundation)
            waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_foundation_name)?.text == title }
            assertEquals(1, list.adapter!!.itemCount)
        }
    }

    /** A word typed in the service or the foundation search and the screen left within half a second (Cancel or back closes it): the pending search does not run on the closed screen. */
    @Test
    fun aSearchLeftAtOnceRunsNoMore() {
        for (to in listOf(TargetScreen.CommunitySearch, TargetScreen.FoundationSearch)) {
            val screen = Robolectric.buildActivity(com.app.tripple.view.activities.FragmentActivity::class.java, Intent().putExtra("TO", to)).setup()
            type(screen.get(), R.id.editText_search to "library")
            screen.pause().stop().destroy() // the user leaves the screen
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
    }

    /** The public wish search lists someone's public wish by a typed word, and not their private one. */
    @Test
    fun searchPublicWishes() {
        val grace = account("grace")
        call(grace, "POST", "charity/createWish", """{"wish_title":"Knit a scarf","is_public":"1"}""")
        call(grace, "POST", "charity/createWish", """{"wish_title":"Knit a hat","is_public":"0"}""")
        val search = screen(TargetScreen.PublicWishSearch)
        type(search, R.id.editText_search to "knit")
        val list = search.findViewById<RecyclerView>(R.id.rv_foundation)
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_wish_title)?.text == "Knit a scarf" }
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** A foundation typed into the form, with a category from the sheet and a picked image, is created. */
    @Test
    fun createAFoundation() {
        val create = Robolectric.buildActivity(CreateFoundationActivity::class.java).setup().get()
        waitUntil { create.categories != null }
        type(create, R.id.et_title to "Bee Keepers", R.id.et_description to "Hives for schools", R.id.et_url to "bees.example")
        create.imagesToAct(listOf(photo()))
        pickFirstCategory(create)
        post(create)
        val row = backend.store.table("foundations").values.single { it["created_by"] == me.id }
        assertEquals("Bee Keepers", row["name"])
        assertEquals(categoryId(), row["foundation_category_id"])
    }

    /** "Done" on the foundation form's web address with a word that is no address leaves no spinner up. */
    @Test
    fun doneOnAFoundationAddressThatIsNoneLeavesNoSpinner() {
        val create = Robolectric.buildActivity(CreateFoundationActivity::class.java).setup().get()
        waitUntil { create.categories != null }
        type(create, R.id.et_url to "bees")
        create.findViewById<EditText>(R.id.et_url).onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** A wish typed into the form with a picked photo and a voice note recorded from it (back with "Done") is made, with both uploaded. */
    @Test
    fun makeAWish() {
        val make = Robolectric.buildActivity(CreateWishesActivity::class.java).setup().get()
        settle()
        type(make, R.id.et_title to "See the aurora", R.id.et_description to "Before I turn eighty")
        tap(make.findViewById(R.id.ll_add_media))
        // The media sheet shows no audio row here (the form asks it for camera and gallery only): its audio choice, as the sheet calls it.
        make.onAudioClick()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_record_audio))
        val asked = shadowOf(make).nextStartedActivityForResult
        val recorder = Robolectric.buildActivity(AudioRecordingActivity::class.java, asked.intent).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        tap(recorder.binding.imgTapToRecord)
        waitUntil(recorder) { recorder.binding.layoutRippleBackground.isShown }
        // What the device's recorder writes: the clip's file, three seconds long.
        val clip = File(recorder.audioRecorder.path).apply { writeBytes(ByteArray(64)) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(recorder, Uri.parse(clip.path)),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        tap(recorder.binding.layoutRippleBackground)
        tap(recorder.binding.tvDone)
        waitUntil { recorder.isFinishing }
        shadowOf(make).receiveResult(asked.intent, shadowOf(recorder).resultCode, shadowOf(recorder).resultIntent)
        make.pickerItemListener(listOf(WishMedia(mediaUrl = photo(), mediaType = "image")))
        post(make)
        val wish = backend.store.table("wishes").values.single { it["user_id"] == me.id }
        assertEquals("See the aurora", wish["wish_title"])
        assertEquals(2, (wish["medias"] as List<*>).size)
        assertEquals("AUDIO", ((wish["medias"] as List<*>).first() as Map<*, *>)["media_type"])
    }

    /** The "+" wish form's media sheet shows an audio row; it opens the voice-note choices, and recording asks the device's recorder. */
    @Test
    fun theWishFormsMediaSheetOffersAVoiceNote() {
        // What My Wishes' "+" does (MyWishesClickListener): the form goes into Home's create panel, which opens.
        val home = inHomesPanel(FragmentCreateWish())
        settle()
        tap(home.findViewById(R.id.ll_add_media))
        settle()
        tap(home.supportFragmentManager.findFragmentByTag(BottomSheetPicker.TAG)!!.requireView().findViewById(R.id.txtAudio))
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_record_audio))
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    /** A wish made in Home's create panel, with a picked photo and a typed place, is made with the photo uploaded, under the uploaded name; Home stays, the panel closes and Public wishes lists it. */
    @Test
    fun aWishFromHomesPanelIsMadeWithItsPhotoUploaded() {
        val form = FragmentCreateWish()
        val home = inHomesPanel(form)
        settle()
        form.binding.etTitle.setText("See the aurora")
        form.binding.etDescription.setText("Before I turn eighty")
        val picture = photo()
        form.pickerItemListener(listOf(WishMedia(mediaUrl = picture, mediaType = "image")))
        tap(form.binding.tvLocation)
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            findViewById<EditText>(R.id.et_location)!!.setText("Oslo")
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(form.binding.tvPostBtn)
        val wish = waitFor { backend.store.table("wishes").values.firstOrNull { it["user_id"] == me.id } }
        assertEquals(File(picture).name, ((wish["medias"] as List<*>).single() as Map<*, *>)["media_url"])
        closedAndListed(home, PublicWishesFragment::class.java, "See the aurora", "Wishes", "Public wishes")
    }

    /** In Home's wish form, a non-member picked while the wish was private is not sent once it is made public. */
    @Test
    fun aWishMadePublicAfterPickingANonMemberSendsNone() {
        val form = FragmentCreateWish()
        val home = inHomesPanel(form)
        settle()
        tap(form.binding.tvPrivate)
        // What the recipients sheet hands back on closing: a non-member typed in by email.
        form.onRecipientBottomDoneClick(listOf(FriendsResult(0, "carol@example.org", "", "Carol", "Lane")), "", null)
        tap(form.binding.tvPublic)
        form.binding.etTitle.setText("See the aurora")
        form.binding.etDescription.setText("Before I turn eighty")
        form.pickerItemListener(listOf(WishMedia(mediaUrl = photo(), mediaType = "image")))
        tap(form.binding.tvLocation)
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            findViewById<EditText>(R.id.et_location)!!.setText("Oslo")
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(form.binding.tvPostBtn)
        val wish = waitFor { backend.store.table("wishes").values.firstOrNull { it["user_id"] == me.id } }
        assertEquals(listOf("1", emptyList<Any>()), listOf(wish["is_public"], wish["nonMembers"]))
    }

    /** In Home's wish form, a private wish for a member that the stand-in refuses once, made public and posted again, is sent for no one. */
    @Test
    fun aWishMadePublicAfterARefusedPrivatePostSendsNoRecipient() {
        val grace = account("grace")
        val form = FragmentCreateWish()
        inHomesPanel(form)
        settle()
        tap(form.binding.tvPrivate)
        // What the recipients sheet hands back on closing: a member picked.
        form.onRecipientBottomDoneClick(listOf(FriendsResult(grace.id, "grace@example.org", "", "Grace", "Hopper")), "custom", null)
        form.binding.etTitle.setText("See the aurora")
        form.binding.etDescription.setText("Before I turn eighty")
        form.pickerItemListener(listOf(WishMedia(mediaUrl = photo(), mediaType = "image")))
        tap(form.binding.tvLocation)
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            findViewById<EditText>(R.id.et_location)!!.setText("Oslo")
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // The stand-in refuses the first post, once.
        val refused = AtomicInteger()
        backend.route("POST", "charity/createWish") { refused.incrementAndGet(); CharityEndpoints.install(backend); TrippleBackend.fail(500, "Try again") }
        tap(form.binding.tvPostBtn)
        waitUntil { refused.get() == 1 }
        finishCalls()
        settle()
        tap(form.binding.tvPublic)
        tap(form.binding.tvPostBtn)
        val wish = waitFor { backend.store.table("wishes").values.firstOrNull { it["user_id"] == me.id } }
        assertEquals(listOf("1", emptyList<Any>()), listOf(wish["is_public"], wish["recipients"]))
    }

    /** A fundraiser typed into the form, with its category, place and picture, is started. */
    @Test
    fun startAFundraiser() {
        val start = Robolectric.buildActivity(CreateFundraiserActivity::class.java).setup().get()
        waitUntil { start.categories != null }
        type(start, R.id.et_title to "A new roof", R.id.et_goal_amount to "1200", R.id.et_description to "For the village hall")
        start.imagesToAct(listOf(photo()))
        pickFirstCategory(start)
        pickPlace(start)
        post(start)
        val row = backend.store.table("fundraisers").values.single { it["created_by"] == me.id }
        assertEquals("A new roof", row["title"])
        assertEquals(1200.0, (row["amount"] as String).toDouble(), 0.0)
        assertEquals("Oslo, Norway", row["location"])
    }

    /** A fundraiser form filled in but for its goal amount cannot be posted. */
    @Test
    fun aFundraiserWithoutAGoalCannotBePosted() {
        val start = Robolectric.buildActivity(CreateFundraiserActivity::class.java).setup().get()
        waitUntil { start.categories != null }
        type(start, R.id.et_title to "A new roof", R.id.et_description to "For the village hall")
        start.imagesToAct(listOf(photo()))
        pickFirstCategory(start)
        pickPlace(start)
        assertFalse(start.findViewById<View>(R.id.tv_post_btn).isEnabled)
    }

    /** A one-off service typed into the form, with category, place, day, time and picture, is created. */
    @Test
    fun createACommunityService() {
        val create = Robolectric.buildActivity(CreateCommunityServiceActivity::class.java).setup().get()
        waitUntil { create.categories != null }
        create.imagesToAct(listOf(photo()))
        fillService(create)
        post(create)
        val row = backend.store.table("community_services").values.single { it["created_by"] == me.id }
        assertEquals("Beach clean-up", row["title"])
        assertEquals("Oslo", row["location"])
    }

    /** A new service's proof box opens ticked, and the service left so is created asking for a proof. */
    @Test
    fun aNewServiceAsksForTheProofItsBoxShows() {
        val create = Robolectric.buildActivity(CreateCommunityServiceActivity::class.java).setup().get()
        waitUntil { create.categories != null }
        assertTrue(create.findViewById<View>(R.id.tv_confirmation_checkbox).isSelected)
        create.imagesToAct(listOf(photo()))
        fillService(create)
        post(create)
        assertEquals("1", backend.store.table("community_services").values.single { it["created_by"] == me.id }["is_proof_required"])
    }

    /** A service whose picture can't be uploaded (the upload-address call fails) stays on its form with an error, and none is created. */
    @Test
    fun aServiceWhosePictureFailsToUploadStaysOnItsForm() {
        val create = Robolectric.buildActivity(CreateCommunityServiceActivity::class.java).setup().get()
        waitUntil { create.categories != null }
        create.imagesToAct(listOf(photo()))
        fillService(create)
        // The stand-in answers with no address list, which the upload meets as a failed call; the next call is answered again.
        backend.route("POST", "auth/signed-url") { AuthEndpoints.install(backend); TrippleBackend.Reply(200, "refused") }
        tap(create.findViewById(R.id.tv_post_btn))
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text == create.getString(R.string.something_went_wrong) }
        assertFalse(create.isFinishing)
        assertTrue(backend.store.table("community_services").values.none { it["created_by"] == me.id })
    }

    /** A service made in Home's create panel is created with its picture uploaded, under the uploaded name; the panel closes and My community services lists it. */
    @Test
    fun aServiceFromHomesPanelIsCreatedWithItsPictureUploaded() {
        // What the services list's "+" does (CommunityClickListener): the form goes into Home's create panel, which opens.
        val form = FragmentCreateCommunity()
        val home = inHomesPanel(form)
        waitUntil { form.categories != null }
        val picture = photo()
        form.imagesToAct(listOf(picture))
        fillService(home)
        tap(home.findViewById(R.id.tv_post_btn))
        val row = waitFor { backend.store.table("community_services").values.firstOrNull { it["created_by"] == me.id } }
        assertEquals(File(picture).name, row["image"])
        closedAndListed(home, CommunityServicesFragment::class.java, "Beach clean-up", "Community", "My community services")
    }

    /** A fundraiser started in Home's create panel (what the fundraisers' "+" does) cannot be posted before its goal is typed; posted, it leaves Home open, the panel closed and Community listing it. */
    @Test
    fun aFundraiserFromHomesPanelIsListed() {
        val form = FragmentCreateFundraiser()
        val home = inHomesPanel(form)
        waitUntil { form.categories != null }
        type(home, R.id.et_title to "A new roof", R.id.et_description to "For the village hall")
        form.imagesToAct(listOf(photo()))
        pickFirstCategory(home)
        pickPlace(home)
        assertFalse(home.findViewById<View>(R.id.tv_post_btn).isEnabled) // no goal yet
        type(home, R.id.et_goal_amount to "1200")
        tap(home.findViewById(R.id.tv_post_btn))
        waitUntil { backend.store.table("fundraisers").values.any { it["created_by"] == me.id } }
        closedAndListed(home, FundraiserFragment::class.java, "A new roof", "Community")
    }

    /** After "Post" in Home's panel: Home stays, the panel is closed, and after tapping [tabs] the shown list of [kind] has a row [title]. */
    private fun closedAndListed(home: HomeActivity, kind: Class<out Fragment>, title: String, vararg tabs: String) {
        waitUntil { !home.binding.frameLayout.isShown }
        assertEquals(false, home.isFinishing)
        tabs.forEach { tap(textView(home.window.decorView, it)) }
        waitUntil { fragments(home.supportFragmentManager).any { kind.isInstance(it) && it.view?.isShown == true &&
            runCatching { textView(it.requireView().findViewById(R.id.rv_foundation), title) }.isSuccess } }
    }

    /** Home with [form] in its create panel, opened. */
    private fun inHomesPanel(form: Fragment): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
            .apply { addCreateFragment(form); openSlide() }

    /** Types a one-off service into the form on [screen], with its category, place, day and time. */
    private fun fillService(screen: Activity) {
        type(screen, R.id.et_title to "Beach clean-up", R.id.et_description to "Bring gloves")
        tap(screen.findViewById(R.id.rb_once))
        pickFirstCategory(screen)
        pickPlace(screen)
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        tap(screen.findViewById(R.id.tv_date))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(screen.findViewById(R.id.tv_time))
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(10, 30)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
    }

    /** "log money" on someone's fundraiser gives $25 typed on the keypad; past the thanks, the open detail shows it raised. */
    @Test
    fun giveToAFundraiser() {
        val id = call(account("grace"), "POST", "charity/fundraiser", """{"title":"School bus","story":"For the kids",
            "amount":"100","fundraiser_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(FundraiserDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "School bus" }
        tap(detail.findViewById(R.id.tv_log_money))
        val asked = shadowOf(detail).nextStartedActivityForResult
        val donate = Robolectric.buildActivity(DonationActivity::class.java, asked.intent).setup().get()
        val money = moneyPage(donate)
        tap(money.findViewById(R.id.tv_2))
        tap(money.findViewById(R.id.tv_5))
        tap(money.findViewById(R.id.tv_post_btn))
        waitUntil { backend.store.table("fundraisers_gifts").values.any { it["fundraiser_id"] == id && it["user_id"] == me.id } }
        // The thanks sheet, then the share card's close.
        tap(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_report) })
        tap(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.imgClose) })
        waitUntil { donate.isFinishing }
        shadowOf(detail).receiveResult(asked.intent, shadowOf(donate).resultCode, shadowOf(donate).resultIntent)
        waitUntil { detail.findViewById<TextView>(R.id.tv_raised_amount1).text == "$25" }
    }

    /** Someone's fundraiser lists my donation as "By You" and theirs by their name. */
    @Test
    fun aFundraisersDonationsNameMineByYou() {
        val grace = account("grace")
        val id = call(grace, "POST", "charity/fundraiser", """{"title":"Bird bath","amount":"100","fundraiser_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        for (who in listOf(grace, me)) call(who, "POST", "charity/fundraiser-donation", """{"fundraiser_id":$id,"amount":"10"}""")
        val detail = Robolectric.buildActivity(FundraiserDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.rv_donation_list)
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("By You", "${grace.firstName} ${grace.lastName}"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
    }

    /** The Charity tab's "+" opens the foundation form in the panel; the foundation typed there, with a category, a picture and a place, is created at that place. */
    @Test
    fun theCharityPlusOpensTheFoundationForm() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("OBJECT", 0)).setup().get()
        waitUntil { fragments(home.supportFragmentManager).any { it is AllFoundationFragment && it.isResumed } }
        tap(home.binding.ibCreatePost)
        waitUntil { home.binding.frameLayout.isShown && home.supportFragmentManager.findFragmentById(R.id.frameLayout) is FragmentCreateFoundation }
        val form = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as FragmentCreateFoundation
        waitUntil { form.categories != null }
        type(home, R.id.et_title to "Bee Keepers", R.id.et_description to "Hives for schools", R.id.et_url to "bees.example")
        form.imagesToAct(listOf(photo()))
        pickFirstCategory(home)
        pickPlace(home)
        tap(form.binding.tvPostBtn)
        val row = waitFor { backend.store.table("foundations").values.firstOrNull { it["created_by"] == me.id } }
        assertEquals(listOf("oslo", "Oslo, Norway", "Oslo, Norway"), listOf(row["placeId"], row["location"], row["formattedAddress"]))
    }

    /** The pencil on my foundation opens its form filled in; the new name is saved. */
    @Test
    fun myFoundationIsEditedFromItsDetail() {
        val id = call(me, "POST", "charity/foundation", """{"name":"Bee Keepers","description":"Hives",
            "foundation_category_id":${categoryId()},"url":"bees.example","image":"hive.jpg"}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "Bee Keepers" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateFoundationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.et_title).text.toString() == "Bee Keepers" }
        type(edit, R.id.et_title to "Bee Keepers of Leeds")
        post(edit)
        assertEquals("Bee Keepers of Leeds", backend.store.table("foundations")[id]!!["name"])
    }

    /** A foundation's share sheet offers my connections only, without "more options". */
    @Test
    fun aFoundationsShareSheetHasNoMoreOptions() {
        val id = call(me, "POST", "charity/foundation", """{"name":"River Trust","description":"Clean rivers",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "River Trust" }
        tap(detail.findViewById(R.id.iv_share))
        val sheet = waitFor(detail) { detail.supportFragmentManager.findFragmentByTag(ShareRecipientBottomSheetFragment.TAG)?.view?.takeIf { it.isShown } }
        assertFalse(sheet.findViewById<View>(R.id.txtMoreOption).isShown)
    }

    /** A foundation's share sheet that the system restores after process death lists my connections again, and Send shares the foundation with the one picked. */
    @Test
    fun aFoundationsShareSheetRestoredAfterProcessDeathSharesIt() {
        val grace = account("grace")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to grace.id, "status" to "accepted")
        val id = call(me, "POST", "charity/foundation", """{"name":"River Trust","description":"Clean rivers",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val first = Robolectric.buildActivity(FoundationDetailActivity::class.java, Intent().putExtra("type", "link").putExtra("id", id)).setup()
        waitUntil { first.get().findViewById<TextView>(R.id.tv_title).text == "River Trust" }
        tap(first.get().findViewById(R.id.iv_share))
        waitFor(first.get()) { first.get().supportFragmentManager.findFragmentByTag(ShareRecipientBottomSheetFragment.TAG)?.view?.takeIf { it.isShown } }
        val state = Bundle().also { first.saveInstanceState(it) }
        // A new process: the sheet's companion holds none of getInstance's values.
        with(ShareRecipientBottomSheetFragment) { headerMap = null; connectionList = mutableListOf(); selectedList = mutableListOf(); type = ""; postId = 0 }
        val detail = Robolectric.buildActivity(FoundationDetailActivity::class.java, first.intent).setup(state).get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "River Trust" }
        val sheet = detail.supportFragmentManager.findFragmentByTag(ShareRecipientBottomSheetFragment.TAG) as ShareRecipientBottomSheetFragment
        val row = waitFor(detail) { sheet.binding.rvCategory.getChildAt(0)?.takeIf { withText(it, grace.firstName) != null } }
        tap(row.findViewById(R.id.rb_report))
        tap(sheet.binding.tvPostBtn)
        waitUntil { backend.store.table("channels").values.any { grace.id in (it["members"] as List<*>) && (it["message"] as String?)?.endsWith("type=foundation&id=$id") == true } }
    }

    /** The menu on someone's foundation reports it, with the reason picked on the report sheet. */
    @Test
    fun someonesFoundationIsReportedFromItsMenu() {
        val id = call(account("grace"), "POST", "charity/foundation", """{"name":"Cheap Watches","description":"Buy now",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(FoundationDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "Cheap Watches" }
        tap(detail.findViewById(R.id.imgMenu))
        settle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("TAG2")!!.requireView()
        waitUntil { runCatching { textView(sheet, "Fraud") }.isSuccess }
        tap(textView(sheet, "Fraud"))
        tap(sheet.findViewById(R.id.tv_report_message))
        waitUntil { backend.store.table("charity_reports").values.any { it["charity_id"] == id && it["type"] == "FOUNDATION" } }
    }

    /** Someone's foundation's report sheet that the system restores after process death reports the foundation, with the reason picked there. */
    @Test
    fun someonesFoundationIsReportedFromASheetRestoredAfterProcessDeath() {
        val id = call(account("grace"), "POST", "charity/foundation", """{"name":"Cheap Watches","description":"Buy now",
            "foundation_category_id":${categoryId()}}""")["result"].asJsonObject["foundation_id"].asInt
        val first = Robolectric.buildActivity(FoundationDetailActivity::class.java, Intent().putExtra("type", "link").putExtra("id", id)).setup()
        waitUntil { first.get().findViewById<TextView>(R.id.tv_title).text == "Cheap Watches" }
        tap(first.get().findViewById(R.id.imgMenu))
        waitFor(first.get()) { first.get().supportFragmentManager.findFragmentByTag("TAG2")?.view?.let { withText(it, "Fraud") } }
        val state = Bundle().also { first.saveInstanceState(it) }
        // A new process: the sheet's companion holds none of getInstance's values.
        with(OtherProfileReportBottomSheetFragment) { headerMap = null; userId = null; rippleId = null; type = null }
        val detail = Robolectric.buildActivity(FoundationDetailActivity::class.java, first.intent).setup(state).get()
        val sheet = waitFor(detail) { detail.supportFragmentManager.findFragmentByTag("TAG2")?.view?.takeIf { withText(it, "Fraud") != null } }
        tap(textView(sheet, "Fraud"))
        tap(sheet.findViewById(R.id.tv_report_message))
        waitUntil { backend.store.table("charity_reports").values.any { it["charity_id"] == id && it["type"] == "FOUNDATION" } }
    }

    /** The pencil on my fundraiser opens its form filled in; the new title is saved with the picture it had. */
    @Test
    fun myFundraiserIsEditedFromItsDetail() {
        val id = call(me, "POST", "charity/fundraiser", """{"title":"School bus","story":"For the kids",
            "amount":"100","fundraiser_category_id":${categoryId()},"location":"Oslo","img":"bus.jpg"}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(FundraiserDetailActivity::class.java,
            Intent().putExtra("type", "link").putExtra("id", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "School bus" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateFundraiserActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.et_title).text.toString() == "School bus" }
        type(edit, R.id.et_title to "School minibus")
        post(edit)
        assertEquals(listOf("School minibus", "bus.jpg"), listOf("title", "img").map { backend.store.table("fundraisers")[id]!![it] })
    }

    /** My fundraiser's form opened in Home's create panel to edit it: a photo attached there is saved as its picture, and no pdf. */
    @Test
    fun aPhotoOnMyFundraisersFormInHomesPanelIsSavedAsItsPicture() {
        val id = call(me, "POST", "charity/fundraiser", """{"title":"School bus","story":"For the kids",
            "amount":"100","fundraiser_category_id":${categoryId()},"location":"Oslo","img":"bus.jpg"}""")["result"].asJsonObject["foundation_id"].asInt
        val data = Gson().fromJson(call(me, "GET", "charity/fundraiser-details?fundraiser_id=$id", null)["result"], FundraiserData::class.java)
        val form = FragmentCreateFundraiser().apply { arguments = bundleOf("from_class" to true, "FUNDRAISER_DATA" to data) }
        val home = inHomesPanel(form)
        waitUntil { form.categories != null }
        type(home, R.id.et_title to "School minibus", R.id.et_description to "For the kids", R.id.et_goal_amount to "100")
        val picture = photo()
        form.imagesToAct(listOf(picture))
        pickFirstCategory(home)
        pickPlace(home)
        tap(home.findViewById(R.id.tv_post_btn))
        waitUntil { backend.store.table("fundraisers")[id]!!["title"] == "School minibus" }
        assertEquals(listOf(File(picture).name, null), listOf("img", "pdf").map { backend.store.table("fundraisers")[id]!![it] })
    }

    /** The pencil on my public once-only service opens its form filled in, Public shown as set; Private tapped shows as set instead; the new title is saved with Private and the picture and frequency it had. */
    @Test
    fun myServiceIsEditedFromItsDetail() {
        val id = call(me, "POST", "charity/community-service", """{"title":"Soup kitchen","description":"Fridays","image":"soup.jpg","location":"Oslo",
            "foundation_category_id":${categoryId()},"date_add":"2027-01-01 10:00:00","date_end":"2027-01-01 12:00:00","is_public":"1","frequency":"0"}""")["result"]
            .asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(CommunitiesServiceDetailActivity::class.java, Intent().putExtra("COMMUNITY_ID", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "Soup kitchen" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateCommunityServiceActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.et_title).text.toString() == "Soup kitchen" }
        val drawn = { listOf(R.id.tv_public, R.id.tv_private).map { (edit.findViewById<View>(it).background?.current as? GradientDrawable)?.color?.defaultColor } }
        val opened = drawn()
        assertNotEquals(opened[0], opened[1])
        tap(edit.findViewById(R.id.tv_private))
        assertEquals(opened.reversed(), drawn())
        type(edit, R.id.et_title to "Soup kitchen on Fridays")
        post(edit)
        assertEquals(listOf("Soup kitchen on Fridays", "soup.jpg", "0", "0"),
            listOf("title", "image", "is_public", "frequency").map { backend.store.table("community_services")[id]!![it] })
    }

    /** On my service's form, a new day picked without picking the time again is saved with the time it had. */
    @Test
    fun myServiceMovedToAnotherDayIsSavedOnThatDay() {
        val id = call(me, "POST", "charity/community-service", """{"title":"Soup kitchen","description":"Fridays","image":"soup.jpg","location":"Oslo",
            "foundation_category_id":${categoryId()},"date_add":"2027-01-01 10:00:00","date_end":"2027-01-01 12:00:00","frequency":"0"}""")["result"]
            .asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(CommunitiesServiceDetailActivity::class.java, Intent().putExtra("COMMUNITY_ID", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "Soup kitchen" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateCommunityServiceActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.et_title).text.toString() == "Soup kitchen" }
        tap(edit.findViewById(R.id.tv_date))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2027, Calendar.FEBRUARY, 3)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        post(edit)
        assertEquals("2027-02-03T10:00:00", backend.store.table("community_services")[id]!!["date_add"])
    }

    /** On my service's form, the non-member it was for is no longer sent once its recipients are switched off. */
    @Test
    fun aServiceSwitchedOffItsRecipientsSendsNoNonMember() {
        val id = call(me, "POST", "charity/community-service", """{"title":"Soup kitchen","description":"Fridays","image":"soup.jpg","location":"Oslo",
            "foundation_category_id":${categoryId()},"date_add":"2027-01-01 10:00:00","date_end":"2027-01-01 12:00:00","frequency":"0","recipient_type":"custom",
            "nonMembers":[{"id":0,"first_name":"Carol","last_name":"Lane","email":"carol${System.nanoTime()}@example.org"}]}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(CommunitiesServiceDetailActivity::class.java, Intent().putExtra("COMMUNITY_ID", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "Soup kitchen" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateCommunityServiceActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        waitUntil { edit.binding.rvConnections.childCount == 1 }
        tap(edit.findViewById(R.id.tb_on_off))
        post(edit)
        assertEquals(emptyList<Any>(), backend.store.table("community_services")[id]!!["nonMembers"])
    }

    /** On my service's form, another place picked is saved with its own address and without the old place's zip code (the host's geocoder finds none for the new one). */
    @Test
    fun myServiceMovedToAnotherPlaceIsSavedWithThatPlacesAddress() {
        val id = call(me, "POST", "charity/community-service", """{"title":"Soup kitchen","description":"Fridays","image":"soup.jpg","location":"Bergen",
            "foundation_category_id":${categoryId()},"date_add":"2027-01-01 10:00:00","date_end":"2027-01-01 12:00:00","frequency":"0",
            "formattedAddress":"Bergen, Norway","zip_code":"5003","latitude":60.39,"longitude":5.32}""")["result"].asJsonObject["foundation_id"].asInt
        val detail = Robolectric.buildActivity(CommunitiesServiceDetailActivity::class.java, Intent().putExtra("COMMUNITY_ID", id)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_title).text == "Soup kitchen" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateCommunityServiceActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.et_title).text.toString() == "Soup kitchen" }
        pickPlace(edit)
        post(edit)
        assertEquals(listOf("Oslo", "Oslo, Norway", null),
            listOf("location", "formattedAddress", "zip_code").map { backend.store.table("community_services")[id]!![it] })
    }

    /** The pencil on my wish opens its form filled in; the new title is saved with the photo it had. */
    @Test
    fun myWishIsEditedFromItsDetail() {
        val wishId = call(me, "POST", "charity/createWish", """{"wish_title":"Sail north","wish_description":"By boat","is_public":"1",
            "medias":[{"media_url":"boat.jpg","media_type":"image"}]}""")["result"].asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_wish_title).text == "Sail North" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateWishesActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.et_title).text.toString() == "Sail north" }
        // No empty picture card; the cross that clears the location stands on the location's row.
        fun rows(id: Int) = edit.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1].let { it until it + v.height } }
        assertFalse(edit.binding.cardViewImage.isShown) // the form's own card, not a media row's
        assertTrue(rows(R.id.tvLocation).let { (it.first + it.last) / 2 } in rows(R.id.iv_cross_icon))
        type(edit, R.id.et_title to "Sail north in June")
        post(edit)
        val wish = backend.store.table("wishes")[wishId]!!
        assertEquals(listOf("Sail north in June", "boat.jpg"), listOf(wish["wish_title"], ((wish["medias"] as List<*>).single() as Map<*, *>)["media_url"]))
    }

    /** On my private wish's form, a non-member taken off the recipients' grid is not sent, and the member left is sent once. */
    @Test
    fun aRecipientTakenOffMyPrivateWishIsNotSentAndTheOtherOnlyOnce() {
        val grace = account("grace")
        val wishId = call(me, "POST", "charity/createWish", """{"wish_title":"Sail north","wish_description":"By boat","is_public":"0",
            "recipient_type":"custom","recipients":[${grace.id}],"nonMembers":[{"id":0,"first_name":"Carol","last_name":"Lane",
            "email":"carol${System.nanoTime()}@example.org"}],"medias":[{"media_url":"boat.jpg","media_type":"image"}]}""")["result"].asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_wish_title).text == "Sail North" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateWishesActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val grid = edit.binding.rvConnections
        waitUntil { grid.childCount == 2 }
        tap(grid.getChildAt(1).findViewById(R.id.iv_cross))
        post(edit)
        val wish = backend.store.table("wishes")[wishId]!!
        assertEquals(listOf(listOf(grace.id), emptyList<Any>()), listOf(wish["recipients"], wish["nonMembers"]))
    }

    /** My private wish for a member, made public on its form, is saved for no one. */
    @Test
    fun myPrivateWishMadePublicOnItsFormIsSentForNoOne() {
        val grace = account("grace")
        val wishId = call(me, "POST", "charity/createWish", """{"wish_title":"Sail north","wish_description":"By boat","is_public":"0",
            "recipient_type":"custom","recipients":[${grace.id}],"medias":[{"media_url":"boat.jpg","media_type":"image"}]}""")["result"].asJsonObject["message_id"].asInt
        val detail = Robolectric.buildActivity(NewWishDetailActivity::class.java, Intent().putExtra("WISHES", wishId)).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_wish_title).text == "Sail North" }
        tap(detail.findViewById(R.id.iv_edit))
        val edit = Robolectric.buildActivity(CreateWishesActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        waitUntil { edit.binding.rvConnections.childCount == 1 }
        tap(edit.binding.tvPublic)
        post(edit)
        val wish = backend.store.table("wishes")[wishId]!!
        assertEquals(listOf("1", emptyList<Any>()), listOf(wish["is_public"], wish["recipients"]))
    }

    /** My service lists someone's pending two hours; approving it reaches the stand-in. */
    @Test
    fun approveAContributionToMyService() {
        val id = call(me, "POST", "charity/community-service", """{"title":"Soup kitchen","description":"Fridays",
            "foundation_category_id":${categoryId()},"date_add":"2027-01-01 10:00:00"}""")["result"].asJsonObject["foundation_id"].asInt
        val gift = call(account("grace"), "POST", "charity/community-service-contribution",
            """{"community_service_id":$id,"hours":2}""")["result"].asJsonObject["user_foundation_contribution_id"].asInt
        val detail = Robolectric.buildActivity(CommunitiesServiceDetailActivity::class.java,
            Intent().putExtra("COMMUNITY_ID", id)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.rv_donation_list)
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_donation)?.text?.trim() == "2 hrs" }
        finishCalls()
        waitUntil { !list.isAnimating }
        tap(list.getChildAt(0).findViewById(R.id.iv_approve))
        waitUntil { backend.store.table("community_services_gifts")[gift]?.get("is_approved") == "1" }
    }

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

    private fun type(screen: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }

    /** Taps the screen's post button and waits for the screen to close on the answer. */
    private fun post(screen: Activity) {
        tap(screen.findViewById(R.id.tv_post_btn))
        waitUntil { screen.isFinishing }
    }

    /** A picture on the device, as the image picker hands back its path. */
    private fun photo(): String = File(RuntimeEnvironment.getApplication().cacheDir, "photo${System.nanoTime()}.jpg")
        .apply { writeBytes(ByteArray(64) { it.toByte() }) }.path

    /** Opens the category sheet and taps its first category. */
    private fun pickFirstCategory(screen: Activity) {
        tap(screen.findViewById(R.id.tv_category))
        settle()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_category)
        waitUntil { sheet.childCount > 0 }
        tap(sheet.getChildAt(0).findViewById(R.id.tv_category))
        settle()
    }

    /** Taps the place field and answers the place search with Oslo. */
    private fun pickPlace(screen: Activity) {
        tap(screen.findViewById(R.id.tv_location))
        val search = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE,
            Place("oslo", "Oslo", "Oslo, Norway", LatLng(59.91, 10.75))))
        settle()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Opens the "Log Amount" tab the way a user does, by its title (a fundraiser's gift has no tabs), and returns its page. */
    private fun moneyPage(donate: DonationActivity): View {
        settle()
        if (donate.findViewById<View>(R.id.mi_charity_indicator).isShown) tap(textView(donate.window.decorView, "Log Amount"))
        waitUntil { donate.supportFragmentManager.fragments.any { it is DonateMoneyFragment && it.view?.isShown == true } }
        return donate.supportFragmentManager.fragments.first { it is DonateMoneyFragment }.requireView()
    }

    private fun textView(root: View, text: String): View = when {
        root is TextView && root.text.toString() == text -> root
        root is ClipPagerTitleView && root.text == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOf { i ->
            runCatching { textView(root.getChildAt(i), text) }.getOrNull()
        }
        else -> throw NoSuchElementException(text)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()
}
