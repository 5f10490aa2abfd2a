package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.RippleMediaItemClickListener
import com.app.tripple.databinding.ItemRippleBinding
import com.app.tripple.model.response.ripple.Media

/**
 * The audio clips attached to a post being written: each row plays its clip and can be deleted
 * after a confirmation. A tap on a row hands the whole list and the row's position to the listener.
 */
class CreatePostRippleMediaAdapter(
    val media: MutableList<Media>?,
    val listener: MediaItemClickListener?
) : RecyclerView.Adapter<CreatePostRippleMediaAdapter.ViewHolder>() {

    interface MediaItemClickListener {
        fun onItemClick(media: List<Media>?, position: Int)
    }

    class ViewHolder(val binding: ItemRippleBinding) : RecyclerView.ViewHolder(binding.root) {
        val audioPlayer get() = binding.audioPlayer
    }

    override fun getItemCount(): Int = media?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRippleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = media!![position]
        holder.audioPlayer.setAudioTarget(item.mediaUrl.orEmpty())
        holder.itemView.setOnClickListener(RippleMediaItemClickListener(this, position, 0))
        holder.binding.ivDeletePost.setOnClickListener(MediaDeleteClickListener(holder, this, item, 0))
    }
}

/** Confirmed delete: the clip leaves the list wherever it now stands. */
fun confirmDeleteMedia(
    adapter: CreatePostRippleMediaAdapter,
    holder: CreatePostRippleMediaAdapter.ViewHolder,
    media: Media
): () -> Unit = {
    val index = adapter.media?.indexOf(media) ?: -1
    if (index >= 0) {
        adapter.media?.removeAt(index)
        adapter.notifyItemRemoved(index)
        adapter.notifyItemRangeChanged(index, adapter.itemCount - index)
    }
}

fun dismissDeleteMedia(): () -> Unit = {}

/** Confirmed delete of the row the holder shows now. */
fun confirmDeleteMediaAlt(
    adapter: CreatePostRippleMediaAdapter,
    holder: CreatePostRippleMediaAdapter.ViewHolder,
    media: Media
): () -> Unit = {
    val index = holder.bindingAdapterPosition
    if (index != RecyclerView.NO_POSITION && index < (adapter.media?.size ?: 0)) {
        adapter.media?.removeAt(index)
        adapter.notifyItemRemoved(index)
        adapter.notifyItemRangeChanged(index, adapter.itemCount - index)
    }
}

fun dismissDeleteMediaAlt(): () -> Unit = {}
