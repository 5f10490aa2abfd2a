package com.app.tripple.adapter

/**
 * The confirm button of the delete-media dialog on a post being written: deletes the item at
 * [position].
 */
class PostRippleDeleteConfirm(
    private val adapter: PostRippleMediaAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.deleteMedia(position)
    }
}

/** The dialog's cancel button: the media stays. */
object PostRippleDeleteCancel : () -> Unit {
    override fun invoke() {
    }
}
