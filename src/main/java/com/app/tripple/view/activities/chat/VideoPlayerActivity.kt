/*
 * Displays one chat attachment full-screen, picking video, audio or image mode from the integer
 * "contentType" intent extra and the "videoUrl" or "imageUrl" extras. Video mode drives an
 * ExoPlayer bound to the player view, audio mode drives a MediaPlayer with a seek bar and ripple
 * animation, and any other value loads the image with Glide. The lifecycle overrides pause and
 * resume whichever player the chosen mode created. The other overrides stop or free it again. The
 * static companion handlers take the activity as an argument and toggle the audio controls and
 * playback together.
 */
package com.app.tripple.view.activities.chat

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityVideoPlayerBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

@Suppress("DEPRECATION")
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>(), Player.Listener {
    private lateinit var binding: ActivityVideoPlayerBinding

    /**
     * Created only in video mode by setUp and nulled again by releasePlayer, so every use checks
     * it or runs only when contentType is 1.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Read once in initView; lifecycle methods compare it with 1 to decide whether the ExoPlayer
     * exists.
     */
    private var contentType = 0
    /**
     * Created only in audio mode by setAudio; in other modes it stays null and the ?. calls in the
     * lifecycle methods do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Main-looper handler that runs the seek-bar polling loop; it is set in initView, and onPause
     * dereferences it with !!, so initView must have run first.
     */
    private var mHandler: Handler? = null

    companion object {
        @JvmStatic
        fun onBackClick(ac: VideoPlayerActivity, view: View) {
            ac.onBackPressed()
        }

        @JvmStatic
        fun onPlayClick(ac: VideoPlayerActivity, view: View) {
            ac.binding.ivPause.setVisibility(View.VISIBLE)
            ac.binding.ivPlay.setVisibility(View.GONE)
            ac.binding.ivRipple.setVisibility(View.GONE)
            ac.binding.layoutRippleBackground.setVisibility(View.VISIBLE)
            ac.binding.layoutRippleBackground.startRippleAnimation()
            // The !! requires audio mode, where setAudio has created the MediaPlayer; in any other
            // mode this throws.
            if (!ac.mediaPlayer!!.isPlaying) {
                ac.mediaPlayer?.start()
            }
        }

        @JvmStatic
        fun onPauseClick(ac: VideoPlayerActivity, view: View) {
            // Pauses first, then swaps the icons back and stops the ripple, mirroring onPlayClick
            // in reverse.
            ac.mediaPlayer?.pause()
            ac.binding.ivPause.setVisibility(View.GONE)
            ac.binding.ivPlay.setVisibility(View.VISIBLE)
            ac.binding.ivRipple.setVisibility(View.VISIBLE)
            ac.binding.layoutRippleBackground.setVisibility(View.GONE)
            ac.binding.layoutRippleBackground.stopRippleAnimation()
        }
    }

    override fun initUI(binder: ViewDataBinding) {
        binding = binder as ActivityVideoPlayerBinding
        initView()
    }

    override fun getLayout(): Int {
        return R.layout.activity_video_player
    }

    private fun initView() {
        mHandler = Handler(Looper.getMainLooper())
        // A missing extra yields 0, which falls into the image branch below.
        contentType = intent.getIntExtra("contentType", 0)
        binding.imgBack.setOnClickListener(
            VideoPlayerClickListener(
                this,
                2
            )
        )
        // 1 = video, 3 = audio, anything else is shown as an image
        when (contentType) {
            1 -> {
                binding.exoPlayerView.visibility = View.VISIBLE
                binding.imageGlide.visibility = View.GONE
                binding.layoutAudio.visibility = View.GONE

                val url = intent.getStringExtra("videoUrl")
                // A missing URL becomes an empty string, which is passed on to MediaItem.fromUri
                // unchanged.
                setUp(url ?: "")
            }

            3 -> {
                binding.exoPlayerView.visibility = View.GONE
                binding.imageGlide.visibility = View.GONE
                binding.layoutAudio.visibility = View.VISIBLE

                val url = intent.getStringExtra("videoUrl")
                setAudio(url ?: "")
            }

            else -> {
                binding.exoPlayerView.visibility = View.GONE
                binding.imageGlide.visibility = View.VISIBLE
                binding.layoutAudio.visibility = View.GONE

                // Image mode prefers "imageUrl" and falls back to "videoUrl"; Glide shows the
                // placeholder while loading and also when the load fails.
                val url = intent.getStringExtra("imageUrl")
                    ?: intent.getStringExtra("videoUrl")
                Glide.with(this).load(url ?: "")
                    .error(R.drawable.ic_image_placeholder)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(binding.imageGlide)
            }
        }
    }

    private fun setUp(videoUrl: String) {
        binding.progressbarVideo.visibility = View.VISIBLE
        player = SimpleExoPlayer.Builder(this)
            .build()
        binding.exoPlayerView.player = player
        player?.playWhenReady = true
        player!!.setMediaSource(buildMediaSource(videoUrl))
        player!!.prepare()
        player!!.playWhenReady = true
        // playWhenReady was set to true just above, so this always hides the spinner right after
        // prepare; later visibility changes come from the Player.Listener callbacks.
        if (player!!.playWhenReady) {
            binding.progressbarVideo.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun setAudio(videoUrl: String) {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.apply {
            setDataSource(videoUrl)
            // prepare() is synchronous here, so duration is already available when txtEndTime is
            // filled in below.
            prepare()
        }

        // Provisional range; the prepared and completion listeners replace max with the duration
        // in milliseconds, so progress and seekTo share one unit.
        binding.seekBar.max = 99
        binding.seekBar.progress = 0
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label shows the player's real position, not the dragged value, so while the
                // user drags it keeps the old time until onStopTrackingTouch seeks.
                val currentDuration = (mediaPlayer!!.currentPosition).toLong()
                binding.txtStartTime.text = AppUtils.msToTimer(currentDuration)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress is taken as milliseconds: with a 180000 ms track and max 180000,
                // releasing the thumb at 90000 seeks to 1:30.
                mediaPlayer?.seekTo(seekBar.progress)
            }
        })
        binding.txtEndTime.text = AppUtils.msToTimer((mediaPlayer!!.duration).toLong())
        binding.ivPlay.setOnClickListener(
            VideoPlayerClickListener(
                this,
                0
            )
        )
        binding.ivPause.setOnClickListener(
            VideoPlayerClickListener(
                this,
                1
            )
        )
        // On completion the track rewinds to 0 and the controls return to the paused look, so a
        // later play starts from the beginning.
        mediaPlayer?.setOnCompletionListener {
            binding.seekBar.max = mediaPlayer!!.duration
            mediaPlayer?.seekTo(0)
            binding.seekBar.progress = 0
            binding.txtStartTime.text = "0:00"
            binding.ivPause.visibility = View.GONE
            binding.ivPlay.visibility = View.VISIBLE
            binding.ivRipple.visibility = View.VISIBLE
            binding.layoutRippleBackground.visibility = View.GONE
            binding.layoutRippleBackground.stopRippleAnimation()
        }

        // Starts playback, switches to the playing controls and begins the 15 ms polling loop
        // through updateSeekBar.
        mediaPlayer?.setOnPreparedListener {
            binding.layoutRippleBackground.visibility = View.VISIBLE
            binding.layoutRippleBackground.startRippleAnimation()
            mediaPlayer?.start()
            binding.ivPause.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.GONE
            binding.seekBar.progress = 0
            binding.seekBar.max = it.duration
            binding.ivRipple.visibility = View.GONE
            updateSeekBar()
        }
    }

    private fun pausePlayer() {
        // Only clears playWhenReady; the player keeps its media and position so resumePlayer can
        // continue from the same point.
        player?.playWhenReady = false
        if (player != null) {
            player!!.playbackState
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Android 13 and later back navigation is routed through the dispatcher callback, which
        // calls onBackPressed below.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            // Frees the player's codecs and buffers; setting the field to null makes later pause
            // and resume calls do nothing.
            player!!.release()
            player = null
        }
    }

    private fun resumePlayer() {
        player?.playWhenReady = true
        if (player != null) {
            player!!.playbackState
        }
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    /**
     * Moves the seek bar to the current MediaPlayer position and reschedules itself every 15 ms;
     * onPause stops it with removeCallbacks.
     */
    private val updateSeekBar: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val currentDuration = mediaPlayer?.currentPosition?.toLong() ?: 0L
                // The cast to Int is safe for the seek bar because positions are milliseconds and
                // max was set to the duration.
                binding.seekBar.progress = currentDuration.toInt()
                mHandler?.postDelayed(this, 15)
            }
        }
    }

    private fun updateSeekBar() {
        mHandler?.postDelayed(updateSeekBar, 15)
    }

    override fun onBackPressed() {
        try {
            // Only video mode has an ExoPlayer to stop; any exception is printed, and finish()
            // still runs in every case.
            if (contentType == 1) {
                if (player != null) {
                    player!!.playWhenReady = false
                    player!!.stop()
                    player!!.seekTo(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release order follows the modes: the ExoPlayer exists only in video mode, and the
        // MediaPlayer only in audio mode.
        if (contentType == 1) {
            releasePlayer()
        }
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
            mediaPlayer?.release()
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (contentType == 1) {
            resumePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (contentType == 1) {
            pausePlayer()
        }
        // Stops the polling loop so the Runnable no longer posts while the activity is paused.
        mHandler!!.removeCallbacks(updateSeekBar)
        // In audio mode this pauses the sound and shows the paused ripple state; in other modes
        // mediaPlayer is null and the block is skipped.
        mediaPlayer?.let {
            binding.ivRipple.visibility = View.VISIBLE
            binding.layoutRippleBackground.visibility = View.GONE
            binding.layoutRippleBackground.stopRippleAnimation()
            it.pause()
        }
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onResume() {
        super.onResume()
        if (contentType == 1) {
            resumePlayer()
        }
        // Restarts audio playback and the ripple whenever the activity returns to the foreground.
        mediaPlayer?.let {
            binding.ivRipple.visibility = View.GONE
            binding.layoutRippleBackground.visibility = View.VISIBLE
            binding.layoutRippleBackground.startRippleAnimation()
            it.start()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Ready hides the spinner and buffering shows it; ended and idle states leave it as it is.
        when (playbackState) {
            Player.STATE_READY -> {
                binding.progressbarVideo.visibility = View.GONE
            }

            Player.STATE_BUFFERING -> {
                binding.progressbarVideo.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // A false value shows the spinner, which stays visible until a ready state hides it again.
        if (!playWhenReady) {
            binding.progressbarVideo.visibility = View.VISIBLE
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    private fun buildMediaSource(videoUrl: String): MediaSource {
        // DefaultDataSource.Factory reads both network and local URIs, and ProgressiveMediaSource
        // plays single-file containers such as MP4.
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSource.Factory(this)
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUrl))
        return videoSource
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }
}
