/*
 * Shows chosen media as thumbnails followed by one "add" tile. submitList appends a null entry to
 * the list, and that null becomes the add tile (view type 0). Every non-null entry is view type 1
 * and is loaded with Glide. Tapping the add tile or a remove icon goes to the listener, which is
 * expected to change the list and call submitList again.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemAddAlbumBinding
import com.app.tripple.databinding.ItemAlbumBinding
import com.app.tripple.model.response.MediaItemModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class WishesMediaListAdapter(internal val listener: WishesMediaListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the current entries, with at most one null placeholder, which submitList puts at the
     * end.
     */
    internal val uris = ArrayList<String?>()
    private val mediaModels = ArrayList<MediaItemModel>()

    override fun getItemCount(): Int {
        return uris.size
    }

    /**
     * Null marks the add tile. The same test picks the layout in onCreateViewHolder and the cast
     * in onBindViewHolder, so the two must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return if (uris[position] == null) 0 else 1
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {

            (holder as AddWishesMediaViewHolder).itemView.setOnClickListener {
                listener.onAddItem()
            }

        } else {
            holder as WishesMediaViewHolder
            val uri = uris[position]

            // When a model's file equals this uri, its type picks the card. AUDIO shows the audio
            // card. VIDEO shows the image card plus the play icon. Any other type shows the image
            // card only.
            if (mediaModels.isNotEmpty()) {
                for (i in 0 until mediaModels.size) {
                    if (mediaModels[i].file == uris[position]) {
                        when (mediaModels[i].type) {
                            "AUDIO" -> {
                                holder.binding.cardViewAudio.isVisible = true
                                holder.binding.cardViewImage.isVisible = false
                            }
                            "VIDEO" -> {
                                holder.binding.cardViewAudio.isVisible = false
                                holder.binding.cardViewImage.isVisible = true
                                holder.binding.imgPlay.isVisible = true
                            }
                            else -> {
                                holder.binding.cardViewAudio.isVisible = false
                                holder.binding.cardViewImage.isVisible = true
                            }
                        }
                    }
                }
            }

            // A value with no "/" is treated as a bare file name and gets the CDN base prefixed,
            // so "abc.jpg" becomes the base URL followed by "abc.jpg". Local paths or full URLs
            // load as they are.
            if (uri != null) {
                val url =
                    if (uri.contains("/") == false) "https://cdn.example/".plus(uri) else uri

                Glide.with(holder.itemView.context)
                    .asDrawable()
                    .load(url)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .centerCrop()
                    .into(holder.binding.imgAlbum)
            } else {
                holder.binding.imgAlbum.background = AppCompatResources.getDrawable(
                    holder.binding.imgAlbum.context,
                    R.drawable.ic_pdf_detail
                )
            }

            holder.binding.imgRemoveAlbum.isVisible = true
            holder.binding.imgRemoveAlbum.setOnClickListener {
                // Reports the entry by its value, not its index, so the listener removes it by
                // matching the string.
                listener.onRemoveItemClickListener(image = uris[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            AddWishesMediaViewHolder(
                ItemAddAlbumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            WishesMediaViewHolder(
                ItemAlbumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(uriList: MutableList<String?>) {
        uris.clear()
        // Changes the caller's list by adding one null only if none is there. For example,
        // ["a","b"] becomes ["a","b",null], giving 3 items. A list that already holds a null
        // elsewhere keeps the add tile at that spot.
        if (uriList.contains(null).not()) uriList.add(null)
        uris.addAll(uriList)
        notifyDataSetChanged()
    }
}
