package com.weltezo.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import com.weltezo.interfaces.OnK4LVideoListener
import com.weltezo.interfaces.OnTrimVideoListener
import com.weltezo.interfaces.TrimmedVideoSaveState

/**
 * The trim bar under a video: a start and an end bar over the video's length (the range capped
 * at the maximum duration) that report the chosen start and end in milliseconds, and a
 * play/pause button. The video itself is played and trimmed by the host.
 */
class K4LVideoTrimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val startBar = SeekBar(context)
    private val endBar = SeekBar(context)
    private val playPause = ImageButton(context)
    private var durationMs = 0
    private var saveState: TrimmedVideoSaveState? = null
    private var videoListener: OnK4LVideoListener? = null
    private var trimListener: OnTrimVideoListener? = null
    private var maxDurationSeconds = 24 * 60 * 60
    private var isPlaying = false
    var destinationPath: String? = null
        private set

    init {
        orientation = VERTICAL
        playPause.setImageResource(android.R.drawable.ic_media_play)
        playPause.setOnClickListener { onClickVideoPlayPause() }
        addView(playPause, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
        addView(startBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(endBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                // The end never goes before the start, and the range never exceeds the maximum.
                if (bar === startBar) endBar.progress = endBar.progress.coerceIn(progress, progress + maxDurationSeconds * 1000)
                else startBar.progress = startBar.progress.coerceIn(progress - maxDurationSeconds * 1000, progress)
                saveState?.onSaveState(startBar.progress, endBar.progress)
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        }
        startBar.setOnSeekBarChangeListener(listener)
        endBar.setOnSeekBarChangeListener(listener)
    }

    fun setOnTrimmedVideoSaveState(listener: TrimmedVideoSaveState) {
        saveState = listener
    }

    fun setOnK4LVideoListener(listener: OnK4LVideoListener) {
        videoListener = listener
    }

    fun setOnTrimVideoListener(listener: OnTrimVideoListener) {
        trimListener = listener
    }

    fun setMaxDuration(seconds: Int) {
        maxDurationSeconds = seconds
    }

    fun setDestinationPath(path: String) {
        destinationPath = path
    }

    /** Loads the video's length into the bars, selects all of it (up to the maximum) and says it is ready. */
    fun setVideoURI(uri: Uri) {
        isPlaying = false
        playPause.setImageResource(android.R.drawable.ic_media_play)
        durationMs = readDurationMs(uri)
        startBar.max = durationMs
        endBar.max = durationMs
        startBar.progress = 0
        endBar.progress = minOf(durationMs, maxDurationSeconds * 1000)
        videoListener?.onVideoPrepared()
    }

    /** Tells the listener the state before the tap (false starts playback, true pauses), then flips it. */
    fun onClickVideoPlayPause() {
        videoListener?.onPlayPause(isPlaying)
        isPlaying = !isPlaying
        playPause.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    private fun readDurationMs(uri: Uri): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }
}
