/*
 * Binds a ripple post's photo, video or audio items, loading images with Glide from the media base
 * URL. In create mode each cell shows a delete icon, and selectedMediaPathList is kept
 * index-aligned with mediaList. In other modes, taps go to ItemClickDispatcher and VideoPlayClick.
 * deleteMedia removes the same index from both lists and hides the list and indicator once nothing
 * is left.
 */
package com.app.tripple.adapter

import app.click.VideoPlayClick
import app.click3.ItemClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.utility.From
import com.bumptech.glide.Glide
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class PostRippleMediaAdapter(
    viewClickListener: FeedViewClickListener?,
    internal val rippleId: Int,
    private val mediaList: MutableList<Media>?,
    private val selectedMediaPathList: MutableList<String>,
    private val recyclerView: RecyclerView,
    private val from: From,
    private val isFromRipple: Boolean,
    private val indicator: ScrollingPagerIndicator? = null
) :
    RecyclerView.Adapter<PostRippleMediaAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // mediaList must be non-null here, since the !! throws when the count is read.
        return mediaList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mediaData = mediaList?.get(position)
        // Built once per bind and reused for photos, the video fallback and the play listeners.
        val url = "https://media.example/" + mediaData?.mediaUrl
        if (from == From.CreateRipplePostFragment) {
            // Adds a path only for a position not yet covered, so rebinding does not duplicate it.
            // For example, with 2 paths, binding position 2 adds a third, while rebinding 0 adds
            // nothing. Indices match only while positions are first bound in ascending order.
            if (position >= selectedMediaPathList.size) {
                selectedMediaPathList.add(mediaData?.mediaUrl!!)
            }
            holder.ivDeletePost.visibility = View.VISIBLE
            holder.ivDeletePost.setOnClickListener {
                // The position is read at tap time, because earlier deletions shift this cell's
                // index.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    deleteMedia(currentPosition)
                }
            }
        } else if (from != From.CreateRipplePostFragment) {
            holder.ivDeletePost.visibility = View.GONE
            holder.ivMedia.setOnClickListener(ItemClickDispatcher(16, holder, this))
            holder.ivPlayPause.setOnClickListener(VideoPlayClick(holder, url, 0))
        }

        // mediaType picks the layout. Any other value leaves the visibilities from this holder's
        // previous bind.
        if (mediaData?.mediaType == "PHOTO") {
            holder.layoutAudio.visibility = View.GONE
            holder.ivMedia.visibility = View.VISIBLE
            holder.ivPlayPause.visibility = View.GONE
            Glide.with(holder.itemView.context).load(url).into(holder.ivMedia)
            url.let { mediaData.mediaUrl }
        } else if (mediaData?.mediaType == "VIDEO") {
            holder.layoutAudio.visibility = View.GONE
            holder.ivMedia.visibility = View.VISIBLE
            holder.ivPlayPause.visibility = View.VISIBLE
            holder.ivPlayPause.setImageResource(R.drawable.ic_play_circle_filled)
            if (!mediaData.thumbnailUrl.isNullOrEmpty()) {
                // In create mode the thumbnail path is loaded as given. Otherwise it is prefixed
                // with the media base URL.
                Glide.with(holder.itemView.context)
                    .load(if (from == From.CreateRipplePostFragment) mediaData.thumbnailUrl else if (isFromRipple) ("https://media.example/" + mediaData.thumbnailUrl) else ("https://media.example/" + mediaData.thumbnailUrl))
                    .into(holder.ivMedia)
            } else {
                // With no thumbnail, the video URL itself is loaded and resized to 480 by 400.
                Glide.with(holder.itemView.context)
                    .load(url).override(480, 400).into(holder.ivMedia)
            }
        } else if (mediaData?.mediaType == "AUDIO") {
            holder.layoutAudio.visibility = View.VISIBLE
            holder.ivMedia.visibility = View.GONE
            holder.ivPlayPause.visibility = View.GONE
            // Audio cells play when tapped anywhere on the row.
            holder.itemView.setOnClickListener(VideoPlayClick(holder, url, 1))
        }
    }

    /** Deletes the item bound at [position], in create mode. */
    internal fun deleteMedia(position: Int) {
        // Both lists drop the same index so they stay aligned. The position must be valid in each,
        // or removeAt throws.
        mediaList?.removeAt(position)
        selectedMediaPathList.removeAt(position)
        // Only this row is removed and later rows shift, which is why click handlers read the
        // position at tap time.
        notifyItemRemoved(position)

        // An empty adapter hides the list and the optional indicator.
        if ((mediaList?.size ?: 0) == 0) {
            recyclerView.visibility = View.GONE
            indicator?.visibility = View.GONE
        }
    }

    /**
     * Caches the four views from adapter_media_view so binding does not search for them again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivMedia: ImageView = view.findViewById(R.id.iv_media)
        val ivPlayPause: ImageView = view.findViewById(R.id.iv_play_pause)
        val ivDeletePost: ImageView = view.findViewById(R.id.iv_delete_post)
        val layoutAudio: ConstraintLayout = view.findViewById(R.id.layoutAudio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_media_view, parent, false)
        return ViewHolder(v)
    }
}
