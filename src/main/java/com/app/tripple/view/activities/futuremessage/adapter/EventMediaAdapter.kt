/*
 * Shows a list of media items as image rows in a RecyclerView, with each image loaded through
 * Glide. onCreateViewHolder inflates a binding for each holder, and bind fills it in. For entries
 * typed VIDEO, bind loads the thumbnail path and shows a play icon; for every other entry it loads
 * the media path. A null list and an empty list both give zero rows.
 */
package com.app.tripple.view.activities.futuremessage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.LayoutMediaItemBinding
import com.app.tripple.model.response.future_message.Medias
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform

class EventMediaAdapter(   val medias: List<Medias>?) :
    RecyclerView.Adapter<EventMediaAdapter.MediaViewHolder>() {

    class MediaViewHolder(val binding: LayoutMediaItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: Medias) {
            // Videos show their thumbnail with a play icon, other media show the media itself
            if (media.mediaType=="VIDEO"){
                binding.imgPlay.visibility=View.VISIBLE
                val url ="https://media.example/${media.thumbnailUrl}"
                // The request is tied to the application context, not the screen. It rounds
                // corners by 20 pixels, shows a placeholder while loading and an error drawable on
                // failure, skips the memory cache and keeps the automatic disk cache.
                Glide.with(TrippleApplication.instance).load(url).apply(
                    bitmapTransform(
                        RoundedCorners(20)
                    )
                ).placeholder(R.drawable.bg_rounded_light_transparent_white)
                    .error(R.drawable.ic_image_placeholder)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .into(binding.imgMedia)

            }else{
                // Holders are recycled, so the play icon has to be hidden explicitly. Otherwise a
                // row that last showed a video would keep the icon.
                binding.imgPlay.visibility=View.GONE
                val url ="https://media.example/${media.mediaUrl}"
                Glide.with(TrippleApplication.instance).load(url).apply(
                    bitmapTransform(
                        RoundedCorners(20)
                    )
                ).placeholder(R.drawable.bg_rounded_light_transparent_white)
                    .error(R.drawable.ic_image_placeholder)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                    .into(binding.imgMedia)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = LayoutMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount returns 0 for a null list, so no row
        // is ever bound.
        holder.bind(medias!![position])
    }

    override fun getItemCount(): Int {
        return if (medias.isNullOrEmpty()) 0 else medias!!.size
    }
}
