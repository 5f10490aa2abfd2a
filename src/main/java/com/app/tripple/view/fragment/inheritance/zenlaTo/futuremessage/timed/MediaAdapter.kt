/*
 * Shows the media of one stored message as image rows in a RecyclerView. Each bound row picks a
 * video's thumbnail or any other item's own file, joins it to a fixed base path, loads it into
 * ivMedia and sets a tap listener.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.RowMediaWishesBinding
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.future_message.Medias
import com.app.tripple.utility.ImageUtility
import com.app.tripple.view.activities.SharedClickListener

class MediaAdapter(val wishes: FutureGenericMessageData) :
    RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {
    /**
     * A null medias list gives 0 rows, so no row is bound and the !! below is not reached in that
     * case.
     */
    override fun getItemCount() = wishes.medias?.size ?: 0
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(
            position = position,
            media = wishes.medias!![position],
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MediaViewHolder(
        binding = RowMediaWishesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class MediaViewHolder(val binding: RowMediaWishesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val viewType = 0
        }

        fun bind(position: Int, media: Medias) {
            // Only mediaType "VIDEO" uses thumbnailUrl; any other value uses mediaUrl.
            val imageUrl = when (media.mediaType) {
                "VIDEO" -> media.thumbnailUrl
                else -> media.mediaUrl
            }
            val completeUrl = "https://media.example/" + imageUrl
            binding.run {
                ivTopAction.visibility = View.GONE
                ImageUtility.loadImage(completeUrl, ivMedia)
                // Every row gets the same action 5 listener, whatever its position.
                ivMedia.setOnClickListener(SharedClickListener(5))
            }
        }
    }
}
