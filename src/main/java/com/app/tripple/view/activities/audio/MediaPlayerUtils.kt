package com.app.tripple.view.activities.audio

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import app.audio.listeners.PlaybackCompletionListener
import java.io.IOException

/**
 * The one player of the recorded clips: starts a clip, pauses and resumes it, seeks it, and tells
 * the listener where playback is and when it has ended.
 */
object MediaPlayerUtils {

    interface Listener {
        fun onAudioComplete()
        fun onAudioUpdate(currentPosition: Int)
    }

    /** Kept after release, so the completion listener can still report the end. */
    var listener: Listener? = null

    /** Length in milliseconds of the clip last started. */
    var totalDuration = 0

    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private val progressUpdater = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            if (player.isPlaying) {
                listener?.onAudioUpdate(player.currentPosition)
                handler.postDelayed(this, 100)
            }
        }
    }

    @Throws(IOException::class)
    fun startAndPlayMediaPlayer(path: String, listener: Listener) {
        releaseMediaPlayer()
        this.listener = listener
        val player = MediaPlayer()
        mediaPlayer = player
        player.setDataSource(path)
        player.setOnCompletionListener(PlaybackCompletionListener())
        player.prepare()
        totalDuration = player.duration
        player.start()
        handler.post(progressUpdater)
    }

    fun playMediaPlayer() {
        mediaPlayer?.start()
        handler.post(progressUpdater)
    }

    fun pauseMediaPlayer() {
        mediaPlayer?.pause()
        handler.removeCallbacks(progressUpdater)
    }

    fun applySeekBarValue(progress: Int) {
        mediaPlayer?.seekTo(progress)
    }

    fun releaseMediaPlayer() {
        handler.removeCallbacks(progressUpdater)
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
