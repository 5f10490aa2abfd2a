package com.app.tripple.view.fragment.inheritance

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.tap
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.signIn
import com.app.tripple.push_notification.NotificationModel
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.ViewMedicalWillActivity
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.inheritance.payment.PayWallActivity
import com.app.tripple.view.activities.QuestionAnswerMedicalWillActivity
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.fragment.inheritance.zenlaTo.BanksFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ChildDependentFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileGenderBottomSheet
import com.app.tripple.view.fragment.inheritance.zenlaTo.EmailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.HouseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.StocksFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.SocialMediaFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.PossessionFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.inheritance.PickAlbumActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.finishCalls
import com.app.tripple.view.Members.texts
import com.app.tripple.view.Members.withText
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The digital and the medical will on their screens, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class InheritanceScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account
    private lateinit var heir: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        // Home asks Firebase Messaging for its push token: Firebase is started as on a device.
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        me = account("Mira").also { signIn(it) }
        heir = account("Hugo")
    }

    /** Each test's TrippleApplication starts Koin again, once the calls in flight have answered. */
    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    /** The inheritance tab is locked; a wrong answer to the sum is refused, the right one opens the puzzle, whose Post does not go on unsolved. */
    @Test
    fun unlockTheVaultWithTheSecurityQuestion() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap(home.findViewById(R.id.b_nav_inheritance))
        idle()
        tap(shown(home).findViewById<View>(R.id.btnUnlock))
        idle()
        val question = shown(home)
        val (lead, trail) = question.findViewById<TextView>(R.id.tv_random_number).text.split("-").map { it.toInt() }
        enter(question, lead - trail + 1)
        assertEquals(home.getString(R.string.wrong_answer_try_again), latestToast())

        repeat(3) { tap(question.findViewById<View>(R.id.iv_back)) }
        enter(question, lead - trail)
        idle()
        assertEquals(PuzzleMedicalWillFragment::class.java, home.supportFragmentManager.findFragmentById(R.id.container)?.javaClass)
        tap(shown(home).findViewById<View>(R.id.tv_post_btn))
        idle()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /** The create panel's Real Estate tile lists its kinds; the house form opened over them takes the taps on its blank top; a house left to a member is refused without a will pack, then saved on the server once one is bought, and the form closes. */
    @Test
    fun bequeathAHouse() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        val (home, tiles) = createPanel()
        tap(tiles.findViewById<View>(R.id.fl_real_estate))
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        val list = waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.takeIf { (it.adapter?.itemCount ?: 0) == 3 } }
        tap(waitFor { withText(list, "House") })
        idle()
        val house = screen.supportFragmentManager.fragments.filterIsInstance<HouseFragment>().single()
        val form = house.requireView()
        tap(withText(list, "House")!!) // the row lies under the form's blank top, which takes the tap
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is HouseFragment })
        mapOf(R.id.et_name to "Lake house", R.id.et_address to "1 Shore Rd", R.id.et_city to "Bala",
            R.id.et_state to "ON", R.id.et_zip_code to "P0C1A0").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        pickInheritor(screen, form)
        tap(form.findViewById(R.id.rb_agree))
        assertEquals(true, form.findViewById<View>(R.id.tv_post_btn).isEnabled)
        tap(form.findViewById<View>(R.id.tv_post_btn))
        waitFor { latestToast()?.takeIf { it == "Please buy a will pack to add more wills" } }

        me.fields["total_purchase_will"] = 1
        tap(form.findViewById<View>(R.id.tv_post_btn))
        waitFor { backend.store.table("wills").values.singleOrNull { it["owner"] == me.id } }.let {
            assertEquals(listOf(heir.id), it["recipients"])
            assertEquals("House", it["subcategory_name"])
        }
        waitFor { screen.supportFragmentManager.fragments.none { it is HouseFragment }.takeIf { it } }
    }

    /** A house posted with a picture picked from the phone uploads the picture and is saved with it. */
    @Test
    fun aHouseIsSavedWithItsPickedPicture() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        me.fields["total_purchase_will"] = 1
        val photo = File.createTempFile("porch", ".jpg").apply { writeBytes(byteArrayOf(5, 6, 7)); deleteOnExit() }
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java,
            Intent().putExtra("name", "Real Estate").putExtra("id", 3)).setup().get()
        tap(waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.let { withText(it, "House") } })
        val house = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<HouseFragment>().singleOrNull()?.takeIf { it.view != null } }
        val form = house.requireView()
        mapOf(R.id.et_name to "Lake house", R.id.et_address to "1 Shore Rd", R.id.et_city to "Bala",
            R.id.et_state to "ON", R.id.et_zip_code to "P0C1A0").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        pickInheritor(screen, form)
        house.imagesToAct(arrayListOf(photo.path)) // what the picker sheet hands back
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById<View>(R.id.tv_post_btn))
        val will = waitFor { backend.store.table("wills").values.singleOrNull { it["owner"] == me.id } }
        val media = JsonParser.parseString((will["will_data"] as Map<*, *>)["media"] as String).asJsonArray
        assertEquals(listOf(photo.name), media.map { it.asJsonObject["media_url"].asString })
        assertEquals(true, backend.uploads.values.any { it.contentEquals(byteArrayOf(5, 6, 7)) })
    }

    /** An email account posted with a picture picked from the phone uploads the picture and is saved with it. */
    @Test
    fun anEmailAccountIsSavedWithItsPickedPicture() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        me.fields["total_purchase_will"] = 1
        val photo = File.createTempFile("inbox", ".jpg").apply { writeBytes(byteArrayOf(8, 9)); deleteOnExit() }
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", "Digital").putExtra("id", 1)).setup().get()
        tap(waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.let { withText(it, "Email") } })
        val email = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<EmailFragment>().singleOrNull()?.takeIf { it.view != null } }
        val form = email.requireView()
        form.findViewById<EditText>(R.id.et_email).setText("mira@example.org")
        pickInheritor(screen, form)
        email.imagesToAct(arrayListOf(photo.path)) // what the picker sheet hands back
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById<View>(R.id.tv_post_btn))
        val will = waitFor { backend.store.table("wills").values.singleOrNull { it["owner"] == me.id } }
        val media = JsonParser.parseString((will["will_data"] as Map<*, *>)["media"] as String).asJsonArray
        assertEquals(listOf(photo.name), media.map { it.asJsonObject["media_url"].asString })
    }

    /** A child dependent left to my connection is saved on the server with the connection as its inheritor. */
    @Test
    fun aChildDependentIsLeftToAConnection() {
        me.fields["total_purchase_will"] = 1
        val form = childDependentForm().requireView()
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById<View>(R.id.tv_post_btn))
        val will = waitFor { backend.store.table("wills").values.singleOrNull { it["owner"] == me.id } }
        assertEquals(listOf(heir.id), will["recipients"])
    }

    /** A child dependent with a picked picture, refused for want of a will pack, is saved with its picture when posted again once one is bought. */
    @Test
    fun aChildDependentPostedAgainKeepsItsPickedPicture() {
        val photo = File.createTempFile("nursery", ".jpg").apply { writeBytes(byteArrayOf(3, 4)); deleteOnExit() }
        val child = childDependentForm()
        val form = child.requireView()
        child.imagesToAct(arrayListOf(photo.path)) // what the picker sheet hands back
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById<View>(R.id.tv_post_btn))
        waitFor { latestToast()?.takeIf { it == "Please buy a will pack to add more wills" } }

        me.fields["total_purchase_will"] = 1
        tap(form.findViewById<View>(R.id.tv_post_btn))
        val will = waitFor { backend.store.table("wills").values.singleOrNull { it["owner"] == me.id } }
        val media = JsonParser.parseString((will["will_data"] as Map<*, *>)["media"] as String).asJsonArray
        assertEquals(listOf(photo.name), media.map { it.asJsonObject["media_url"].asString })
    }

    /** The Care panel's Child Dependent form, filled in (its gender and birth date from their pickers) and left to the heir, my connection. */
    private fun childDependentForm(): ChildDependentFragment {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", "Care").putExtra("id", 5)).setup().get()
        tap(waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.let { withText(it, "Child Dependent") } })
        val child = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ChildDependentFragment>().singleOrNull()?.takeIf { it.view != null } }
        val form = child.requireView()
        form.findViewById<EditText>(R.id.etName).setText("Leo")
        form.findViewById<EditText>(R.id.txtRelation).setText("Son")
        tap(form.findViewById(R.id.txtGender))
        idle()
        tap(waitFor { child.childFragmentManager.fragments.filterIsInstance<ProfileGenderBottomSheet>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_gender)?.getChildAt(0) })
        tap(form.findViewById(R.id.txtDob))
        tap((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        pickInheritor(screen, form)
        return child
    }

    /** The stock form's add-media button tapped twice opens its picker sheet once. */
    @Test
    fun theStockFormOpensItsPickerOnceOnADoubleTap() {
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", "Money").putExtra("id", 2)).setup().get()
        tap(waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.let { withText(it, "Stock") } })
        val stocks = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<StocksFragment>().singleOrNull()?.takeIf { it.view != null } }
        repeat(2) { tap(stocks.requireView().findViewById(R.id.ll_add_media)) }
        assertEquals(1, stocks.childFragmentManager.fragments.count { it is ImagePickerBottomSheet })
    }

    /** The possession form's add-media button tapped twice opens its picker sheet once. */
    @Test
    fun thePossessionFormOpensItsPickerOnceOnADoubleTap() {
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", "Possessions").putExtra("id", 4)).setup().get()
        val possession = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<PossessionFragment>().singleOrNull()?.takeIf { it.view != null } }
        repeat(2) { tap(possession.requireView().findViewById(R.id.ll_add_media)) }
        assertEquals(1, possession.childFragmentManager.fragments.count { it is ImagePickerBottomSheet })
    }

    /** A social media account left to a member opens the congrats dialog; its picture share (which its cross runs) sends the drawn card as a stored picture. */
    @Test
    fun theSocialMediaCongratsSharesTheCardPicture() {
        me.fields["total_purchase_will"] = 1
        val sub = backend.store.table("will_subcategories").entries.single { it.value["subcategory_name"] == "Social Media" }.key
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", "Social Media").putExtra("id", sub)
            .putExtra("subcategory_id", sub).putExtra("cat_id", 1)
            .putParcelableArrayListExtra("recipients", arrayListOf(FriendsResult(heir.id, heir.email, "", heir.firstName, heir.lastName)))).setup().get()
        val form = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SocialMediaFragment>().singleOrNull()?.view }
        mapOf(R.id.et_name to "Photos", R.id.et_email to "mira@example.org", R.id.et_username to "mira")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        tap(form.findViewById(R.id.rb_keep_active))
        tap(form.findViewById(R.id.rb_agree))
        // The phone's picture store keeps the card's JPEG under its first new row.
        val row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        shadowOf(screen.contentResolver).registerOutputStream(row, ByteArrayOutputStream())
        tap(form.findViewById(R.id.tv_post_btn))
        val congrats = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.btnPost) != null } }
        tap(congrats.findViewById(R.id.imgClose))
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", send.type)
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /** A digital photo album's media sheet opens the album picker on its audio row, and the picker's back closes it. */
    @Test
    fun theAlbumPickerClosesOnBack() {
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java,
            Intent().putExtra("name", "Digital").putExtra("id", 1)).setup().get()
        val list = waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.takeIf { (it.adapter?.itemCount ?: 0) == 9 } }
        tap(waitFor { withText(list, "Digital Photo Album") })
        idle()
        tap(screen.findViewById(R.id.ll_add_media))
        idle()
        tap(screen.supportFragmentManager.findFragmentByTag("ImagePicker")!!.requireView().findViewById(R.id.txt_album_audio))
        val picker = Robolectric.buildActivity(PickAlbumActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        tap(picker.binding.layoutToolbar!!.imgBack)
        assertEquals(true, picker.isFinishing)
    }

    /** Home with the will's create panel (its category tiles) slid up, as the will screens open it. */
    private fun createPanel(): Pair<HomeActivity, View> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.addCreateFragment(ZenlaToCategoryFragment())
        home.openSlide()
        return home to waitFor { all(home).filterIsInstance<ZenlaToCategoryFragment>().singleOrNull()?.view?.takeIf { it.isShown } }
    }

    /** The create panel's Future Messages tile opens the future messages; its cross closes the panel and leaves Home open. */
    @Test
    fun theCreatePanelOpensFutureMessagesAndCloses() {
        val (home, tiles) = createPanel()
        tap(tiles.findViewById(R.id.fl_future_messages))
        assertEquals(FutureMessageActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tap(tiles.findViewById(R.id.iv_cross))
        assertEquals(false, home.isFinishing)
    }

    /** A bank account left to a member, posted without pictures, is saved on the server once; its password field starts hidden and its eye shows it. */
    @Test
    fun aBankAccountWithoutPicturesIsSavedOnce() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        // Packs for more than one will, so that a second save would be taken.
        me.fields["total_purchase_will"] = 5
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", "Money").putExtra("id", 2)).setup().get()
        val list = waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.takeIf { (it.adapter?.itemCount ?: 0) == 6 } }
        tap(waitFor { withText(list, "Bank") })
        val form = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<BanksFragment>().singleOrNull()?.view }
        mapOf(R.id.et_bank_name to "North Bank", R.id.et_location_name to "Leeds", R.id.et_account_number to "12345678", R.id.et_value to "1250")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        val password = form.findViewById<EditText>(R.id.et_password)
        assertEquals(true, password.transformationMethod is PasswordTransformationMethod)
        // At the eye's centre: the drawable sits inside the field's right padding.
        tap(password, password.width - password.paddingRight - password.compoundDrawables[2].bounds.width() / 2f, password.height / 2f)
        assertEquals(false, password.transformationMethod is PasswordTransformationMethod)
        pickInheritor(screen, form)
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById(R.id.tv_post_btn))
        waitFor { backend.store.table("wills").values.firstOrNull { it["owner"] == me.id } }
        finishCalls()
        assertEquals(1, backend.store.table("wills").values.count { it["owner"] == me.id })
    }

    /** The inheritors sheet, opened again after the will's form came back to the front (which asks for the lists again), lists my one connection once, with its Done in the window. */
    @Test
    fun theInheritorsSheetOpenedAgainListsEachConnectionOnce() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        val controller = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", "Money").putExtra("id", 2)).setup()
        val screen = controller.get()
        tap(waitFor { screen.findViewById<RecyclerView>(R.id.rv_sub_categories)?.let { withText(it, "Bank") } })
        val form = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<BanksFragment>().singleOrNull()?.view }
        pickInheritor(screen, form)
        finishCalls()
        controller.pause().resume()
        finishCalls()
        tap(form.findViewById(R.id.tv_category))
        val sheet = waitFor { screen.supportFragmentManager.findFragmentByTag(RecipientBottomFragment.TAG)?.view?.takeIf { it.isShown } }
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.rv_category).adapter?.itemCount)
        tap(sheet.findViewById(R.id.tv_post_btn))
    }

    /** A cellphone left to a member, opened to edit and saved, keeps its phone type and its details on the server. */
    @Test
    fun anEditedCellphoneKeepsItsTypeAndDetails() {
        val (form, will) = editStoredWill("Cellphone", 1, hashMapOf("phone_number" to "0123", "phone_type" to "Pixel",
            "details" to "work phone", "service_provider" to "Vodafone", "passcode" to "", "media" to "[]", "recipient_type" to "custom"))
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById(R.id.tv_post_btn))
        val saved = waitFor { will["will_data"] as Map<*, *>? }
        assertEquals(listOf("Pixel", "work phone"), listOf(saved["phone_type"], saved["details"]))
    }

    /** A digital account opened to edit and saved without new pictures keeps its stored picture on the server. */
    @Test
    fun anEditedDigitalAccountKeepsItsPicture() {
        val (form, will) = editStoredWill("Digital Accounts", 1, hashMapOf("name" to "Shop", "account_number" to "42", "location" to "web",
            "username" to "", "password" to "", "details" to "", "media" to "[{\"media_url\":\"card.jpg\",\"width\":0,\"height\":0}]",
            "recipient_type" to "custom"))
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById(R.id.tv_post_btn))
        val media = JsonParser.parseString(waitFor { will["will_data"] as Map<*, *>? }["media"] as String).asJsonArray
        assertEquals(listOf("card.jpg"), media.map { it.asJsonObject["media_url"].asString })
    }

    /** A house opened to edit and saved without new pictures keeps its stored picture on the server. */
    @Test
    fun anEditedHouseKeepsItsPicture() {
        val (form, will) = editStoredWill("House", 3, hashMapOf("name" to "Lake house", "address" to "1 Shore Rd", "city" to "Bala",
            "state" to "ON", "zipcode" to "P0C1A0", "details" to "", "media" to "[{\"media_url\":\"porch.jpg\",\"width\":0,\"height\":0}]",
            "recipient_type" to "custom"))
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById(R.id.tv_post_btn))
        val media = JsonParser.parseString(waitFor { will["will_data"] as Map<*, *>? }["media"] as String).asJsonArray
        assertEquals(listOf("porch.jpg"), media.map { it.asJsonObject["media_url"].asString })
    }

    /** Of two inheritors who show no email, the one removed from the digital account's grid goes and the other is saved. */
    @Test
    fun aRemovedInheritorLeavesTheOtherOnTheDigitalAccount() {
        val ines = account("Ines")
        val (form, will) = editStoredWill("Digital Accounts", 1, hashMapOf("name" to "Shop", "account_number" to "42", "location" to "web",
            "username" to "", "password" to "", "details" to "", "media" to "[]", "recipient_type" to "custom"),
            arrayListOf(FriendsResult(heir.id, null, "", heir.firstName, heir.lastName), FriendsResult(ines.id, null, "", ines.firstName, ines.lastName)))
        tap(form.findViewById<RecyclerView>(R.id.rv_Connections).getChildAt(1).findViewById(R.id.iv_cross))
        tap(form.findViewById(R.id.rb_agree))
        tap(form.findViewById(R.id.tv_post_btn))
        waitFor { will["will_data"] }
        assertEquals(listOf(heir.id), will["recipients"])
    }

    /** Stores [name] left to the heir and opens its form on [data] to edit, as the will's detail screen does; gives the form and the stored row, whose will data the save fills. */
    private fun editStoredWill(name: String, category: Int, data: HashMap<String, Any>,
        recipients: ArrayList<FriendsResult> = arrayListOf(FriendsResult(heir.id, heir.email, "", heir.firstName, heir.lastName))): Pair<View, Map<String, Any?>> {
        val sub = backend.store.table("will_subcategories").entries.single { it.value["subcategory_name"] == name }.key
        val id = backend.store.newId()
        val will = mutableMapOf<String, Any?>("owner" to me.id, "subcategory_id" to sub, "subcategory_name" to name, "recipients" to listOf(heir.id),
            "nonMembers" to emptyList<Any>(), "charities" to emptyList<Any>(), "will_data" to null)
        backend.store.table("wills")[id] = will
        val screen = Robolectric.buildActivity(CreateZenlaToActivity::class.java, Intent().putExtra("name", name).putExtra("id", id)
            .putExtra("subcategory_id", sub).putExtra("cat_id", category).putExtra("data", data)
            .putParcelableArrayListExtra("recipients", recipients)).setup().get()
        return waitFor { screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.takeIf { v -> v.findViewById<View>(R.id.tv_post_btn) != null } } } to will
    }

    /** The digital will's counter shows the wills left of the packs bought; its "+" below the rows opens the pay wall for more. */
    @Test
    fun theDigitalWillShowsTheWillsLeft() {
        me.fields["total_purchase_will"] = 3
        val house = backend.store.table("will_subcategories").entries.single { it.value["subcategory_name"] == "House" }.key
        backend.store.table("wills")[backend.store.newId()] = mutableMapOf("owner" to me.id, "subcategory_id" to house,
            "subcategory_name" to "House", "recipients" to listOf(heir.id), "nonMembers" to emptyList<Any>(),
            "charities" to emptyList<Any>(), "will_data" to mapOf("name" to "Lake house", "address" to "1 Shore Rd"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment().apply { arguments = bundleOf() })
        waitFor { all(home).filterIsInstance<ZenlaToFragment>().singleOrNull()?.view?.findViewById<TextView>(R.id.txtRemain)
            ?.takeIf { it.text.toString() == home.getString(R.string.you_have_bequeathed_left, "2") } }
        tap(home.findViewById(R.id.btnGetMore))
        assertEquals(PayWallActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /** Two bequests left to the same non-member are both listed on my digital will. */
    @Test
    fun theDigitalWillListsEveryBequestToOneNonMember() {
        val nia = mapOf("id" to backend.store.newId(), "first_name" to "Nia", "last_name" to "Stone", "email" to "nia${System.nanoTime()}@example.org")
        for ((name, address) in listOf("House" to "1 Shore Rd", "Land" to "2 Field Ln")) {
            val sub = backend.store.table("will_subcategories").entries.single { it.value["subcategory_name"] == name }.key
            backend.store.table("wills")[backend.store.newId()] = mutableMapOf("owner" to me.id, "subcategory_id" to sub, "subcategory_name" to name,
                "recipients" to emptyList<Int>(), "nonMembers" to listOf(nia), "charities" to emptyList<Any>(), "will_data" to mapOf("name" to name, "address" to address))
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment().apply { arguments = bundleOf() })
        val will = waitFor { all(home).filterIsInstance<ZenlaToFragment>().singleOrNull()?.takeIf { it.zenlaToResult?.list?.size == 2 } }
        waitUntil(home) { texts(will.view).joinToString("\n").let { "House : 1 Shore Rd" in it && "Land : 2 Field Ln" in it } }
        finishCalls()
    }

    /** A bequest to a charity whose id is also a member's id is listed under the charity, and the member's under the member. */
    @Test
    fun aCharityWithAMembersIdIsListedApartFromTheMember() {
        val trust = mapOf("id" to heir.id, "charity_name" to "Ocean Trust", "img" to "")
        for ((name, address, charities) in listOf(Triple("House", "1 Shore Rd", emptyList()), Triple("Land", "2 Field Ln", listOf(trust)))) {
            val sub = backend.store.table("will_subcategories").entries.single { it.value["subcategory_name"] == name }.key
            backend.store.table("wills")[backend.store.newId()] = mutableMapOf("owner" to me.id, "subcategory_id" to sub, "subcategory_name" to name,
                "recipients" to if (charities.isEmpty()) listOf(heir.id) else emptyList(), "nonMembers" to emptyList<Any>(), "charities" to charities,
                "will_data" to mapOf("name" to name, "address" to address))
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment().apply { arguments = bundleOf() })
        val will = waitFor { all(home).filterIsInstance<ZenlaToFragment>().singleOrNull()?.takeIf { it.zenlaToResult?.list?.size == 2 } }
        waitUntil(home) { texts(will.view).joinToString("\n").let { "House : 1 Shore Rd" in it && "Land : 2 Field Ln" in it } }
        finishCalls()
        assertEquals(listOf(1, 1), listOf("Ocean Trust", "${heir.firstName} ${heir.lastName}").map { name -> texts(will.view).count { it == name } })
    }

    /** The empty digital will's "+" opens the pay wall while no will pack is bought; with one it asks for my lawyer first. */
    @Test
    fun startTheWillFromTheEmptyDigitalWill() {
        val unpaid = emptyDigitalWill()
        tap(unpaid.findViewById(R.id.imgCreate))
        assertEquals(PayWallActivity::class.java.name, shadowOf(unpaid).nextStartedActivityForResult.intent.component!!.className)

        me.fields["total_purchase_will"] = 1
        val paid = emptyDigitalWill()
        tap(paid.findViewById(R.id.imgCreate))
        waitFor { all(paid).filterIsInstance<LawyerFragment>().singleOrNull()?.takeIf { it.isResumed } }
        assertNull(shadowOf(paid).nextStartedActivityForResult)
    }

    private fun emptyDigitalWill(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment().apply { arguments = bundleOf() })
        waitFor { all(home).filterIsInstance<ZenlaToFragment>().singleOrNull()?.takeIf { it.isResumed && it.zenlaToResult != null } }
        return home
    }

    /** With the store unpaid, a promo code the server doesn't know is refused and no will pack is added. */
    @Test
    fun redeemAnUnknownCode() {
        val paywall = Robolectric.buildActivity(PayWallActivity::class.java).setup().get()
        tap(paywall.findViewById<View>(R.id.btnPromoCode))
        assertEquals(View.VISIBLE, paywall.findViewById<View>(R.id.cardRedeem).visibility)
        paywall.findViewById<EditText>(R.id.edCode).setText("FREEWILLS")
        tap(paywall.findViewById<View>(R.id.btnRedeemCode))
        waitFor { latestToast()?.takeIf { it == "Invalid promo code" } }
        assertEquals(false, paywall.isFinishing)
        assertEquals(null, me.fields["total_purchase_will"])
    }

    /** Next pages through the stored questions; once each is answered the signature step opens with the answers kept for it. */
    @Test
    fun answerTheMedicalWillQuestionnaire() {
        val screen = Robolectric.buildActivity(QuestionAnswerMedicalWillActivity::class.java).setup().get()
        val pages = waitFor {
            screen.supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().takeIf { it.size == 3 && it.all { p -> p.view != null } }
        }.sortedBy { it.position }
        pages.forEach { page ->
            assertNull(shadowOf(screen).peekNextStartedActivity())
            tap(waitFor { page.binding.rvQuestionOption.getChildAt(0)?.findViewById<View>(R.id.chk_option)?.takeIf { it.isShown } })
            tap(screen.findViewById<View>(R.id.tv_next))
            idle()
        }
        assertEquals(TargetScreen.YourSignature, shadowOf(screen).nextStartedActivity.getSerializableExtra("TO"))
        assertEquals("Write your answer here", pages[0].binding.rvQuestionOption.getChildAt(0).findViewById<TextView>(R.id.ed_album_description).hint)
        val answers = JsonParser.parseString(getKoin().get<PreferenceHelper>(named("tripple_app"))["answer_list"]).asJsonArray
        assertEquals(pages.map { it.lisData.questionOptions[0].option_id }, answers.map { it.asJsonObject["option_id"].asInt })
    }

    /** The invitation pushed to me opens on Home; accepting makes me the will's primary decision maker on the server. */
    @Test
    fun acceptADecisionMakerRequest() {
        val willId = backend.store.newId()
        val maker = mutableMapOf<String, Any?>("user_id" to me.id, "email" to me.email, "role" to "primary", "status" to "0",
            "created_date" to "2024-01-01T00:00:00", "remind_date" to "2024-01-01T00:00:00")
        backend.store.table("medical_wills")[willId] = mutableMapOf("owner" to heir.id, "makers" to mutableMapOf("primary" to maker))
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("TO", "medicalDecisionMaker").putExtra("notification_type", 2)
            .putExtra("notification_data", NotificationModel("Hugo invited you", 10, willId, category = "PRIMARY_MDM"))
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        idle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutAccept))
        waitFor { maker["status"].takeIf { it == "1" } }
        waitFor { latestToast()?.takeIf { it == "You are now a medical decision maker" } }
        // The answered invitation no longer holds back Home's other popups.
        assertEquals(false, getKoin().get<PreferenceHelper>(named("tripple_app")).getBoolean("nok_mdm_popup"))
    }

    /** Picks the heir, my connection, on the inheritors sheet that the form's recipients field opens, and submits it. */
    private fun pickInheritor(screen: CreateZenlaToActivity, form: View) {
        tap(form.findViewById(R.id.tv_category))
        val sheet = waitFor { screen.supportFragmentManager.findFragmentByTag(RecipientBottomFragment.TAG)?.view }
        tap(waitFor { withText(sheet.findViewById(R.id.rv_category), heir.firstName) })
        tap(sheet.findViewById(R.id.tv_post_btn))
    }

    private fun shown(home: HomeActivity): View = home.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()

    /** Types [number] on the keypad of the security question and posts it. */
    private fun enter(question: View, number: Int) {
        val keys = listOf(R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9)
        number.toString().forEach { tap(question.findViewById<View>(keys[it - '0'])) }
        tap(question.findViewById<View>(R.id.tv_post_btn))
        idle()
    }

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Medical Will lists my decision maker and the will I decide for, both read from the server; "View own medical will" shows my answers, and the will I decide for opens under its maker's full name. */
    @Test
    fun listMyDecisionMakersAndTheWillsIDecideFor() {
        // The secondary, invited by email, is not a member and has a one-word name.
        val nora = mutableMapOf<String, Any?>("user_id" to null, "email" to "nora@example.com", "name" to "Nora", "role" to "secondary", "status" to "0",
            "created_date" to "2024-01-01T00:00:00", "remind_date" to "2024-01-01T00:00:00")
        backend.store.table("medical_wills")[backend.store.newId()] = mutableMapOf("owner" to me.id, "makers" to mutableMapOf("primary" to maker(heir, "primary"), "secondary" to nora),
            "answers" to listOf(mapOf("question_id" to "2", "option_id" to "20", "description" to "")))
        backend.store.table("medical_wills")[backend.store.newId()] = mutableMapOf("owner" to heir.id, "makers" to mutableMapOf("secondary" to maker(me, "secondary")),
            "answers" to listOf(mapOf("question_id" to "2", "option_id" to "20", "description" to "")))
        val wills = openMedicalWill()
        waitFor { wills.primaryAdapter?.itemCount?.takeIf { it == 1 } }
        waitFor { wills.secondaryAdapter?.itemCount?.takeIf { it == 1 } }
        waitFor { AppUtils.getSecondaryMdmData(getKoin().get<PreferenceHelper>(named("tripple_app")))?.takeIf { it.firstName == "Nora" && it.lastName == "" } }
        waitFor { wills.requireView().findViewById<RecyclerView>(R.id.rv_decision_maker_i_am).adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals(View.GONE, wills.requireView().findViewById<View>(R.id.ll_no_data).visibility)

        tap(wills.requireView().findViewById(R.id.tv_view_own_medical_view))
        val own = Robolectric.buildActivity(ViewMedicalWillActivity::class.java, shadowOf(wills.requireActivity()).nextStartedActivity).setup().get()
        val row = waitFor { own.findViewById<RecyclerView>(R.id.rv_question_answer).getChildAt(0) }
        assertEquals("Do I want to donate my organs?", row.findViewById<TextView>(R.id.tv_question_title).text.toString())
        assertEquals("Yes", row.findViewById<TextView>(R.id.tv_answer).text.toString())
        assertEquals(View.GONE, own.findViewById<View>(R.id.tv_send_to_medical_decision).visibility)

        tap(wills.requireView().findViewById<RecyclerView>(R.id.rv_decision_maker_i_am).getChildAt(0).findViewById(R.id.tv_view_medical_view))
        val theirs = Robolectric.buildActivity(ViewMedicalWillActivity::class.java, shadowOf(wills.requireActivity()).nextStartedActivity).setup().get()
        waitFor { theirs.findViewById<TextView>(R.id.tv_log_service).text.toString().takeIf { it.startsWith("Medical will of") } }
        assertEquals("Medical will of ${heir.firstName} ${heir.lastName}", theirs.findViewById<TextView>(R.id.tv_log_service).text.toString())
    }

    /** With no medical will of my own, the will I decide for stays on show once the empty "made for me" answer lands. */
    @Test
    fun theWillIDecideForShowsWithoutAWillOfMyOwn() {
        backend.store.table("medical_wills")[backend.store.newId()] = mutableMapOf("owner" to heir.id, "makers" to mutableMapOf("secondary" to maker(me, "secondary")))
        // The two answers race (either may land last): each opening is another draw.
        repeat(5) {
            val iAm = openMedicalWill().requireView().findViewById<RecyclerView>(R.id.rv_decision_maker_i_am)
            waitFor { iAm.adapter?.itemCount?.takeIf { it == 1 } }
            finishCalls()
            assertEquals(true, iAm.isShown)
        }
    }

    private fun maker(who: TrippleBackend.Account, role: String) = mutableMapOf<String, Any?>("user_id" to who.id, "email" to who.email,
        "role" to role, "status" to "1", "created_date" to "2024-01-01T00:00:00", "remind_date" to "2024-01-01T00:00:00")

    /** "+" on Medical Will offers my connections; the profile sheet shows the one picked with their deeds, the one I confirm becomes my primary decision maker, Next asks for the secondary, and the one I pick there is kept as secondary. */
    @Test
    fun pickMyPrimaryAndSecondaryDecisionMakers() {
        val other = account("Olga")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to other.id, "status" to "accepted")
        backend.store.newId().let { backend.store.table("deeds")[it] = mutableMapOf("id" to it, "user_id" to heir.id, "deed_type" to "CHARITY", "deed_count" to "1") }
        val wills = openMedicalWill()
        val home = wills.requireActivity() as HomeActivity
        // The empty Medical Will's own "+" starts the choice.
        tap(wills.requireView().findViewById(R.id.imgCreate))
        waitUntil { home.binding.frameLayout.isShown }
        // Medical Will readies a selection panel as it opens and "+" replaces it: the panel holds the newest alone.
        val primary = waitFor { all(home).filterIsInstance<PrimaryMdmSelectionFragment>().singleOrNull()?.takeIf { it.friends.size == 2 && it.binding.imgPrimaryNok.isShown } }
        assertEquals("Choose your primary decision maker", primary.binding.txtChoosePrimary.text.toString())
        tap(primary.binding.imgPrimaryNok)
        confirm(home, heir) { profile ->
            // The sheet's profile shows the heir's deeds and bookmarks from the stand-in.
            waitFor<String> { profile.findViewById<TextView>(R.id.txtCharityBadge)?.text?.toString()?.takeIf { it == "1" } }
        }
        waitFor { primary.binding.txtName.text.toString().takeIf { it == "${heir.firstName} ${heir.lastName}" } }
        tap(primary.binding.btnNext)
        val secondary = waitFor { all(home).filterIsInstance<SecondaryMdmSelectionFragment>().lastOrNull { it.friends.size == 2 } }
        tap(secondary.requireView().findViewById(R.id.imgSecondaryNok))
        confirm(home, other)
        val prefs = getKoin().get<PreferenceHelper>(named("tripple_app"))
        waitFor { AppUtils.getSecondaryMdmData(prefs)?.userId?.takeIf { it == other.id } }
        assertEquals(heir.id, AppUtils.getPrimaryMdmData(prefs)?.userId)
    }

    /** Picks [who] on the decision-maker sheet shown last and confirms them on their profile sheet, after [check] reads it. */
    private fun confirm(home: HomeActivity, who: TrippleBackend.Account, check: (View) -> Unit = {}) {
        val sheet = waitFor { all(home).filterIsInstance<BottomSheetMdmSelectionFragment>().lastOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_category) }
        waitUntil(home) { (0 until 2).all { sheet.findViewHolderForAdapterPosition(it) != null } }
        (0 until 2).map { sheet.findViewHolderForAdapterPosition(it)!!.itemView }.single { withText(it, who.firstName) != null }.let(::tap)
        val profile = waitFor { all(home).filterIsInstance<BottomSheetMdmViewProfileFragment>().lastOrNull { it.isResumed }?.view }
        check(profile)
        tap(profile.findViewById<View>(R.id.tv_confirm_user))
    }

    private fun openMedicalWill(): MedicalWillFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment().apply { arguments = bundleOf("MedicalWill" to true) })
        return waitFor { all(home).filterIsInstance<MedicalWillFragment>().singleOrNull()?.takeIf { it.isResumed } }
    }

    private fun all(home: HomeActivity): List<Fragment> {
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { under(it) }
        return home.supportFragmentManager.fragments.flatMap { under(it) }
    }
}
