// Stand-in for AudioSensei (com.rygelouv.audiosensei.player, JitPack only, not served here): a small
// audio player row (play/pause button, seek bar, elapsed time) for one audio URL, played with
// MediaPlayer. Starting one player stops the others, and AudioSenseiListObserver stops them all when
// the registered lifecycle stops.
package com.rygelouv.audiosensei.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import java.util.Locale

class AudioSenseiPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val button = ImageButton(context)
    private val seekBar = SeekBar(context)
    private val time = TextView(context)
    private var target: String? = null
    private var player: MediaPlayer? = null
    private var prepared = false

    private val progress = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (prepared) {
                seekBar.max = p.duration.coerceAtLeast(0)
                seekBar.progress = p.currentPosition
                time.text = format(p.currentPosition)
            }
            if (p.isPlaying) postDelayed(this, 200)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        button.setImageResource(android.R.drawable.ic_media_play)
        button.setOnClickListener { if (player?.isPlaying == true) pause() else play() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                if (fromUser && prepared) player?.seekTo(value)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        time.text = format(0)
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(time, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAudioTarget(url: String) {
        stop()
        target = url
    }

    private fun play() {
        val url = target ?: return
        AudioSenseiListObserver.getInstance().onPlay(this)
        val existing = player
        if (existing != null && prepared) {
            existing.start()
            playing()
            return
        }
        val p = MediaPlayer()
        player = p
        p.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        p.setOnPreparedListener {
            prepared = true
            it.start()
            playing()
        }
        p.setOnCompletionListener { stop() }
        p.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        try {
            p.setDataSource(url)
            p.prepareAsync()
        } catch (e: Exception) {
            stop()
        }
    }

    private fun playing() {
        button.setImageResource(android.R.drawable.ic_media_pause)
        removeCallbacks(progress)
        post(progress)
    }

    private fun pause() {
        player?.pause()
        button.setImageResource(android.R.drawable.ic_media_play)
    }

    /** Stops and releases the player; the next tap starts the audio from the beginning. */
    fun stop() {
        removeCallbacks(progress)
        player?.release()
        player = null
        prepared = false
        seekBar.progress = 0
        time.text = format(0)
        button.setImageResource(android.R.drawable.ic_media_play)
        AudioSenseiListObserver.getInstance().onStop(this)
    }

    private fun format(ms: Int): String = String.format(Locale.US, "%02d:%02d", ms / 60_000, ms / 1000 % 60)
}
