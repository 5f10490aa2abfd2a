/*
 * Handles the recipe list screen's back button, the button that opens or closes the create panel,
 * and an info dialog, chosen by the integer passed at construction.
 */
package com.app.tripple.view.recipes

import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe

class RecipeListClickListener(private val activity: RecipeListActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            1 -> {
                activity.onBackPressed()
            }

            0 -> {
                // While the frame is hidden, a fresh create fragment is added, the button turns
                // clockwise and the panel slides up.
                if (!activity.binding.frameLayout.isShown) {
                    activity.addCreateFragment(FragmentCreateRecipe())
                    activity.startClockButtonAnimation()
                    activity.slideUp()

                } else {
                    // While the frame is shown, the animation reverses and the panel slides down
                    // without touching the fragment here.
                    activity.startAntiClockButtonAnimation()
                    activity.slideDown()
                }
            }
            else -> DialogUtils.showInfoDialog(activity, activity.getString(R.string.recipes), R.string.recipe_eye_visibility, 0, actionDone = RecipeListEyeVisibilityListener)
        }
    }
}
