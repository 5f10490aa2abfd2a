/*
 * Shows albums in rows of two kinds. Albums without a first media URL get a placeholder row, and
 * the rest get a full row bound with isFromZenlaTo and createdBy. addNextPageData appends pages to
 * albumList, and deleteAlbum removes one entry. Each row's click handler is built in
 * onBindViewHolder with the row's position and an action code, using either MyAlbumClick or
 * AdapterClickDispatcher.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.MyAlbumClick
import com.app.tripple.databinding.ItemMyAlbumListBinding
import com.app.tripple.databinding.ItemNoAlbumImageBinding
import com.app.tripple.model.response.profile.Album

/**
 * Albums found in selectedAlbumList, matched by album_id, are drawn with the select icon set.
 * isFromZenlaTo switches rows from opening an album to toggling its selection.
 */
class MyAlbumAdapter(
    val albumList: MutableList<Album>,
    val callBack: MyAlbumViewHolder.AlbumListCallBack,
    val isFromZenlaTo: Boolean,
    val createdBy: Int,
    private val selectedAlbumList: List<Album>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<Album>) {
        // Appends the next page and redraws every row, not only the new ones.
        this.albumList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Drops the album at position, e.g. after its detail screen deleted it. The rows after it are
     * rebound, so their clicks take their new positions.
     */
    fun deleteAlbum(position: Int) {
        albumList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, albumList.size - position)
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 when medias is null or empty or its first media_url is null. For example, an
        // album whose first media has a URL is type 1 even if later media lack one.
        return if (albumList[position].medias.isNullOrEmpty() || albumList[position].medias?.get(0)?.media_url == null) {
            0
        } else {
            1
        }
    }

    override fun getItemCount() = albumList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            NoAlbumAdapterViewHolder(
                ItemNoAlbumImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            MyAlbumViewHolder(
                ItemMyAlbumListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == 0) {
            (holder as NoAlbumAdapterViewHolder).bind(albumList[position])
            // Placeholder rows use code 2 on the whole row, whatever isFromZenlaTo is.
            holder.binding.clParent.setOnClickListener(
                AdapterClickDispatcher(
                    holder, this,
                    position, 2
                )
            )

        } else {
            val item = albumList[position]
            (holder as MyAlbumViewHolder).bind(item, isFromZenlaTo, createdBy)

            // Searches linearly by album_id on every bind; an empty selection skips the search.
            val selectedAlbum = if (selectedAlbumList.isNotEmpty()) selectedAlbumList.find {
                it.album_id == albumList[position].album_id
            } else null

            // Set on every bind so a recycled holder does not keep the selection state of a
            // previous album.
            holder.binding.ivSelectAlbum.isSelected = selectedAlbum != null
            if (!isFromZenlaTo) {
                // Outside ZenlaTo the whole row reacts with code 0. Inside it only the select icon
                // reacts, with code 3.
                holder.binding.clParent.setOnClickListener(
                    MyAlbumClick(
                        this,
                        position, 0
                    )
                )
            } else {
                holder.binding.ivSelectAlbum.setOnClickListener(
                    AdapterClickDispatcher(
                        holder, this,
                        position, 3
                    )
                )
            }
        }
    }
}
