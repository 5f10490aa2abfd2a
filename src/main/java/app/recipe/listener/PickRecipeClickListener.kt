/*
 * Handles clicks for both buttons of PickRecipeActivity. Mode 0 backs out of the screen; any other
 * mode returns the selected recipes to the caller and closes the screen.
 */
package app.recipe.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.view.recipes.PickRecipeActivity

class PickRecipeClickListener(val activity: PickRecipeActivity, val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 ->
                activity.onBackPressed()
            else ->
                activity.apply {
                    val resultIntent = Intent()
                    // The selection goes back under the key pickedAlbum, and selectedRecipes must
                    // really be an ArrayList at runtime or the cast fails.
                    resultIntent.putExtra(
                        "pickedAlbum",
                        selectedRecipes as ArrayList<Recipe>
                    )
                    // The result is set before finish so the launching screen gets RESULT_OK
                    // together with this intent.
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }



        }
    }
}
