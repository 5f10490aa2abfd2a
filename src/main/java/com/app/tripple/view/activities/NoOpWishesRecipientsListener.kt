/*
 * Implements the recipients listener with both callbacks empty, so "more" and "remove" clicks have
 * no effect.
 */
package com.app.tripple.view.activities

import com.app.tripple.adapter.WishesRecipientsListener

class NoOpWishesRecipientsListener : WishesRecipientsListener {
    override fun onMoreClick() {
        // Intentionally left blank
    }

    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // Intentionally left blank
    }
}
