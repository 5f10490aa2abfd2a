/*
 * Shows a swipeable pager of media files that the user can review, delete, open or send to a
 * cropper, and returns the remaining list through "Next". initUI reads the list, sets up the
 * ViewPager and hands the same list to MediaViewAdapter, so the adapter's removals change
 * mediaData directly. Video pages open VideoPlayerActivity. Image pages launch the cropper, and a
 * successful result removes the page that was current at launch.
 */
package com.app.tripple.view.activities.audio

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityMediaViewBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.base.BaseActivity
import com.weltezo.model.MediaFile
import com.weltezo.view.activity.WelteZoLauncher

class MediaViewActivity : BaseActivity<ActivityMediaViewBinding>(), MediaViewAdapter.BannerAdapterListener {
    lateinit var adapter: MediaViewAdapter
    /**
     * This list is shared with the adapter and must be assigned before the adapter is built in
     * initUI.
     */
    internal lateinit var mediaData: ArrayList<MediaFile>

    internal var selectedPosition = 0
    /**
     * Written in onVideoClick just before the cropper launches and read only by cropLauncher's
     * callback.
     */
    private var currentPageIndex = 0

    /**
     * Caps the shared items: with seven URIs, take keeps five and the error toast is shown.
     */
    private val maxMediaItems = 5
    internal lateinit var binding: ActivityMediaViewBinding

    // Result of the cropper screen for the page that was open when it was launched
    private val cropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // removeItem ignores an index outside the list, so nothing is removed if the list has
            // shrunk below the saved index.
            adapter.removeItem(currentPageIndex)
            binding.viewPager.adapter = adapter
        }
    }
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityMediaViewBinding
        val intent = intent
        // Only multi-item shares that carry a MIME type are checked here; other intents skip
        // straight to the setup below.
        if (Intent.ACTION_SEND_MULTIPLE == intent.action && intent.type != null) {
            if (intent.type!!.startsWith("image/")) {
                val uriList = intent.getParcelableArrayListExtra<Uri>(
                    Intent.EXTRA_STREAM
                )
                if (!uriList.isNullOrEmpty()) {
                    uriList.take(maxMediaItems).forEach { _ ->
                    }
                    if (uriList.size > maxMediaItems) {
                        AppUtils.toastError(
                            this,
                            "Maximum $maxMediaItems media items allowed."
                        )
                    }
                }
            } else if (intent.type!!.startsWith("video/")) {
                val uriList = intent.getParcelableArrayListExtra<Uri>(
                    Intent.EXTRA_STREAM
                )
                if (!uriList.isNullOrEmpty()) {
                    // remaining always equals maxMediaItems here, so coerceAtLeast(0) leaves it
                    // unchanged.
                    val remaining = maxMediaItems
                    uriList.take(remaining.coerceAtLeast(0)).forEach { _ ->
                    }
                    if (uriList.size > remaining) {
                        AppUtils.toastError(
                            this,
                            "Maximum $maxMediaItems media items allowed."
                        )
                    }
                }
            }
        }
        binding.txtCancel.setOnClickListener { finish() }
        binding.txtNext.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("mediaList", mediaData))
            finish()
        }
        // Without the "mediaList" extra, as on the share path above, the list starts empty. "Next"
        // returns this same list, with any deletions already applied.
        mediaData = getIntent()?.getSerializableExtra("mediaList") as ArrayList<MediaFile>? ?: arrayListOf()

        // Keeps two pages alive on each side, and the 80 px side padding plus a 40 px margin let
        // the neighbouring pages show at the edges.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.clipToPadding = false
        binding.viewPager.setPadding(80, 0, 80, 10)
        binding.viewPager.pageMargin = 40

        adapter = MediaViewAdapter(this, mediaData, this)
        binding.viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.activity_media_view
    }

    /**
     * For example, deleting page 2 of three leaves two pages and selects page 1, while deleting
     * page 0 keeps page 0 selected.
     */
    override fun onDeleteClick(position: Int) {
        selectedPosition = position
        adapter.removeItem(selectedPosition)
        binding.viewPager.adapter = adapter
        if (mediaData.size == 0) {
            // When the last item is deleted, the screen leaves through onBackPressed instead of
            // "Next", so no result is set on this path.
            onBackPressed()
        } else {
            if (selectedPosition > 0) {
                selectedPosition--
            }
            // For any in-range deleted position this check always passes, because the decremented
            // index stays below the new size.
            if (selectedPosition < mediaData.size) {
                binding.viewPager.currentItem = selectedPosition
            }
        }
    }

    override fun onVideoClick(mediaUrl: String?, type: Int) {
        // Type 1 is what the adapter sends for video items, and 0 is sent for images.
        if (type == 1) {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("videoUrl", mediaUrl)
            intent.putExtra("contentType", type)
            this.startActivity(intent)
        } else{
            currentPageIndex = binding.viewPager.currentItem
            // A null URL becomes an empty path, wrapped in a one-item list for the cropper.
            val selectedMedia = arrayListOf(MediaFile(mediaUrl ?:"", false, System.currentTimeMillis()))

            val intent = WelteZoLauncher.launchCropperActivity(
                this,
                ArrayList(selectedMedia)
            )
            cropLauncher.launch(intent)

        }
    }
}
