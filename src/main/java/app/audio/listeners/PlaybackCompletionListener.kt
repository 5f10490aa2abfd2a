/*
 * When playback ends, releases the shared player before notifying its listener. The listener must
 * already be set, or the !! throws.
 */
package app.audio.listeners

import android.media.MediaPlayer
import com.app.tripple.view.activities.audio.MediaPlayerUtils

class PlaybackCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        MediaPlayerUtils.releaseMediaPlayer()
        MediaPlayerUtils.listener!!.onAudioComplete()
    }
}
