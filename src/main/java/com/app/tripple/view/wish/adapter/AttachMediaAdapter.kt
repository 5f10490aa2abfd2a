/*
 * Shows a wish's attached media as thumbnail rows plus an add tile, and picks the row type by
 * whether an entry has a media URL. onCreateViewHolder and onBindViewHolder both rely on that
 * type, and binding casts the holder to the class created for it, so the two must stay in step.
 * Thumbnails load through Glide, from a local file when the path is not http. Taps on the add tile
 * or a remove icon go to the optional listener.
 */
package com.app.tripple.view.wish.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemAddAlbumBinding
import com.app.tripple.databinding.ItemAlbumBinding
import com.app.tripple.model.response.wishes.WishMedia
import com.bumptech.glide.Glide

import java.io.File

class AttachMediaAdapter (
    private val mediaList: List<WishMedia>,
    internal val listener: AttachMediaListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ADD_BUTTON = 0
        const val TYPE_ITEM = 1
    }

    override fun getItemCount() = mediaList.size

    override fun getItemViewType(position: Int): Int {
        // An entry with a null mediaUrl becomes the add tile wherever it sits; for example [a.jpg,
        // null] gives one thumbnail followed by the add tile.
        return if (mediaList[position].mediaUrl == null) {
            TYPE_ADD_BUTTON
        } else {
            TYPE_ITEM
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD_BUTTON) {
            val addAlbumHolder = holder as AddWishesMediaViewHolder
            addAlbumHolder.itemView.setOnClickListener{
                listener?.onAddItem()
            }
        } else {
            val albumHolder = holder as WishesMediaViewHolder
            // Recycled rows keep their old visibility, so every bind sets the remove icon and both
            // cards explicitly.
            albumHolder.binding.imgRemoveAlbum.visibility = View.VISIBLE
            var url = mediaList[position].mediaUrl ?: ""

            val type = mediaList[position].mediaType
            // AUDIO shows the audio card, and VIDEO shows the image card with the play icon. Any
            // other type, null included, is shown as a plain image.
            when (type) {
                "AUDIO" -> {
                    albumHolder.binding.cardViewAudio.visibility = View.VISIBLE
                    albumHolder.binding.cardViewImage.visibility = View.GONE
                    albumHolder.binding.imgPlay.visibility = View.GONE
                }
                "VIDEO" -> {
                    albumHolder.binding.cardViewAudio.visibility = View.GONE
                    albumHolder.binding.cardViewImage.visibility = View.VISIBLE
                    albumHolder.binding.imgPlay.visibility = View.VISIBLE
                }
                else -> {
                    albumHolder.binding.cardViewAudio.visibility = View.GONE
                    albumHolder.binding.cardViewImage.visibility = View.VISIBLE
                    albumHolder.binding.imgPlay.visibility = View.GONE
                }
            }
            // A bare file name is relative to the media host
            if (!url.contains("/")) {
                url = "https://media.example/$url"
            }
            // Set only once a local-file request is built. For example, a.jpg was prefixed above
            // and skips that branch, while /sdcard/a.jpg keeps its path and is tried as a file.
            var loaded = false

            // Non-http paths are tried as local files first, falling back to loading by URL
            if (!url.startsWith("http")) {
                // If building this request throws, loaded stays false and the plain URL load below
                // runs. If the file load itself fails later, Glide's error request retries with
                // the same string.
                try {
                    Glide.with(holder.itemView.context)
                        .load(Uri.fromFile(File(url)))
                        .error(Glide.with(holder.itemView.context).load(url))
                        .into(albumHolder.binding.imgAlbum)
                    loaded = true
                } catch (e: Exception) {
                }
            }

            if (!loaded) {
                Glide.with(holder.itemView.context)
                    .load(url)
                    .into(albumHolder.binding.imgAlbum)
            }

            albumHolder.binding.imgRemoveAlbum.setOnClickListener {
                // Reports the position captured when this row was bound.
                listener?.onRemoveItemClickListener(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so 0 inflates the add tile and any other value
        // inflates a media row.
        return if (viewType == TYPE_ADD_BUTTON) {
            val binding = ItemAddAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddWishesMediaViewHolder(binding)
        } else {
            val binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WishesMediaViewHolder(binding)
        }
    }
}
