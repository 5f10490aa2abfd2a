package com.app.tripple.utility.media

import android.app.Activity
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import app.media.AudioPlaybackListener
import java.io.IOException

/**
 * Records microphone audio to a timestamped file in the external cache directory and plays back
 * the most recent one. The same Activity is used for the cache path and UI-thread posting. Only
 * one recorder and one player are held at a time.
 */
class AudioRecorderUtil(context: Activity?, audioListener: AudioListener?) {
    private val cacheActivity = context
    private val uiActivity = context
    internal val audioListener: AudioListener? = audioListener
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * Until onRecord(true) runs, this is the cache directory itself rather than a file. With a
     * null context or cache dir it is the text "null".
     */
    private var outputPath = "${context?.externalCacheDir?.absolutePath}"
    private var seekBar: SeekBar? = null
    private val handler = Handler(Looper.getMainLooper()) // Use UI thread's Looper
    /**
     * Reschedules itself every 1000 ms while a player exists. It stops on the first tick after
     * player becomes null, so releasing the player also ends the loop.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            if (player != null) {
                val currentPosition = player?.currentPosition ?: 0
                // Progress is in milliseconds, matching the max set from player.duration.
                seekBar?.progress = currentPosition
                handler.postDelayed(this, 1000) // Update every second
            }
        }
    }
    /**
     * Handles the playback functionality.
     * @param toggle true if play is clicked, false if stop is clicked.
     */
    fun onPlay(toggle: Boolean) {
        val listener = audioListener
        if (toggle) {
            // The previous player is released first so two playbacks never overlap. stopPlaying
            // fires even when starting.
            player?.release()
            player = null
            listener?.stopPlaying()
            player =
                MediaPlayer().apply {
                    try {
                        setDataSource(outputPath) // Set the path of the audio file to be played
                        prepare()
                        start()
                        // Reached only if prepare and start succeed. On IOException the new player
                        // stays assigned but silent, and startPlaying is not sent.
                        listener?.startPlaying()
                    } catch (ignored: IOException) {
                    }
                }
        } else {
            player?.release()
            player = null
            listener?.stopPlaying()
        }
    }

    /**
     * Handles recording and stop recording functionality
     *
     * @param toggle true if start recording is clicked, false if stop recording is clicked.
     */
    fun onRecord(toggle: Boolean) {
        val listener = audioListener
        if (toggle) {
            // The millisecond timestamp gives each recording its own file. Later onPlay calls play
            // this newest file.
            outputPath =
                "${cacheActivity?.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}_audioRecorder.mp3"
            recorder = MediaRecorder()
            recorder?.apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                    setOutputFile(outputPath)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    try {
                        // A failed prepare is swallowed. The following start then throws, which
                        // the catch below absorbs, so onRecordingStart is not sent and recorder is
                        // released and cleared.
                        prepare()
                    } catch (ignored: IOException) {
                    }
                    try {
                        start()
                        listener?.onRecordingStart()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        release()
                        recorder = null
                    }
                }
        } else {
            recorder?.apply {
                stop()
                release()
                listener?.onRecodingStop()
                // Inside apply this still assigns the class property, because MediaRecorder has no
                // member of that name.
                recorder = null
            }
        }
    }
    /**
     * The last recording file, or the cache directory if nothing has been recorded yet.
     */
    val path get() = outputPath

    /**
     * Call after onPlay(true). With no player, the max and completion listener are not set, and
     * the progress loop ends on its first run.
     */
    fun attachSeekBarToMediaPlayer(seekBarView: SeekBar?, totalDuration: TextView) {
        this.seekBar = seekBarView

        // Set the maximum value of the seek bar to the duration of the audio
        player?.duration?.let { seekBarView?.max = it }

        // Seek the player when the user drags the seek bar
        this.seekBar?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Only user drags seek. Programmatic progress updates from progressUpdater
                        // would otherwise loop back into seekTo.
                        player?.seekTo(progress) // Seek to the selected position
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )

        // Set a completion listener on the player
        player?.setOnCompletionListener(AudioPlaybackListener(this))

        // Start updating the progress
        uiActivity?.runOnUiThread(progressUpdater)
    }

    /**
     * Releases without calling stop and without notifying the listener.
     */
    fun releaseAudio() {
        recorder?.release()
        recorder = null
        player?.release()
        player = null
    }
}
