/*
 * On playback completion, tells the recorder's audio listener, if one is set, onAudioStop and then
 * stopPlaying.
 */
package app.media

import android.media.MediaPlayer
import com.app.tripple.utility.media.AudioRecorderUtil

class AudioPlaybackListener(private val recorder: AudioRecorderUtil) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        recorder.audioListener?.onAudioStop()
        recorder.audioListener?.stopPlaying()
    }
}
