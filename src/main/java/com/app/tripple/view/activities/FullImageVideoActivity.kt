/*
 * Shows a single photo or video full screen from a path passed in the intent. initUI builds the
 * full address and uses the "image" extra to choose which view is visible. It then starts loading
 * or playback, and closes the screen when the delete icon is tapped.
 */
package com.app.tripple.view.activities

import android.net.Uri
import android.view.View
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFullImageVideoBinding
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.bumptech.glide.Glide

class FullImageVideoActivity : BaseActivity<ActivityFullImageVideoBinding>() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    lateinit var viewBinding: ActivityFullImageVideoBinding

    override fun getLayout(): Int = R.layout.activity_full_image_video

    override fun initUI(binding: ActivityFullImageVideoBinding) {
        this.viewBinding = binding
        // The URL extra is appended to a fixed base. A missing extra yields the text "null" at the
        // end, because string concatenation prints null.
        val data = "https://cdn.example/" + intent.extras?.getString("URL")
        // Any value other than exactly "PHOTO", including a missing extra, is treated as a video.
        if (intent.extras?.getString("image").contentEquals("PHOTO")) {
            this.viewBinding.videoView.visibility = View.GONE
            this.viewBinding.ivPlayPause.visibility = View.GONE
            this.viewBinding.ivImage.visibility = View.VISIBLE
            Glide.with(this).asDrawable().load(data).into(this.viewBinding.ivImage)
        } else {
            this.viewBinding.videoView.visibility = View.VISIBLE
            this.viewBinding.ivPlayPause.visibility = View.GONE
            this.viewBinding.ivImage.visibility = View.GONE
            this.viewBinding.videoView.setVideoURI(Uri.parse(data))
            this.viewBinding.videoView.requestFocus()
            // Playback starts at once, and the play/pause icon stays hidden in both modes.
            this.viewBinding.videoView.start()
        }
        binding.ivDeletePost.setOnClickListener { finish() }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FULL_IMAGE_VIDEO_ACTIVITY)
    }
}
