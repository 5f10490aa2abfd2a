/*
 * Asks the activity's wishes view model to complete the activity's current wish, sending the
 * activity's request parameters.
 */
package com.app.tripple.view.activities

internal class CompleteWishAction(private val activity: NewWishDetailActivity) : () -> Unit {
    override fun invoke() {
        val requestParams = activity.requestParams
        // With no wish or no id, id 0 is sent.
        val completeWishId: Int = activity.wish?.id?.toInt() ?: 0
        activity.wishesViewModel.completeWishes(requestParams, completeWishId)
    }
}
