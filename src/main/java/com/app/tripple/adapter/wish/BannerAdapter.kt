/*
 * Supplies a ViewPager with one page per media item of a wish and loads each picture with Glide
 * from a fixed base address plus the item's path. The wish's creator, completion and public flags
 * decide whether a page is shown plainly and clickable, or blurred behind an overlay. Each page
 * view serves as its own key object, and no state is kept across restores.
 */
package com.app.tripple.adapter.wish

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.app.tripple.R
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BannerAdapter(internal val mediaList: List<WishMedia>, private val context: Context, internal val listener: BannerAdapterListener, private val wishData: GetWishesData) : PagerAdapter() {

    override fun getCount(): Int {
        return mediaList.size
    }

    /**
     * instantiateItem returns the page view itself, so a page matches only its own view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_wishbanner, container, false)
        val ivBanner = view?.findViewById<ImageView>(R.id.ivBanner)
        val ivTopAction = view?.findViewById<ConstraintLayout>(R.id.iv_top_action)
        val ivPlay = view?.findViewById<ImageView>(R.id.ivPlay)
        val ivAudio = view?.findViewById<ImageView>(R.id.ivAudio)
        val ivRipple = view?.findViewById<ImageView>(R.id.ivRipple)

        if (ivBanner != null) {
            // Videos use the thumbnail when there is one and fall back to the media URL; other
            // types always use the media URL.
            val image = if (mediaList[position].mediaType == "VIDEO") "https://cdn.example/" + if (!TextUtils.isEmpty(mediaList[position].thumbnail)) mediaList[position].thumbnail else mediaList[position].mediaUrl
            else "https://cdn.example/" + mediaList[position].mediaUrl

            // Sets the play, audio and ripple icons by media type; the locked branch below hides
            // all three again.
            val mediaType = mediaList[position].mediaType
            if (mediaType == "VIDEO") {
                ivPlay?.visibility = View.VISIBLE
                ivAudio?.visibility = View.GONE
                ivRipple?.visibility = View.GONE
            } else if (mediaType == "AUDIO") {
                ivPlay?.visibility = View.GONE
                ivAudio?.visibility = View.VISIBLE
                ivRipple?.visibility = View.VISIBLE
            } else {
                ivPlay?.visibility = View.GONE
                ivAudio?.visibility = View.GONE
                ivRipple?.visibility = View.GONE
            }
            // && binds tighter than ||, so the page opens when the wish is the user's own, or when
            // it is both completed and public. Example: isCreatedByMe 0, isCompleted "1", isPublic
            // "0" goes to the locked branch.
            if (wishData.isCreatedByMe == 1 || wishData.isCompleted == "1" && wishData.isPublic == "1") {
                ivTopAction?.visibility = View.GONE
                when (mediaType) {
                    "AUDIO" -> {
                        // Audio has no picture, so the banner gets a plain colour and any image
                        // already set is cleared.
                        ivBanner.setBackgroundColor(ContextCompat.getColor(context, R.color
                                .ripple_color))
                        ivBanner.setImageResource(0)
                    }
                    else -> {
                        Glide.with(context).load(image).placeholder(R.drawable.bg_default_image)
                                .error(R.drawable.bg_default_image).into(ivBanner)
                    }
                }
                ivBanner.setOnClickListener { listener.onVideoClick(image, position) }
                // The play icon passes the full media URL, not the thumbnail that may have been
                // chosen for the banner.
                ivPlay?.setOnClickListener { listener.onVideoClick("https://cdn.example/" + mediaList[position].mediaUrl, position) }
                ivAudio?.setOnClickListener { listener.onVideoClick(image, 0) }
            } else {
                // Locked pages show the overlay, hide all media icons, blur the picture and attach
                // no click listeners.
                ivTopAction?.visibility = View.VISIBLE
                ivPlay?.visibility = View.GONE
                ivAudio?.visibility = View.GONE
                ivRipple?.visibility = View.GONE

                when (mediaType) {
                    "AUDIO" -> ivBanner.setBackgroundColor(ContextCompat.getColor(context, R.color.Blue100))
                    else -> Glide.with(context).load(image).placeholder(R.drawable.bg_default_image).error(R.drawable.bg_default_image).apply(RequestOptions.bitmapTransform(BlurTransformation(context))).into(ivBanner)
                }
            }
        }

        container.addView(view, 0)
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object given here is the view that instantiateItem added and returned.
        container.removeView(obj as View)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    /**
     * Returning null leaves restoreState nothing to restore, and its body is empty anyway.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    interface BannerAdapterListener {
        fun onVideoClick(url: String, post: Int)
    }


}
