/*
 * Builds ViewPager pages over a caller-owned mutable list of MediaFile. Each page inflates a
 * layout, loads the path with Glide, shows a video marker and passes taps to
 * BannerAdapterListener. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged
 * rebuilds all pages, so the positions captured in click lambdas match the list after removeItem
 * or updateItem. Saved state is neither produced nor read.
 */
package com.app.tripple.view.activities.audio

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.app.tripple.R
import com.bumptech.glide.Glide
import com.weltezo.model.MediaFile

class MediaViewAdapter(
    private val context: Context,
    internal val data: MutableList<MediaFile>,
    internal val bannerAdapterListener: BannerAdapterListener
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every existing page as stale, so the pager destroys and re-instantiates each one
        // on every data change.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_item_attach_media_view, container, false)
        val imgMedia = view?.findViewById<ImageView>(R.id.imgMedia)
        val imgDelete = view?.findViewById<ImageView>(R.id.imgDelete)
        val imgVideo = view?.findViewById<ImageView>(R.id.imgVideo)

        if (imgMedia != null) {
            var mediaUri = data[position].path
            // Relative paths are served from the media host
            mediaUri = if(!mediaUri.contains("/")) "https://media.example/" + mediaUri else mediaUri
            if(data[position].isVideo) imgVideo?.visibility = View.VISIBLE else imgVideo?.visibility = View.GONE
            Glide.with(context)
                .load(mediaUri)
                .error(R.drawable.ic_image_placeholder)
                .placeholder(R.drawable.ic_image_placeholder)
                .into(imgMedia)
            imgMedia.setOnClickListener {
                // Sends the resolved URI rather than the raw path, with 1 for video and 0
                // otherwise.
                bannerAdapterListener.onVideoClick(mediaUri, if (data[position].isVideo) 1 else 0)
            }
            imgDelete?.setOnClickListener { bannerAdapterListener.onDeleteClick(position) }
        }
        // Pages are matched back to their objects only by identity in isViewFromObject, so the
        // insertion index does not affect lookup.
        container.addView(view, 0)
        return view!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * A position outside the list, such as -1, is ignored without an error.
     */
    fun removeItem(position: Int) {
        if (position > -1) {
            if (position < data.size) {
                data.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    /**
     * Together with the empty restoreState, nothing about the pages carries across a state
     * restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }
    /**
     * Uses the same bounds rule as removeItem, and replacing an item rebuilds every page.
     */
    fun updateItem(position: Int, media: MediaFile) {
        if (position > -1) {
            if (position < data.size) {
                data[position] = media
                notifyDataSetChanged()
            }
        }
    }

    /**
     * onVideoClick fires for any media tap, not only for videos; the type argument tells them
     * apart.
     */
    interface BannerAdapterListener {
        fun onDeleteClick(position: Int)
        fun onVideoClick(mediaUrl: String?, type: Int)
    }
}
