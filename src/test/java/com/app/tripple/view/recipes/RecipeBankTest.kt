package com.app.tripple.view.recipes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import backend.TrippleBackend
import com.app.tripple.R
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.tap
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.recipes.adapter.RecipeBottomSheet
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Banking a recipe through the recipe list's "+" and its create form. */
@RunWith(RobolectricTestRunner::class)
class RecipeBankTest {

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /** "+" opens the create form; a video picked there plays from its mark; the recipe named there, with the video, is uploaded and banked on the server under the uploaded name. */
    @Test
    fun aRecipeIsBankedFromTheForm() {
        val backend = TrippleBackend.start()
        val account = TrippleBackend.Account(backend.store.newId(), "chef${System.nanoTime()}@example.org", "Secret#1").apply { verified = true }
        backend.store.accounts[account.id] = account
        backend.store.signIn(account)
        getKoin().get<PreferenceHelper>(named("tripple_app")).put("access_token", account.accessToken!!)
        val video = File.createTempFile("jollof", ".mp4").apply { writeBytes(byteArrayOf(4, 5, 6)); deleteOnExit() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.ib_create_album))
        lateinit var form: FragmentCreateRecipe
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateRecipe>().firstOrNull()?.also { form = it }?.view != null }
        form.requireView().findViewById<EditText>(R.id.ed_album_name).setText("Jollof rice")
        form.requireView().findViewById<EditText>(R.id.ed_album_description).setText("Rice, tomatoes, pepper")
        tap(form.requireView().findViewById(R.id.plus_add_image))
        val sheet = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<RecipeBottomSheet>().firstOrNull()?.view }
        tap(sheet.findViewById(R.id.tv_recipe_video))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        val play = waitFor { form.requireView().findViewById<RecyclerView>(R.id.rv_album).findViewById<View>(R.id.imgPlay)?.takeIf { it.isShown } }
        tap(play)
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component?.className)
        assertEquals(video.path, player.getStringExtra("videoUrl"))
        tap(form.requireView().findViewById(R.id.tv_upload_album))
        val recipe = waitFor { backend.store.table("recipes").values.firstOrNull { it["owner"] == account.id && it["name"] == "Jollof rice" } }
        assertEquals(listOf(video.name), (recipe["medias"] as List<*>).map { (it as Map<*, *>)["media_url"] })
    }
}
