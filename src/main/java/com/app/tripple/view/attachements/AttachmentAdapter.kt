/*
 * Pages through a list of Media in a ViewPager, inflating one layout_item_attach page per item
 * when the pager asks for it and removing it when the page is destroyed. Each page works out a URL
 * for its item and shows play, audio and ripple overlays according to the media type. The image is
 * loaded with Glide unless the item is audio, which gets a solid color instead. Clicks on the
 * image and the overlays are wrapped in listener objects that receive this adapter, the URL and a
 * numeric code. No state is saved, so pages are always rebuilt from data.
 */
package com.app.tripple.view.attachements

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.app.tripple.R
import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.model.response.ripple.Media
import com.bumptech.glide.Glide
import com.app.tripple.utility.MediaClickListener
class AttachmentAdapter(
    private val context: Context,
    internal val data: List<Media>,
    internal val bannerAdapterListener: BannerAdapterListener
) : PagerAdapter() {

    /**
     * A page is identified by its root view, which is the object instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean { return view == `object` }

    override fun getCount(): Int { return data.size }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewItem : View? = LayoutInflater.from(context).inflate(R.layout.layout_item_attach, container, false)
        var ivBanner = viewItem?.findViewById<ImageView>(R.id.ivBanner)
        var videoIcon = viewItem?.findViewById<ImageView>(R.id.ivPlay)
        var audioIcon = viewItem?.findViewById<ImageView>(R.id.ivAudio)
        var rippleIcon = viewItem?.findViewById<ImageView>(R.id.ivRipple)
        ivBanner?.let {
            // A null or empty URL becomes "", a bare name with no "/" gets a fixed base URL
            // prepended, and anything containing "/" is used unchanged; for example, "clip.mp4"
            // becomes the base plus "clip.mp4".
            var mediaUrl = if (data[position].mediaType == "VIDEO"){
                if (data[position].mediaUrl.isNullOrEmpty()) ""
                else {
                    if (!data[position].mediaUrl!!.contains("/"))
                        "https://media-cdn.example/" + data[position].mediaUrl
                    else
                        data[position].mediaUrl.toString()
                }
            } else {
                if (data[position].mediaUrl.isNullOrEmpty()) ""
                else {
                    if (!data[position].mediaUrl!!.contains("/"))
                        "https://media-cdn.example/" + data[position].mediaUrl
                    else
                        data[position].mediaUrl.toString()
                }
            }

            // VIDEO shows the play icon, AUDIO shows the audio and ripple icons, and any other
            // type hides all three.
            if (data[position].mediaType == "VIDEO"){
                videoIcon?.visibility = View.VISIBLE
                audioIcon?.visibility = View.GONE
                rippleIcon?.visibility = View.GONE
            }else if (data[position].mediaType == "AUDIO"){
                videoIcon?.visibility = View.GONE
                audioIcon?.visibility = View.VISIBLE
                rippleIcon?.visibility = View.VISIBLE
            }else{
                videoIcon?.visibility = View.GONE
                audioIcon?.visibility = View.GONE
                rippleIcon?.visibility = View.GONE
            }

            // Audio items have no picture, so the banner gets a color and its image is cleared;
            // other items load the URL with the same placeholder used while loading and on error.
            if (data[position].mediaType == "AUDIO"){
                ivBanner!!.setBackgroundColor(ContextCompat.getColor(context, R.color.ripple_color))
                ivBanner.setImageResource(0)
            }else{
                Glide.with(context!!)
                    .load(mediaUrl)
                    .error(R.drawable.ic_image_placeholder)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(ivBanner)
            }

            // The banner uses code 10 with its position, while the video and audio icons use codes
            // 0 and 1 with the URL.
            ivBanner.setOnClickListener(AdapterClickDispatcher(this, position, mediaUrl.toString(),10))
            videoIcon?.setOnClickListener(MediaClickListener(this, mediaUrl.toString(),0))
            audioIcon?.setOnClickListener(MediaClickListener(this, mediaUrl.toString(),1))
        }
        // The page is added at child index 0; the pager tracks pages through the returned view,
        // not by child order.
        container.addView(viewItem, 0)
        return viewItem!!
    }

    /**
     * Removes the same root view that instantiateItem returned for this page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) { container.removeView(`object` as View) }

    /**
     * Returns no saved state, and restoreState ignores whatever it is given.
     */
    override fun saveState(): Parcelable? { return null }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    interface BannerAdapterListener {
        fun onVideoClick(mediaUrl: String, type: Int)
    }
}
