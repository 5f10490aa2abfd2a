/*
 * Handles a tap on a media item's delete control. It stops the row's audio player and then opens a
 * confirmation dialog, choosing between two confirm/dismiss handler pairs by mode.
 */
package com.app.tripple.adapter

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.utility.DialogUtils

class MediaDeleteClickListener(
    private val holder: CreatePostRippleMediaAdapter.ViewHolder,
    private val adapter: CreatePostRippleMediaAdapter,
    private val media: Media,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Playback is stopped before the dialog opens, so it does not keep playing
                // whichever way the user answers.
                holder.audioPlayer.stop()
                // The confirm and dismiss handlers are built at click time from this row's
                // adapter, holder and media.
                DialogUtils.genericItemDialog(
                    holder.itemView.context, R.string.delete_media_ques,
                    R.string.do_you_want_delete_this_media,
                    confirmDeleteMedia(adapter, holder, media),
                    dismissDeleteMedia(),
                    holder.itemView.context.getString(R.string.confirm)
                )
            }

            else -> {
                // Any mode other than 0, such as 1 or -1, takes this branch and uses the Alt
                // handlers; the dialog texts stay the same as for mode 0.
                holder.audioPlayer.stop()
                DialogUtils.genericItemDialog(
                    holder.itemView.context, R.string.delete_media_ques,
                    R.string.do_you_want_delete_this_media,
                    confirmDeleteMediaAlt(adapter, holder, media),
                    dismissDeleteMediaAlt(),
                    holder.itemView.context.getString(R.string.confirm)
                )
            }
        }
    }
}
