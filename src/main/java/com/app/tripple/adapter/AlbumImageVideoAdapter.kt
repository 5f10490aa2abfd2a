/*
 * Shows an album's photos and videos in a RecyclerView, plus an extra cell that asks the listener
 * to add media. submitList fills mediaItems, drops entries with a repeated media_url, and puts an
 * empty AlbumMedia at index 0 when the list is not empty. getItemViewType maps any entry without a
 * media_type to view type 0, and onCreateViewHolder inflates the add cell for it. Other entries
 * bind to AlbumViewHolder, which loads a file or a URL with Glide, opens MediaViewActivity on tap
 * and removes entries whose URL matches on the remove button.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.view.activities.audio.MediaViewActivity
import com.app.tripple.databinding.ItemAddAlbumBinding
import com.app.tripple.databinding.ItemAlbumBinding
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.utility.AppConstant
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.io.File

class AlbumImageVideoAdapter(
    internal val listener: AlbumListener?,
    internal val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the add entry and the media entries in one list; a null entry is typed like the add
     * entry because its media_type reads as null.
     */
    internal val mediaItems = ArrayList<AlbumMedia?>()

    /**
     * Returns the backing list itself, so later submitList or removal calls change what the caller
     * holds, add entry included.
     */
    fun finalImages(): List<AlbumMedia?> {
        return mediaItems
    }

    override fun getItemCount(): Int {
        return mediaItems.size
    }

    /**
     * The type depends only on media_type, so any untyped entry, not just the one at index 0, is
     * drawn as an add cell.
     */
    override fun getItemViewType(position: Int): Int {
        val media = mediaItems[position]
        return if (media?.media_type == null) {
            0 // The first item which allows user to add more media
        } else {
            1 // Normal media item
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == 0) {
            (holder as AddAlbumViewHolder).itemView.setOnClickListener {
                listener?.onAddItem()
            }
        } else {
            val binding = (holder as AlbumViewHolder).binding
            binding.imgRemoveAlbum.visibility = View.VISIBLE
            // A URL with no slash is treated as a bare remote name and gets the fixed base prefix,
            // e.g. "a.jpg" becomes the base plus "a.jpg", while "/storage/a.jpg" stays a file
            // path; a null URL becomes "" and also gets the prefix.
            var imagePath = mediaItems[position]?.media_url ?: ""
            if(!imagePath.contains("/")){
                imagePath = "https://cdn.example/$imagePath"
            }
            // Any type other than PHOTO or VIDEO leaves the play icon as the recycled view last
            // had it.
            val mediaType = mediaItems[position]?.media_type
            if (mediaType == "PHOTO") {
                holder.binding.imgPlay.visibility = View.GONE
            } else if (mediaType == "VIDEO") {
                holder.binding.imgPlay.visibility = View.VISIBLE
            }
            // Paths not starting with http load as file URIs; if building that URI throws, Glide
            // gets the raw string instead.
            if (!imagePath.startsWith("http")) {
                try {
                    Glide.with(holder.itemView.context)
                        .load(Uri.fromFile(File(imagePath)))
                        .into(holder.binding.imgAlbum)
                } catch (_: Exception) {
                    Glide.with(holder.itemView.context).load(imagePath)
                        .into(holder.binding.imgAlbum)
                }
            } else {
                Glide.with(holder.itemView.context).load(imagePath)
                    .into(holder.binding.imgAlbum)
            }
            holder.binding.imgAlbum.setOnClickListener {
                val intent = Intent(context, MediaViewActivity::class.java)
                intent.putExtra(AppConstant.INTENT_MEDIA_URL,imagePath)
                context.startActivity(intent)
            }
            // The item is looked up at tap time with the position captured at bind time, and
            // removal then matches by media_url rather than by index.
            binding.imgRemoveAlbum.setOnClickListener {
                val item = mediaItems[position]
                if(item?.media_url == ""){
                    removeSelectedItems(position, item?.media_url)
                }else{
                    removeSelectedItems(position, item?.media_url ?: "")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            AddAlbumViewHolder(
                ItemAddAlbumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            AlbumViewHolder(
                ItemAlbumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeSelectedItems(position: Int, mediaUrl: String?) {
        // Every entry whose media_url equals mediaUrl is removed, so duplicates go together, and
        // then the whole list is redrawn.
        mediaItems.removeIf { media -> media?.media_url == mediaUrl }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(mediaList: List<AlbumMedia>) {


        Gson().toJson(mediaList)
        mediaItems.clear()
        mediaItems.addAll(mediaList)

        // distinctBy keeps the first entry for each media_url: URLs a, b, a leave a, b, and all
        // null URLs collapse into one.
        val uniqueList = mediaItems.distinctBy { it?.media_url }
        mediaItems.clear()
        mediaItems.addAll(uniqueList)

        // An empty item at the top stands for the "add media" cell
        mediaItems.remove(AlbumMedia())

        // An empty submission gets no add cell, because the add entry goes in only when items
        // remain after deduplication.
        if (mediaItems.isNotEmpty() && mediaItems[0] != AlbumMedia()) {
            mediaItems.add(0, AlbumMedia())
        }

        mediaItems.distinct()
        Gson().toJson(mediaItems)
        notifyDataSetChanged()
    }
}
