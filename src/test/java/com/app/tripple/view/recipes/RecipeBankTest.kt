package com.app.tripple.view.recipes

import android.view.View
import android.widget.EditText
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.model.response.profile.RecipeMedia
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe
import com.app.tripple.tap
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** R1 through the recipe list's "+" and its create form. */
@RunWith(RobolectricTestRunner::class)
class RecipeBankTest {

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /** R1: "+" opens the create form; a recipe named there, with a photo, is uploaded and banked on the server. */
    @Test
    fun aRecipeIsBankedFromTheForm() {
        val backend = TrippleBackend.start()
        val account = TrippleBackend.Account(backend.store.newId(), "chef${System.nanoTime()}@example.org", "Secret#1").apply { verified = true }
        backend.store.accounts[account.id] = account
        backend.store.signIn(account)
        getKoin().get<PreferenceHelper>(named("tripple_app")).put("access_token", account.accessToken!!)
        val photo = File.createTempFile("jollof", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)); deleteOnExit() }

        val activity = Robolectric.buildActivity(RecipeListActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.ib_create_album))
        lateinit var form: FragmentCreateRecipe
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<FragmentCreateRecipe>().firstOrNull()?.also { form = it }?.view != null }
        form.requireView().findViewById<EditText>(R.id.ed_album_name).setText("Jollof rice")
        form.requireView().findViewById<EditText>(R.id.ed_album_description).setText("Rice, tomatoes, pepper")
        form.imagesToAct(listOf(RecipeMedia(media_type = "image", media_url = photo.path)))
        tap(form.requireView().findViewById(R.id.tv_upload_album))
        waitUntil { backend.store.table("recipes").values.any { it["owner"] == account.id && it["name"] == "Jollof rice" } }
    }
}
