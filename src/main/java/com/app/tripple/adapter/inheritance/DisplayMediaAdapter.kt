/*
 * Shows media thumbnails loaded with Glide from stored paths, with the remove button hidden so the
 * items can only be viewed. Tapping an item passes the whole path list and the tapped index to the
 * listener.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAlbumBinding
import com.bumptech.glide.Glide

class DisplayMediaAdapter(
    internal val listener: DisplayMediaListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds relative paths; a fixed base address is added in front of each one only when it is
     * loaded.
     */
    internal val mediaUris = ArrayList<String>()

    override fun getItemCount(): Int = mediaUris.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(uriList: List<String>) {
        mediaUris.addAll(uriList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemAlbumBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
            return WishesMediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WishesMediaViewHolder).binding.imgRemoveAlbum.visibility = View.GONE
        // The fixed base is prepended here, so stored entries must be paths and not full
        // addresses.
        val url: String = "https://cdn.example/" + mediaUris[position]
        Glide.with(holder.itemView.context).asDrawable().load(url).into(holder.binding.imgAlbum)
        holder.itemView.setOnClickListener {
            // Passes the adapter's own list, so the listener sees any later additions too.
            listener?.onViewClick(mediaUris , position)
        }
    }

}
