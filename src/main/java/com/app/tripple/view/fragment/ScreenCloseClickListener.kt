package com.app.tripple.view.fragment

import android.view.View
import android.webkit.MimeTypeMap
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.view.base.BaseActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// selector picks the screen whose click is handled
class ScreenCloseClickListener(
    private val target: Any,
    private val selector: Int,
) : View.OnClickListener {

    /**
     * Each selector casts target to one class, so a mismatched target throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val bf = target as BlockedUserFragment
                bf.activity?.onBackPressed()
            }

            1 -> {
                val da = target as DonationActivity
                da.onBackPressed()
            }

            2 -> {
                val fb = target as FacebookImagePicker
                // With nothing checked the click does nothing and the picker stays open.
                if (fb.photosAdapter?.itemChecked?.isNotEmpty() == true) {
                    fb.selectedImages.clear()
                    val mediaUrls = ArrayList<String>()
                    val selectedImages = ArrayList<String>()

                    fb.photosAdapter?.itemChecked?.forEach {
                        selectedImages.add(it)
                    }
                    // downloads the checked items and collects their saved paths as media urls
                    fb.lifecycleScope.launch {
                        // Suspends until mediaUrls is filled, so the mapping
                        // below sees every url.
                        saveFacebookImages(fb, selectedImages, mediaUrls)

                        val mediaList = mediaUrls.map {
                            // Only an extension exactly equal to "video" gives VIDEO; any other or
                            // empty extension gives PHOTO.
                            val type = MimeTypeMap.getFileExtensionFromUrl(it)
                            AlbumMedia(
                                media_type = when (type) {
                                    "video" -> {
                                        "VIDEO"
                                    }
                                    else -> {
                                        "PHOTO"
                                    }
                                },
                                media_url = it
                            )
                        }
                        (fb.activity as BaseActivity<*>).hideProgress()
                        // The list was cleared above, so it holds only this pick at dismiss. It keeps
                        // paths, which onDismiss hands on as photo media.
                        fb.selectedImages.addAll(mediaList.mapNotNull { it.media_url })
                        fb.dismiss()
                    }
                }

            }

            3 -> {
                val md = target as MediaPostDetailFragment
                md.requireActivity().onBackPressed()
            }

            4 -> {
                val rf = target as RippleLikeUsersFragment
                rf.activity?.let { it.onBackPressed() };
            }

            else -> {
                val wf = target as WebViewBottomFragment
                wf.dismiss()
            }
        }
    }
}
