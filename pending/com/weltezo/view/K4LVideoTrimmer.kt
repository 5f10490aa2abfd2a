package com.weltezo.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import com.google.android.material.slider.RangeSlider
import com.weltezo.interfaces.OnK4LVideoListener
import com.weltezo.interfaces.OnTrimVideoListener
import com.weltezo.interfaces.TrimmedVideoSaveState

/**
 * The trim bar under a video: a range slider over the video's length (capped at the maximum
 * duration) that reports the chosen start and end in milliseconds, and a play/pause button.
 * The video itself is played and trimmed by the host.
 */
class K4LVideoTrimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val slider = RangeSlider(context)
    private val playPause = ImageButton(context)
    private var saveState: TrimmedVideoSaveState? = null
    private var videoListener: OnK4LVideoListener? = null
    private var trimListener: OnTrimVideoListener? = null
    private var maxDurationSeconds = Int.MAX_VALUE
    private var isPlaying = false
    var destinationPath: String? = null
        private set

    init {
        playPause.setImageResource(android.R.drawable.ic_media_play)
        playPause.setOnClickListener { onClickVideoPlayPause() }
        addView(playPause, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL).apply {
            marginStart = (48 * resources.displayMetrics.density).toInt()
        })
        slider.addOnChangeListener { s, _, fromUser ->
            if (fromUser) saveState?.onSaveState((s.values[0] * 1000).toInt(), (s.values[1] * 1000).toInt())
        }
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

    /** Loads the video's length into the slider, selects all of it (up to the maximum) and says it is ready. */
    fun setVideoURI(uri: Uri) {
        isPlaying = false
        playPause.setImageResource(android.R.drawable.ic_media_play)
        val seconds = readDurationSeconds(uri).coerceAtLeast(1f)
        slider.valueFrom = 0f
        slider.valueTo = seconds
        slider.values = listOf(0f, minOf(seconds, maxDurationSeconds.toFloat()))
        videoListener?.onVideoPrepared()
    }

    /** Tells the listener the state before the tap (false starts playback, true pauses), then flips it. */
    fun onClickVideoPlayPause() {
        videoListener?.onPlayPause(isPlaying)
        isPlaying = !isPlaying
        playPause.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    private fun readDurationSeconds(uri: Uri): Float {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toFloat() ?: 0f) / 1000f
        } catch (e: Exception) {
            0f
        } finally {
            retriever.release()
        }
    }
}
