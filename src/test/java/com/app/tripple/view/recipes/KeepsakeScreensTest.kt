package com.app.tripple.view.recipes

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.CastEndpoints
import backend.TrippleBackend
import androidx.core.view.children
import com.app.tripple.R
import com.app.tripple.tap
import com.app.tripple.view.Members.texts
import com.app.tripple.view.Members.withText
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.request.PostCastRequest
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.model.response.profile.RecipeMedia
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.Members.screen
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.EditAlbumActivity
import com.app.tripple.view.activities.audio.MediaViewActivity
import com.app.tripple.view.Members
import com.app.tripple.view.fragment.album.CreatedAlbumFragment
import com.app.tripple.view.fragment.album.FragmentCreateAlbum
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.waitFor
import com.app.tripple.finishCalls
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Albums, recipes, memory casts and the recipe-book codes, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class KeepsakeScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var account: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        account = Members.account("cook").also { Members.signIn(it) }
    }

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /** Opens [screen] on a private row of [table], picks my one connection on its recipients sheet and saves; gives the row and the connection. */
    private fun <T : FragmentActivity> pickAConnectionOnTheEditScreenAndSave(screen: Class<T>, table: String, friendsLoaded: (T) -> Boolean): Pair<Int, TrippleBackend.Account> {
        val friend = Members.account("Ama")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to account.id, "to" to friend.id, "status" to "accepted")
        val id = seed(table, "Summer 1999").also { backend.store.table(table)[it]!!.putAll(mapOf("is_public" to "0", "description" to "By the sea")) }
        val edit = Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ALBUM_ID", id)).setup().get()
        waitUntil(edit) { friendsLoaded(edit) && edit.findViewById<EditText>(R.id.ed_album_name).text.isNotEmpty() }
        tap(edit.findViewById(R.id.tv_recipients))
        val sheet = waitFor(edit) { edit.supportFragmentManager.findFragmentByTag(RecipientBottomFragment.TAG)?.view }
        tap(waitFor(edit) { withText(sheet.findViewById(R.id.rv_category), friend.firstName) })
        tap(sheet.findViewById(R.id.tv_post_btn))
        tap(edit.findViewById(R.id.tv_upload_album))
        return id to friend
    }

    private fun seed(table: String, name: String): Int {
        val id = backend.store.newId()
        backend.store.table(table)[id] = mutableMapOf("id" to id, "owner" to account.id, "name" to name, "description" to "",
            "is_public" to "1", "medias" to emptyList<Any>(), "recipient_type" to "", "recipient_ids" to emptyList<Int>(),
            "nonMembers" to null, "created_date" to "2026-01-01T10:00:00", "modified_date" to "2026-01-01T10:00:00")
        return id
    }

    /** Opens the page of the recipe [id] and its edit screen from the page's pencil; gives the page, the edit screen's intent and the edit screen. */
    private fun editFromThePage(id: Int): Triple<RecipeDetailActivity, Intent, EditRecipeActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity::class.java).putExtra("ALBUM_ID", id)
        val page = Robolectric.buildActivity(RecipeDetailActivity::class.java, intent).setup().get()
        waitUntil { runCatching { page.recipeDetailData }.isSuccess }
        tap(page.findViewById(R.id.img_edit))
        val started = shadowOf(page).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(EditRecipeActivity::class.java, started).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.ed_album_name).text.toString() == "Jollof rice" }
        return Triple(page, started, edit)
    }

    /** The recipe's edit screen, opened from its page, deletes the recipe on the server, and the page closes with it. */
    @Test
    fun editScreenDeletesTheRecipe() {
        val id = seed("recipes", "Jollof rice")
        val (page, started, edit) = editFromThePage(id)
        tap(edit.findViewById(R.id.tv_delete_album))
        waitUntil { backend.store.table("recipes")[id] == null && edit.isFinishing }
        shadowOf(page).receiveResult(started, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertTrue(page.isFinishing)
    }

    /** A recipe picked from my recipes opens its own detail (by its id, not by its place in the list). */
    @Test
    fun aRecipePickedFromMyListOpensItsDetail() {
        val photo = listOf(mapOf("media_type" to "image", "media_url" to "dish.jpg", "recipe_media_id" to "1"))
        val soup = seed("recipes", "Pepper soup").also { backend.store.table("recipes")[it]!!["medias"] = photo }
        seed("recipes", "Jollof rice").also { backend.store.table("recipes")[it]!!["medias"] = photo }
        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        lateinit var row: View
        waitUntil(activity) { activity.findViewById<RecyclerView>(R.id.recyclerView)?.children?.firstOrNull { withText(it, "Pepper soup") != null }?.also { row = it } != null }
        assertFalse(activity.findViewById<View>(R.id.layoutShare).isShown) // the share card is drawn only into the shared picture
        assertTrue(activity.findViewById<View>(R.id.view_pager).height > activity.window.decorView.height / 2) // the list takes the room
        tap(withText(row, "Pepper soup")!!)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(soup, started.getIntExtra("ALBUM_ID", 0))
        val detail = Robolectric.buildActivity(RecipeDetailActivity::class.java, started).setup().get()
        waitUntil(detail) { "Pepper soup" in texts(detail.window.decorView) }
    }

    /** The recipe picker opens on my recipes. */
    @Test
    fun theRecipePickerListsMyRecipes() {
        seed("recipes", "Pepper soup").also { backend.store.table("recipes")[it]!!["medias"] = listOf(mapOf("media_type" to "image", "media_url" to "dish.jpg", "recipe_media_id" to "1")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PickRecipeActivity::class.java).putParcelableArrayListExtra("pickedAlbum", ArrayList<Recipe>())
        val picker = Robolectric.buildActivity(PickRecipeActivity::class.java, intent).setup().get()
        waitUntil(picker) { "Pepper soup" in texts(picker.window.decorView) }
    }

    /** Once the recipe list's "+" panel has been opened and closed, by "+" or by its form's back arrow, a recipe row answers a tap. */
    @Test
    fun aRecipeRowAnswersATapAfterThePanelClosed() {
        val soup = seed("recipes", "Pepper soup").also { backend.store.table("recipes")[it]!!["medias"] = listOf(mapOf("media_type" to "image", "media_url" to "dish.jpg", "recipe_media_id" to "1")) }
        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        val row = waitFor(activity) { activity.findViewById<RecyclerView>(R.id.recyclerView)?.let { withText(it, "Pepper soup") } }
        repeat(2) { tap(activity.findViewById(R.id.ib_create_album)); Members.settle() }
        tap(row)
        assertEquals(soup, shadowOf(activity).nextStartedActivity?.getIntExtra("ALBUM_ID", 0))
        tap(activity.findViewById(R.id.ib_create_album))
        tap(waitFor { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateRecipe>().firstOrNull()?.view?.findViewById<View>(R.id.back_arrow) })
        Members.settle()
        tap(row)
        assertEquals(soup, shadowOf(activity).nextStartedActivity?.getIntExtra("ALBUM_ID", 0))
    }

    /** With more of my recipes than a page holds, the end of my list reached offline loads the next page once back online. */
    @Test
    fun aNextPageOfRecipesMissedOfflineLoadsOnceOnline() {
        repeat(101) { seed("recipes", "Recipe ${it + 1}") }
        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        val list = waitFor(activity) { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown && it.adapter?.itemCount == 100 } }
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        list.scrollBy(0, 100_000)
        shadowOf(network).setActiveNetworkInfo(online)
        list.scrollBy(0, -50)
        list.scrollBy(0, 100_000)
        waitUntil(activity) { list.adapter!!.itemCount == 101 }
    }

    /** Deleting an album asks first; only the confirmation deletes it on the server. */
    @Test
    fun albumIsDeletedOnlyAfterConfirming() {
        val id = seed("albums", "Summer 1999")
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAlbumActivity::class.java).putExtra("ALBUM_ID", id)
        val activity = Robolectric.buildActivity(EditAlbumActivity::class.java, intent).setup().get()
        tap(activity.findViewById(R.id.tv_delete_album))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Summer 1999", backend.store.table("albums")[id]?.get("name"))

        tap(activity.findViewById(R.id.tv_delete_album))
        shadowOf(Looper.getMainLooper()).idle()
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { backend.store.table("albums")[id] == null }
    }

    /** A connection picked on a private album's edit screen is saved with the album. */
    @Test
    fun aConnectionPickedOnThePrivateAlbumsEditScreenIsSaved() {
        val (id, friend) = pickAConnectionOnTheEditScreenAndSave(EditAlbumActivity::class.java, "albums") { it.friends.isNotEmpty() }
        waitUntil { backend.store.table("albums")[id]!!["recipient_ids"] == listOf(friend.id) }
    }

    /** A recipient removed on a private album's edit screen is no longer saved with the album. */
    @Test
    fun aRecipientRemovedOnThePrivateAlbumsEditScreenIsNotSaved() {
        val friend = Members.account("Ama")
        val id = seed("albums", "Summer 1999").also { backend.store.table("albums")[it]!!.putAll(mapOf("is_public" to "0", "description" to "By the sea", "recipient_ids" to listOf(friend.id))) }
        val edit = Robolectric.buildActivity(EditAlbumActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EditAlbumActivity::class.java).putExtra("ALBUM_ID", id)).setup().get()
        tap(waitFor(edit) { edit.findViewById<RecyclerView>(R.id.rvConnections).findViewById<View>(R.id.iv_cross)?.takeIf { it.isShown } })
        tap(edit.findViewById(R.id.tv_upload_album))
        waitUntil(edit) { backend.store.table("albums")[id]!!["recipient_ids"] == emptyList<Int>() }
    }

    /** Banks a recipe from the recipe list's form while the book is unbought, up to the book's purchase offer; gives the list. */
    private fun bankARecipe(): RecipeListActivity {
        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.ib_create_album))
        lateinit var form: FragmentCreateRecipe
        waitUntil(activity) { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateRecipe>().firstOrNull()?.also { form = it }?.view != null }
        form.requireView().findViewById<EditText>(R.id.ed_album_name).setText("Jollof rice")
        form.requireView().findViewById<EditText>(R.id.ed_album_description).setText("Rice, tomatoes, pepper")
        form.imagesToAct(listOf(RecipeMedia(media_type = "image", media_url = File.createTempFile("jollof", ".jpg").apply { writeBytes(byteArrayOf(4)); deleteOnExit() }.path)))
        tap(form.requireView().findViewById(R.id.tv_upload_album))
        waitUntil(activity) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtHavePromo)?.isShown == true }
        return activity
    }

    /** Two photos picked one after the other on the recipe form are banked once each. */
    @Test
    fun twoPhotosPickedInTurnAreBankedOnceEach() {
        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.ib_create_album))
        lateinit var form: FragmentCreateRecipe
        waitUntil(activity) { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateRecipe>().firstOrNull()?.also { form = it }?.view != null }
        form.requireView().findViewById<EditText>(R.id.ed_album_name).setText("Jollof rice")
        form.requireView().findViewById<EditText>(R.id.ed_album_description).setText("Rice, tomatoes, pepper")
        val photos = listOf("rice", "pepper").map { File.createTempFile(it, ".jpg").apply { writeBytes(byteArrayOf(4)); deleteOnExit() } }
        photos.forEach { form.imagesToAct(listOf(RecipeMedia(media_type = "image", media_url = it.path))) }
        tap(form.requireView().findViewById(R.id.tv_upload_album))
        val recipe = waitFor { backend.store.table("recipes").values.firstOrNull { it["owner"] == account.id && it["name"] == "Jollof rice" } }
        assertEquals(photos.map { it.name }, (recipe["medias"] as List<*>).map { (it as Map<*, *>)["media_url"] })
    }

    /** A connection picked on the private recipe form's recipients sheet is listed there and banked with the recipe. */
    @Test
    fun aConnectionPickedOnThePrivateRecipeFormIsBankedWithIt() {
        val friend = Members.account("Efua")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to account.id, "to" to friend.id, "status" to "accepted")
        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.ib_create_album))
        lateinit var form: FragmentCreateRecipe
        waitUntil(activity) { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateRecipe>().firstOrNull()?.also { form = it }?.view != null && form.friendsList.isNotEmpty() }
        form.requireView().findViewById<EditText>(R.id.ed_album_name).setText("Palm soup")
        form.requireView().findViewById<EditText>(R.id.ed_album_description).setText("Palm nuts, fish")
        form.imagesToAct(listOf(RecipeMedia(media_type = "image", media_url = File.createTempFile("soup", ".jpg").apply { writeBytes(byteArrayOf(4)); deleteOnExit() }.path)))
        tap(form.requireView().findViewById(R.id.sw_privacy))
        tap(form.requireView().findViewById(R.id.tv_recipients))
        val sheet = waitFor(activity) { activity.supportFragmentManager.findFragmentByTag(RecipientBottomFragment.TAG)?.view }
        tap(waitFor(activity) { withText(sheet.findViewById(R.id.rv_category), friend.firstName) })
        tap(sheet.findViewById(R.id.tv_post_btn))
        waitFor(activity) { withText(form.requireView().findViewById(R.id.rv_Connections), friend.firstName) }
        tap(form.requireView().findViewById(R.id.tv_upload_album))
        val recipe = waitFor { backend.store.table("recipes").values.firstOrNull { it["owner"] == account.id && it["name"] == "Palm soup" } }
        assertEquals(listOf(friend.id) to "0", recipe["recipient_ids"] to recipe["is_public"])
    }

    /** A recipe banked from the form while the book is unbought offers the recipe book for purchase; a code the server holds, typed behind "Have a promo code?", buys it. */
    @Test
    fun aBankedRecipeOffersTheBook() {
        bankARecipe()
        assertNull(account.fields["paid.recipe"])
        val code = backend.store.newId().let { backend.store.table("promo_codes")[it] = mutableMapOf("code" to "BOOK-$it", "kind" to "recipe", "uses_left" to 1); "BOOK-$it" }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtHavePromo))
        val redeem = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<EditText>(R.id.edCode) != null } }
        redeem.findViewById<EditText>(R.id.edCode).setText(code)
        tap(redeem.findViewById(R.id.btnRedeemCode))
        waitUntil { account.fields["paid.recipe"] == true }
    }

    /** Closing the code dialog behind "Have a promo code?" closes the form, and the list shows the banked recipe. */
    @Test
    fun closingTheCodeDialogClosesTheFormAndListsTheRecipe() {
        val activity = bankARecipe()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtHavePromo))
        tap(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.imgCloseRedeem) })
        waitUntil(activity) { !activity.findViewById<View>(R.id.frameLayout).isShown && withText(activity.findViewById(R.id.recyclerView), "Jollof rice") != null }
    }

    /** A recipe-book code the server does not know is refused and the book stays unpaid. */
    @Test
    fun unknownRecipeCodeIsRefused() {
        val viewModel = getKoin().get<ProfileViewModel>()
        viewModel.redeemRecipePdf(mapOf("access_token" to account.accessToken!!), RedeemRequest("NOPE-123"))
        waitUntil { viewModel.getRedeemRecipePdfResponse().value?.status == ApiResponse.Status.ERROR }
        assertEquals("Invalid code", viewModel.getRedeemRecipePdfResponse().value?.error?.message)
        assertNull(account.fields["paid.recipe"])
    }

    /** An album named on the create form, with a photo picked twice, shows and stores it once, is uploaded, created on the server and listed under "Created by me" with the time it was made. */
    @Test
    fun anAlbumIsCreatedFromTheFormAndListed() {
        val photo = File.createTempFile("summer", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val activity = screen(TargetScreen.Album)
        lateinit var form: FragmentCreateAlbum
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateAlbum>().firstOrNull()?.also { form = it }?.view != null }
        form.requireView().findViewById<EditText>(R.id.ed_album_name).setText("Summer 2001")
        repeat(2) { form.imagesToAct(listOf(AlbumMedia(media_type = "image", media_url = photo.path))) }
        assertEquals(2, form.albumAdapter.itemCount) // the add tile and the photo
        val made = System.currentTimeMillis()
        tap(form.requireView().findViewById(R.id.tv_upload_album))
        val album = waitFor { backend.store.table("albums").values.firstOrNull { it["owner"] == account.id && it["name"] == "Summer 2001" } }
        assertEquals(listOf(photo.name), (album["medias"] as List<*>).map { (it as Map<*, *>)["media_url"] })
        assertTrue(backend.uploads.values.any { it.contentEquals(byteArrayOf(1, 2, 3)) })
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        lateinit var list: RecyclerView
        waitUntil {
            fragments(activity.supportFragmentManager).filterIsInstance<CreatedAlbumFragment>().singleOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.adapter?.itemCount == 1
        }
        // The row as the list binds it (the panel over the list keeps it from being laid out here).
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Summer 2001", row.itemView.findViewById<TextView>(R.id.tv_foundation_name).text.toString())
        val shown = row.itemView.findViewById<TextView>(R.id.tv_date_time).text.toString()
        assertTrue(shown, listOf(made, System.currentTimeMillis()).any { shown.startsWith(SimpleDateFormat("hh:mm aa").format(Date(it)).uppercase()) })
    }

    /** A photo picked on the album form opens the media viewer when tapped (the tile sends no media list), and the viewer's Cancel closes it. */
    @Test
    fun aPickedPhotoOnTheAlbumFormOpensTheViewer() {
        val photo = File.createTempFile("summer", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }; deleteOnExit()
        }
        val activity = screen(TargetScreen.Album)
        lateinit var form: FragmentCreateAlbum
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateAlbum>().firstOrNull()?.also { form = it }?.view != null }
        form.imagesToAct(listOf(AlbumMedia(media_type = "image", media_url = photo.path)))
        val grid = form.requireView().findViewById<RecyclerView>(R.id.rv_album)
        tap(waitFor { grid.children.firstNotNullOfOrNull { it.findViewById<ImageView>(R.id.imgAlbum)?.takeIf { tile -> tile.drawable != null } } })
        val viewer = Robolectric.buildActivity(MediaViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        tap(viewer.findViewById(R.id.txtCancel))
        assertTrue(viewer.isFinishing)
    }

    /** The albums' "Shared with me" tab lists an album a connection shared with me, photo-less, with the time it was stored (in IST, as the server writes an album's times). */
    @Test
    fun theSharedWithMeTabListsAnAlbumSharedWithMe() {
        val friend = Members.account("Ama")
        val made = System.currentTimeMillis()
        val stored = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("IST") }.format(Date(made))
        seed("albums", "Their wedding").also { backend.store.table("albums")[it]!!.putAll(mapOf("owner" to friend.id, "is_public" to "0", "recipient_ids" to listOf(account.id), "modified_date" to stored)) }
        val activity = screen(TargetScreen.Album)
        // The create form opens over the lists; "+" closes it.
        waitUntil { activity.supportFragmentManager.fragments.any { it is FragmentCreateAlbum && it.view?.isShown == true } }
        tap(activity.findViewById(R.id.ib_create_album))
        waitUntil { activity.findViewById<View>(R.id.frameLayout)?.isShown == false }
        tap(withText(activity.window.decorView, "Shared with me")!!)
        waitUntil(activity) { "Their wedding" in texts(activity.window.decorView) }
        val times = listOf(made, System.currentTimeMillis()).map { SimpleDateFormat("hh:mm aa").format(Date(it)).uppercase() }
        assertTrue(texts(activity.window.decorView).any { shown -> times.any { shown.startsWith(it) } })
    }

    /** With more of my albums than a page holds, "Created by me" scrolled to its end lists each album once. */
    @Test
    fun theCreatedByMeListHoldsEachAlbumOnceAcrossPages() {
        repeat(12) { seed("albums", "Album ${it + 1}") }
        val activity = screen(TargetScreen.Album)
        waitUntil { activity.supportFragmentManager.fragments.any { it is FragmentCreateAlbum && it.view?.isShown == true } }
        tap(activity.findViewById(R.id.ib_create_album))
        waitUntil { activity.findViewById<View>(R.id.frameLayout)?.isShown == false }
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val list = waitFor { fragments(activity.supportFragmentManager).filterIsInstance<CreatedAlbumFragment>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown && it.adapter?.itemCount == 10 } }
        list.scrollBy(0, 10_000)
        waitUntil { list.adapter!!.itemCount >= 12 }
        finishCalls()
        assertEquals(12, list.adapter!!.itemCount)
    }

    /** Each album made on the form is stored with the photo picked for it, and only that photo is uploaded. */
    @Test
    fun eachAlbumIsStoredWithItsOwnPhoto() {
        val activity = screen(TargetScreen.Album)
        val forms = mutableListOf<FragmentCreateAlbum>()
        fun create(name: String, bytes: ByteArray) {
            val photo = File.createTempFile(name, ".jpg").apply { writeBytes(bytes); deleteOnExit() }
            val form = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateAlbum>().lastOrNull { it.view?.isShown == true } }
            forms += form
            form.requireView().findViewById<EditText>(R.id.ed_album_name).setText(name)
            form.imagesToAct(listOf(AlbumMedia(media_type = "PHOTO", media_url = photo.path)))
            tap(form.requireView().findViewById(R.id.tv_upload_album))
            val album = waitFor { backend.store.table("albums").values.firstOrNull { it["owner"] == account.id && it["name"] == name } }
            assertEquals(listOf(photo.name), (album["medias"] as List<*>).map { (it as Map<*, *>)["media_url"] })
        }
        create("Summer 2001", byteArrayOf(1, 2, 3))
        val uploaded = backend.uploads.size
        waitUntil { activity.findViewById<View>(R.id.frameLayout)?.isShown == false }
        tap(activity.findViewById(R.id.ib_create_album))
        create("Winter 2002", byteArrayOf(4, 5, 6))
        assertEquals(uploaded + 1, backend.uploads.size)
        assertEquals(2, forms.distinct().size)
    }

    /** The album list's "+" closes its create form, and opens one form again, not another over the first; the form's back arrow closes it too. */
    @Test
    fun theAlbumsPlusClosesItsFormAndOpensOne() {
        val activity = screen(TargetScreen.Album)
        fun shown() = activity.supportFragmentManager.fragments.count { it is FragmentCreateAlbum && it.view?.isShown == true }
        waitUntil { shown() == 1 }
        tap(activity.findViewById(R.id.ib_create_album))
        waitUntil { shown() == 0 }
        tap(activity.findViewById(R.id.ib_create_album))
        waitUntil { shown() > 0 }
        assertEquals(1, shown())
        tap(activity.supportFragmentManager.fragments.single { it is FragmentCreateAlbum && it.view?.isShown == true }.requireView().findViewById(R.id.back_arrow))
        waitUntil { activity.findViewById<View>(R.id.frameLayout)?.isShown == false }
        finishCalls()
    }

    /** The options picked on a multi-choice cast are saved by id, and the share prompt shows their names. */
    @Test
    fun aMultiChoiceAnswerIsSavedAndShownByName() {
        val castId = seedCast()
        backend.store.table("casts")[castId]!!.putAll(mapOf("is_allow_multiple_answers" to "1", "allowed_answer" to 2,
            "options" to listOf(mapOf("option_id" to 21, "option" to "Spring"), mapOf("option_id" to 22, "option" to "Summer"), mapOf("option_id" to 23, "option" to "Autumn"))))
        answerOnScreen(castId, R.id.multi_choice_recycler, listOf(0, 2))
        assertEquals("21,23", backend.store.table("cast_answers").values.single { it["cast_id"] == castId }["answer_id"])
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAnswer)?.text == "Spring, Autumn" }
        // Reopened and edited: Autumn unticked, Spring alone is saved.
        val intent = Intent(RuntimeEnvironment.getApplication(), CastActivity::class.java).putExtra("FROM", "notification").putExtra("data_id", castId)
        val again = Robolectric.buildActivity(CastActivity::class.java, intent).setup().get()
        tap(waitFor { again.findViewById<View>(R.id.img_edit)?.takeIf { it.isShown } })
        shadowOf(Looper.getMainLooper()).idle()
        tap(again.findViewById<RecyclerView>(R.id.multi_choice_recycler).getChildAt(2).findViewById(R.id.rb_report))
        tap(again.findViewById(R.id.tv_submit_response))
        val answer = backend.store.table("cast_answers").values.single { it["cast_id"] == castId }
        waitUntil { answer["answer_id"] != "21,23" }
        assertEquals("21", answer["answer_id"])
    }

    /** The recipe page's edit pencil opens the recipe's edit screen, where a new name is saved on the server and then shown on the page. */
    @Test
    fun theEditPencilOpensTheRecipesEditScreen() {
        val id = seed("recipes", "Jollof rice")
        val (page, started, edit) = editFromThePage(id)
        edit.findViewById<EditText>(R.id.ed_album_name).setText("Party jollof")
        edit.findViewById<EditText>(R.id.ed_album_description).setText("For twelve")
        tap(edit.findViewById(R.id.tv_upload_album))
        waitUntil { backend.store.table("recipes")[id]!!["name"] == "Party jollof" }
        waitUntil(edit) { edit.isFinishing }
        shadowOf(page).receiveResult(started, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitUntil(page) { "Party jollof" in texts(page.window.decorView) }
    }

    /** Done on my recipe page's reorder popup leaves its grid with one "add" tile beside the two photos. */
    @Test
    fun theReorderPopupKeepsOneAddTile() {
        val photos = listOf("a", "b").map { mapOf("media_type" to "PHOTO", "media_url" to "$it.jpg", "recipe_media_id" to it) }
        val id = seed("recipes", "Jollof rice").also { backend.store.table("recipes")[it]!!["medias"] = photos }
        val page = Robolectric.buildActivity(RecipeDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity::class.java).putExtra("ALBUM_ID", id)).setup().get()
        val grid = waitFor(page) { page.findViewById<RecyclerView>(R.id.rv_album).takeIf { it.adapter?.itemCount == 3 } }
        tap(page.findViewById(R.id.imgEye))
        tap(waitFor(page) { page.supportFragmentManager.findFragmentByTag("loc")?.view?.findViewById<View>(R.id.tv_recipe_reorder_done) })
        assertEquals(3, grid.adapter!!.itemCount)
    }

    /** Select and then Cancel on my recipe page leave its Select button and edit pencil shown. */
    @Test
    fun cancellingTheRecipeSelectionKeepsSelectAndThePencil() {
        val id = seed("recipes", "Jollof rice")
        val page = Robolectric.buildActivity(RecipeDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity::class.java).putExtra("ALBUM_ID", id)).setup().get()
        waitUntil { runCatching { page.recipeDetailData }.isSuccess }
        repeat(2) { tap(page.findViewById(R.id.tv_select)) }
        assertTrue(page.findViewById<View>(R.id.tv_select).isShown && page.findViewById<View>(R.id.img_edit).isShown)
    }

    /** A private recipe's edit screen offers my connections as recipients; the one picked is saved with the recipe, which stays private. */
    @Test
    fun aConnectionPickedOnThePrivateRecipesEditScreenIsSaved() {
        val (id, friend) = pickAConnectionOnTheEditScreenAndSave(EditRecipeActivity::class.java, "recipes") { it.friends.isNotEmpty() }
        waitUntil { backend.store.table("recipes")[id]!!["recipient_ids"] == listOf(friend.id) }
        assertEquals("0", backend.store.table("recipes")[id]!!["is_public"])
    }

    /** Two recipients removed in turn on a private recipe's edit screen are the two tapped, and the third is kept. */
    @Test
    fun twoRecipientsRemovedInTurnOnTheRecipesEditScreenAreTheOnesTapped() {
        val (first, second, kept) = listOf("Ada", "Bola", "Chi").map { Members.account(it) }
        val id = seed("recipes", "Jollof rice").also { backend.store.table("recipes")[it]!!.putAll(mapOf("is_public" to "0", "description" to "For twelve", "recipient_ids" to listOf(first.id, second.id, kept.id))) }
        val edit = Robolectric.buildActivity(EditRecipeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EditRecipeActivity::class.java).putExtra("ALBUM_ID", id)).setup().get()
        val grid = waitFor(edit) { edit.findViewById<RecyclerView>(R.id.rvConnections).takeIf { it.childCount == 3 } }
        listOf(first, second).forEach { who -> tap(grid.children.first { withText(it, who.firstName) != null }.findViewById(R.id.iv_cross)) }
        tap(edit.findViewById(R.id.tv_upload_album))
        waitUntil(edit) { backend.store.table("recipes")[id]!!["recipient_ids"] == listOf(kept.id) }
    }

    /** A casts-book code the server holds marks the book bought once; the same code is refused the second time. */
    @Test
    fun aCastCodeRedeemsTheBookOnce() {
        val id = backend.store.newId()
        backend.store.table("promo_codes")[id] = mutableMapOf("code" to "CAST-$id", "kind" to "cast", "uses_left" to 1)
        val viewModel = getKoin().get<ProfileViewModel>()
        val params = mapOf("access_token" to account.accessToken!!)
        viewModel.redeemCastPdf(params, RedeemRequest("CAST-$id"))
        waitUntil { viewModel.getRedeemCastPdfResponse().value?.status == ApiResponse.Status.SUCCESS }
        assertEquals(true, account.fields["paid.cast"])
        viewModel.redeemCastPdf(params, RedeemRequest("CAST-$id"))
        waitUntil { viewModel.getRedeemCastPdfResponse().value?.status == ApiResponse.Status.ERROR }
        assertEquals("This code has already been used", viewModel.getRedeemCastPdfResponse().value?.error?.message)
    }

    /** The admin's single-choice cast. */
    private fun seedCast(): Int {
        val id = backend.store.newId()
        backend.store.table("casts")[id] = mutableMapOf("id" to id, "question" to "Favourite season?", "type" to "MCQ",
            "cast_category_id" to 3, "is_allow_multiple_answers" to "0", "allowed_answer" to 1,
            "options" to listOf(mapOf("option_id" to 11, "option" to "Spring"), mapOf("option_id" to 12, "option" to "Autumn")))
        return id
    }

    /**
     * Opens the cast as its notification does, picks its second option and confirms the share
     * prompt (on a phone-sized screen, where the options are in view).
     */
    private fun answerOnScreen(castId: Int, list: Int = R.id.single_choice_recycler, picks: List<Int> = listOf(1), submitFirst: Boolean = false) {
        // The answer is logged to Firebase Analytics: Firebase is started as on a device.
        val app = RuntimeEnvironment.getApplication()
        OnboardingTestSupport.device(app)
        val intent = Intent(app, CastActivity::class.java).putExtra("FROM", "notification").putExtra("data_id", castId)
        val activity = Robolectric.buildActivity(CastActivity::class.java, intent).setup().get()
        lateinit var options: RecyclerView
        waitUntil { (activity.findViewById<RecyclerView>(list)?.also { options = it }?.childCount ?: 0) > picks.max() }
        assertFalse(activity.findViewById<View>(R.id.img_edit).isShown) // unanswered: nothing to edit or delete
        if (submitFirst) {
            // Submit does nothing yet: no share prompt opens (its "Public" would send the missing pick).
            tap(activity.findViewById(R.id.tv_submit_response))
            assertNull(ShadowDialog.getLatestDialog() as? AlertDialog)
        }
        picks.forEach { tap(options.getChildAt(it).findViewById(R.id.rb_report)) }
        tap(activity.findViewById(R.id.tv_submit_response))
        shadowOf(Looper.getMainLooper()).idle()
        // A single-choice answer is confirmed first; a multi-choice one is sent at once.
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.let { tap(it) }
        waitUntil { backend.store.table("cast_answers").values.any { it["cast_id"] == castId } }
    }

    /** Submit does nothing on a single-choice cast until an option is picked; the option picked then is saved, and the share prompt shows it. */
    @Test
    fun aSingleChoiceAnswerIsSavedAndShown() {
        val castId = seedCast()
        answerOnScreen(castId, submitFirst = true)
        assertEquals("12", backend.store.table("cast_answers").values.single { it["cast_id"] == castId }["answer_id"])
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAnswer)?.text == "Autumn" }
    }

    /** "don't show again" on the share prompt keeps the prompt away after the next answer. */
    @Test
    fun theSharePromptStaysAwayAfterDontShowAgain() {
        answerOnScreen(seedCast())
        val prompt = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.txtDonShow) != null } }
        tap(prompt.findViewById(R.id.txtDonShow))
        answerOnScreen(seedCast())
        finishCalls()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.txtDonShow) != null })
    }

    /** A single-choice cast tapped in my casts list opens its single-choice screen with its options. */
    @Test
    fun aSingleChoiceCastFromTheListOpensItsOptions() {
        seedCast()
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(CastActivity::class.java).setup().get()
        lateinit var row: View
        waitUntil(activity) { activity.findViewById<RecyclerView>(R.id.cast_recycler)?.getChildAt(0)?.also { row = it } != null }
        tap(row)
        waitUntil(activity) { activity.findViewById<RecyclerView>(R.id.single_choice_recycler)?.childCount == 2 }
        assertFalse(activity.findViewById<View>(R.id.img_edit).isShown) // unanswered: nothing to edit or delete
    }

    /** Opens a text cast as its notification does and sends [text] as its answer. */
    private fun answerTextOnScreen(text: String): CastActivity {
        val castId = seedCast().also { backend.store.table("casts")[it]!!["type"] = "SHORT_TEXT" }
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), CastActivity::class.java).putExtra("FROM", "notification").putExtra("data_id", castId)
        val activity = Robolectric.buildActivity(CastActivity::class.java, intent).setup().get()
        waitFor(activity) { activity.findViewById<EditText>(R.id.ed_cast_description) }.setText(text)
        assertFalse(activity.findViewById<View>(R.id.img_edit).isShown) // unanswered: nothing to edit or delete
        tap(activity.findViewById(R.id.tv_submit_response))
        waitUntil { backend.store.table("cast_answers").values.any { it["cast_id"] == castId } }
        return activity
    }

    /** "Post" on the share prompt of an answered cast shares the answer card as a stored picture. */
    @Test
    fun postOnTheSharePromptSharesTheAnswerCard() {
        val activity = answerTextOnScreen("Long walks by the sea")
        val prompt = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.btnPost) != null } }
        assertEquals("Long walks by the sea", prompt.findViewById<TextView>(R.id.txtAnswer).text.toString())
        // The phone's picture store keeps the card's JPEG under its first new row.
        val picture = ByteArrayOutputStream()
        val row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        shadowOf(activity.contentResolver).registerOutputStream(row, picture)
        tap(prompt.findViewById(R.id.btnPost))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", send.type)
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        val card = prompt.findViewById<View>(R.id.layoutCastShare)
        val shared = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size())
        assertEquals(card.width to card.height, shared.width to shared.height)
    }

    /** The search on a text cast looks up the typed words whole, spaces and "&" included. */
    @Test
    fun aTextCastsSearchLooksUpTheTypedWords() {
        val castId = seedCast().also { backend.store.table("casts")[it]!!.putAll(mapOf("type" to "SHORT_TEXT", "answer_input_field_id" to 2)) }
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), CastActivity::class.java).putExtra("FROM", "notification").putExtra("data_id", castId)
        val activity = Robolectric.buildActivity(CastActivity::class.java, intent).setup().get()
        waitFor(activity) { activity.findViewById<View>(R.id.lnSearch)?.takeIf { it.isShown } }
        activity.findViewById<EditText>(R.id.ed_cast_description).setText("fish & chips")
        tap(activity.findViewById(R.id.imgSearch))
        assertEquals("https://en.wikipedia.org/wiki/fish%20%26%20chips", shadowOf(activity).nextStartedActivity.getStringExtra("URL"))
    }

    /** The answer that reaches the book's count offers the casts book; a code the server holds, typed there, buys it. */
    @Test
    fun theBookIsOfferedAfterEnoughCastsAndACodeRedeemsIt() {
        repeat(CastEndpoints.PDF_AFTER - 1) {
            val earlier = seedCast()
            val id = backend.store.newId()
            backend.store.table("cast_answers")[id] = mutableMapOf("id" to id, "owner" to account.id, "cast_id" to earlier, "answer_id" to "11", "is_public" to "1")
        }
        val code = backend.store.newId().let { backend.store.table("promo_codes")[it] = mutableMapOf("code" to "BOOK-$it", "kind" to "cast", "uses_left" to 1); "BOOK-$it" }
        answerOnScreen(seedCast())
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtHavePromo) != null }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtHavePromo))
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edCode) != null }
        // An empty code is refused on the dialog; a typed one goes without its spaces.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRedeemCode))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_enter_code),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString())
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edCode).setText(" $code ")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRedeemCode))
        waitUntil { account.fields["paid.cast"] == true }
    }

    /** A cast is answered once, and "never ask" takes it off the member's list. */
    @Test
    fun aCastIsAnsweredOnceAndNeverAskHidesIt() {
        val castId = seedCast()
        val viewModel = getKoin().get<ProfileViewModel>()
        val params = mapOf("access_token" to account.accessToken!!)
        viewModel.postCastResponse(params, PostCastRequest("11", castId, null, "1"))
        waitUntil { viewModel.getPostCastResponse().value?.status == ApiResponse.Status.SUCCESS }
        viewModel.postCastResponse(params, PostCastRequest("12", castId, null, "1"))
        waitUntil { viewModel.getPostCastResponse().value?.status == ApiResponse.Status.ERROR }

        viewModel.setNeverAsk(params, castId)
        waitUntil { viewModel.getSetNeverAskResponse().value?.status == ApiResponse.Status.SUCCESS }
        viewModel.getCastListResponseDetails(params, mapOf("page_no" to 1, "page_size" to 50), null, null, "2026-01-01 10:00:00")
        waitUntil { viewModel.getCastListResponse().value?.status == ApiResponse.Status.SUCCESS }
        assertEquals(emptyList<Int>(), viewModel.getCastListResponse().value?.data?.result?.casts.orEmpty().map { it.id }.filter { it == castId })
    }
}
