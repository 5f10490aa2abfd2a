/*
 * Deletes the current wish through the view model, puts a DELETE extra on the result intent, then
 * leaves the screen by back press.
 */
package com.app.tripple.view.activities

internal class DeleteWishAction(private val activity: NewWishDetailActivity) : () -> Unit {
    override fun invoke() {
        // Without a wish or id the action stops here, so nothing is deleted and the screen stays
        // open.
        val deleteWishId: Int = activity.wish?.id?.toInt() ?: return
        val requestParams = activity.requestParams
        activity.wishesViewModel.deleteWishes(requestParams, deleteWishId)
        activity.resultIntent.putExtra("DELETE", "DELETE")
        activity.onBackPressed()
    }
}
