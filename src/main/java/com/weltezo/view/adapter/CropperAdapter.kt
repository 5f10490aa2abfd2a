/*
 * Binds a fixed list of MediaFile entries into item_cropper rows: Glide loads each path into
 * imgPhoto, the flMask view shows only for videos, and a tap reports the row's adapter position to
 * the OnCropItemClickListener.
 */
package com.weltezo.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weltezo.databinding.ItemCropperBinding
import com.weltezo.model.MediaFile

class CropperAdapter(private val list: List<MediaFile>, val listener:OnCropItemClickListener)
    :RecyclerView.Adapter<CropperViewHolder>() {
    override fun getItemCount(): Int {
      return list.size
    }

    override fun onBindViewHolder(holder: CropperViewHolder, position: Int) {
        val mFile = list[position]
        if (mFile.isVideo) {
            // The frame time is in microseconds; every item asks for the frame at 0 µs,
            // the start of the clip.
            val requestOptions = RequestOptions().frame(0L)
            Glide.with(holder.itemView.context)
                .load(mFile.path)
                .apply(requestOptions)
        } else {
            Glide.with(holder.itemView.context).load(mFile.path)
        }.into(holder.binding.imgPhoto)
        holder.binding.flMask.isVisible = mFile.isVideo
        // adapterPosition is read at click time rather than captured from position, so it stays
        // right after moves; it can be NO_POSITION (-1) once the holder is unbound.
        holder.binding.imgPhoto.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CropperViewHolder {
       return CropperViewHolder(ItemCropperBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
