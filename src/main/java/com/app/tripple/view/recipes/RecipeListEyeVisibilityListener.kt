package com.app.tripple.view.recipes

/** Closing the recipe visibility info dialog needs nothing more. */
object RecipeListEyeVisibilityListener : () -> Unit {
    override fun invoke() {
    }
}
