/*
 * Shows recipe media tiles behind a leading add tile, backed by the mutable mediaItems list.
 * submitList merges new items into that list, drops repeated media_url values, puts a default
 * RecipeMedia() at index 0 and then rebinds every row. Each bind picks the add tile or a media
 * tile from media_type, resolves the URL, loads it with Glide and sends clicks back through
 * RecipeListener.
 */
package com.app.tripple.view.recipes.adapter

import recipes.MixedClickListener
import kotlin.jvm.internal.Ref
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemAddAlbumBinding
import com.app.tripple.databinding.ItemAlbumBinding
import com.app.tripple.model.response.profile.RecipeMedia
import com.bumptech.glide.Glide

import java.io.File

class RecipeImageVideoAdapter(val listener: RecipeListener?, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the rows, and finalImages returns this same instance, so callers see later
     * submitList changes.
     */
    internal val mediaItems = ArrayList<RecipeMedia?>()


    override fun getItemCount(): Int = mediaItems.size
    /**
     * A null entry or a null media_type gives type 0, the add tile, and any other entry gives type
     * 1, a media tile.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mediaItems[position]
        return if (item?.media_type == null) {
            0
        } else {
            1
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)

        if (type == 0) {
            holder as AddRecipeViewHolder
            holder.itemView.setOnClickListener {
                listener?.onAddItem()
            }
        } else {

            holder as RecipeViewHolder
            holder.binding.imgRemoveAlbum.visibility=View.VISIBLE
            // A null media_url becomes an empty string, which has no slash and so turns into the
            // bare base URL.
            var mediaUrl = mediaItems[position]?.media_url ?: ""
            // Relative paths are served from the media CDN
            if (!mediaUrl.contains("/")) mediaUrl = "https://media-cdn.example/" + mediaUrl

            when (mediaItems[position]?.media_type) {
                "PHOTO" -> {
                    holder.binding.imgPlay.visibility = View.GONE
                }
                "VIDEO" -> {
                    holder.binding.imgPlay.visibility = View.VISIBLE
                }
            }

            // A value that does not start with http is tried as a local file: /storage/x.jpg keeps
            // its slash, skips the prefix and loads through a file Uri, and if that throws, Glide
            // gets the raw string.
            if (!mediaUrl.startsWith("http")) {
                try {
                    Glide.with(holder.itemView.context)
                        .load(Uri.fromFile(File(mediaUrl))).into(holder.binding.imgAlbum)
                } catch (e: Exception) {
                    Glide.with(holder.itemView.context).load(mediaUrl).into(holder.binding.imgAlbum)
                }
            } else
                Glide.with(holder.itemView.context).load(mediaUrl).into(holder.binding.imgAlbum)

            // Both handlers pass the position captured at bind time.
            holder.binding.imgAlbum.setOnClickListener {
                listener?.onRemoveItemClickListener(position)
            }

            holder.binding.imgRemoveAlbum.setOnClickListener {

                listener?.onRemoveItemClickListener(position)
            }
            holder.binding.imgPlay.setOnClickListener(MixedClickListener(0, this, Ref.ObjectRef<String>().also { it.element = mediaUrl }))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            val itemBinding = ItemAddAlbumBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AddRecipeViewHolder(itemBinding)
        } else {
            val itemBinding = ItemAlbumBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RecipeViewHolder(itemBinding)
        }
    }

    /**
     * Returns the backing list itself, placeholder included.
     */
    fun finalImages(): List<RecipeMedia?> {
        return mediaItems
    }

    /**
     * Appends mediaList, then keeps only the first entry for each media_url, and a null url counts
     * as one value. For example, current [A(a)] plus [A(a), B(b)] gives [A, A, B], which dedups to
     * [A, B] and ends as [placeholder, A, B].
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(mediaList: List<RecipeMedia?>) {
        this.mediaItems.addAll(mediaList)
        val pdSet: MutableSet<String?> = HashSet()
        val indList: MutableList<RecipeMedia?> = java.util.ArrayList()
        for (ab: RecipeMedia? in this.mediaItems) {
            if (pdSet.add(ab?.media_url)) {
                indList.add(ab)
            }
        }
        mediaItems.clear()
        mediaItems.addAll(indList)
        // Removes the first entry equal to a default RecipeMedia(), then re-adds one at index 0
        // unless the list is empty or already starts with one, so an empty list gets no add tile.
        mediaItems.remove(RecipeMedia())
        if (mediaItems.isNotEmpty() && mediaItems[0] != RecipeMedia()) mediaItems.add(0, RecipeMedia())

        this.mediaItems.distinct()
        notifyDataSetChanged()
    }

}
