/*
 * Empty zero-argument action for album rows; calling it does nothing.
 */
package com.app.tripple.view.fragment.ripple.adapter

internal object FeedAlbumNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
