/*
 * Full-screen viewer that reads a media list and a start index from the Intent, drops entries
 * without a URL or type, and pages through the rest with AttachmentAdapter. A "n/total" counter
 * follows the pager's selection. Through onVideoClick it starts VideoPlayerActivity with the given
 * URL and type.
 */
package com.app.tripple.view.attachements

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.click.ClickDispatchListener
import com.app.tripple.R
import com.app.tripple.databinding.ActivityAttachementViewBinding
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.base.BaseActivity

class AttachmentViewActivity : BaseActivity<ActivityAttachementViewBinding>(), AttachmentAdapter.BannerAdapterListener {

    lateinit var binding: ActivityAttachementViewBinding
    var mediaList: MutableList<Media>? = null
    var currentPosition: Int = 0
    override fun getLayout(): Int = R.layout.activity_attachement_view

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityAttachementViewBinding
        mediaList = intent.getParcelableArrayListExtra("mediaList")
        // Drop entries that have no URL or no media type
        var skippedBefore = 0
        // Counts removed entries that sit before the start index so the index still points at the
        // same item after removal; for example, [ok, bad, ok, ok] with mediaPosition 2 gives
        // skippedBefore 1 and currentPosition 1.
        if (!mediaList.isNullOrEmpty()) {
            skippedBefore = mediaList?.take(intent.getIntExtra("mediaPosition", 0))?.count { media ->
                media.mediaUrl.isNullOrEmpty() || media.mediaType == null
            } ?: 0
            mediaList?.removeIf { media ->
                media.mediaUrl.isNullOrEmpty() || media.mediaType == null
            }
        }
        // Clamped into 0..size-1; an empty list gives an upper bound of -1, which coerceAtLeast
        // raises to 0, and a null list is treated as size 1.
        currentPosition = (intent.getIntExtra("mediaPosition", 0) - skippedBefore)
            .coerceAtMost((mediaList?.size ?: 1) - 1).coerceAtLeast(0)
        binding.apply {
            imgClose.setOnClickListener(ClickDispatchListener(this@AttachmentViewActivity,11))
            txtNumber.text = "${currentPosition.plus(1)}/${mediaList?.size}"
            // The adapter is set only when the list is not null.
            viewPager.adapter = mediaList?.let { AttachmentAdapter(this@AttachmentViewActivity, it, this@AttachmentViewActivity) }
            viewPager.currentItem = currentPosition
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                // Shows the page as 1-based over the list size, the same way the counter is set at
                // start.
                override fun onPageSelected(position: Int) {
                    txtNumber.text = "${position.plus(1)}/${mediaList?.size}"
                }
            })
        }
    }

    /**
     * The URL and type are passed on as the videoUrl and contentType extras.
     */
    override fun onVideoClick(mediaUrl: String, type: Int) {
        Intent(this, VideoPlayerActivity::class.java).also {
            it.putExtra("videoUrl", mediaUrl)
            it.putExtra("contentType", type)
            startActivity(it)
        }
    }

}
