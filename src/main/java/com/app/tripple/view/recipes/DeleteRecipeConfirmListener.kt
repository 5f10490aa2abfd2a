package com.app.tripple.view.recipes

/**
 * Confirming the delete dialog deletes the recipe on the server; the activity's delete observer
 * closes the screen.
 */
class DeleteRecipeConfirmListener(private val activity: EditRecipeActivity) : () -> Unit {
    override fun invoke() {
        activity.profileViewModel.deleteRecipeDetail(activity.requestParams, activity.albumId)
    }
}
