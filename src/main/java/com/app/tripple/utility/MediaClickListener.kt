package com.app.tripple.utility

import android.view.View
import com.app.tripple.view.attachements.AttachmentAdapter

/**
 * Plays an attachment: kind 0 is the video icon, any other kind the audio icon. The adapter's
 * listener gets the URL with 1 for video and 3 for audio, as AdapterClickDispatcher sends them.
 */
class MediaClickListener(
    private val adapter: AttachmentAdapter,
    private val url: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.bannerAdapterListener.onVideoClick(url, if (kind == 0) 1 else 3)
    }
}
