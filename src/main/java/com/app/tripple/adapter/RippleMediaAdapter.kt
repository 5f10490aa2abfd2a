/*
 * Shows each media entry as a ViewPager2 page: an image, a tap-to-play video or an audio player,
 * chosen by its type string. Every bound holder registers a page-change callback on the pager that
 * stops its own audio and video on any scroll and reports a one-based page number to the listener.
 * A map from holder to callback keeps that to one registration per holder.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.tripple.R
import com.app.tripple.databinding.ItemRippleBinding
import com.app.tripple.model.response.ripple.Media
import com.bumptech.glide.Glide

class RippleMediaAdapter(
    val mediaList: List<Media>?,
    private val recyclerView: ViewPager2,
    internal val listener: PageIndexChangeListener,
) : RecyclerView.Adapter<RippleViewHolder>() {
    /**
     * Keyed by holder instance, so rebinding a holder can find its old callback and unregister it
     * first.
     */
    private val pageCallbacks = HashMap<RippleViewHolder, ViewPager2.OnPageChangeCallback>()

    override fun getItemCount(): Int {
        // A null list counts as empty, so the pager shows no pages.
        return mediaList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RippleViewHolder {
        val binding = ItemRippleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RippleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RippleViewHolder, position: Int) {
        val mediaData = mediaList?.get(position)
        // One URL, built from a fixed base prefix and the stored path, feeds Glide, the video view
        // and the audio player.
        val url = "https://media.cdn.example/" + mediaData?.mediaUrl
        when (mediaData?.mediaType) {
            "VIDEO" -> {
                // A video first shows as a still image with a play icon, and the video view stays
                // hidden until that image is tapped.
                holder.binding.audioPlayer.visibility = View.GONE
                holder.binding.vvMedia.visibility = View.GONE
                holder.binding.ivMedia.visibility = View.VISIBLE
                holder.binding.ivPlayPause.visibility = View.VISIBLE
                holder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_circle_filled)
                Glide.with(holder.itemView.context)
                    .load(url)
                    .into(holder.binding.ivMedia)
                holder.binding.vvMedia.setVideoPath(url)
            }

            "PHOTO" -> {
                holder.binding.audioPlayer.visibility = View.GONE
                holder.binding.vvMedia.visibility = View.GONE
                holder.binding.ivPlayPause.visibility = View.GONE
                holder.binding.ivMedia.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(url)
                    .into(holder.binding.ivMedia)
                mediaData.mediaUrl
            }

            "AUDIO" -> {
                holder.binding.audioPlayer.setAudioTarget(url)
                holder.binding.audioPlayer.visibility = View.VISIBLE
                holder.binding.ivMedia.visibility = View.GONE
                holder.binding.ivPlayPause.visibility = View.GONE
                holder.binding.vvMedia.visibility = View.GONE
            }
        }

        // Only VIDEO items react to this tap: the still is swapped for the video view, playback
        // starts and the icon turns to pause.
        holder.binding.ivMedia.setOnClickListener {
            when (mediaData?.mediaType) {
                "VIDEO" -> {
                    holder.binding.vvMedia.visibility = View.VISIBLE
                    holder.binding.ivMedia.visibility = View.GONE
                    holder.binding.vvMedia.start()
                    holder.binding.ivPlayPause.setImageResource(R.drawable.ic_pause_circle_filled)
                }
            }
        }
        // Toggles between pause and resume without changing the play/pause icon.
        holder.binding.vvMedia.setOnClickListener {
            if (holder.binding.vvMedia.isPlaying) {
                holder.binding.vvMedia.pause()
            } else {
                holder.binding.vvMedia.start()
            }
        }
        // A recycled holder's earlier callback is removed before the new one is added, so a holder
        // never has two registered.
        pageCallbacks.remove(holder)?.let { recyclerView.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            // Fires while any page scrolls, not only this holder's page, so a swipe anywhere stops
            // this holder's media.
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                holder.binding.audioPlayer.stop()
                stopVideo(holder)
                // The zero-based pager position plus one, so page 0 is reported as 1.
                listener.onPageChangeListener(position + 1)
            }
        }
        pageCallbacks[holder] = pageCallback
        recyclerView.registerOnPageChangeCallback(pageCallback)
    }

    /**
     * Resets a holder to its idle video state: playback stopped, play icon restored, and the still
     * image shown instead of the video view.
     */
    private fun stopVideo(holder: RippleViewHolder) {
        holder.binding.vvMedia.stopPlayback()
        holder.binding.ivPlayPause.setImageResource(R.drawable.ic_play_circle_filled)
        holder.binding.vvMedia.visibility = View.GONE
        holder.binding.ivMedia.visibility = View.VISIBLE
    }
}
