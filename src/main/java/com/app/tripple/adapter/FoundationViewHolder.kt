/*
 * Binds one foundation record into a row. It builds the image address, sets the name and
 * description, and shows the bookmark and donated markers. Bookmark taps and row taps are
 * forwarded to a RecyclerItemClick with the holder's adapter position at tap time.
 */
package com.app.tripple.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.utility.ImageUtility

class FoundationViewHolder(private val binding: RowItemFoundationBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** Read by the row's click class before it reports the tap. */
        const val defaultValue = 0
    }

    fun bind(data: FoundationData, viewClickListener: RecyclerItemClick) {
        // A value containing "http" is used as-is; any other value, such as "logo.png", gets the
        // fixed base prefix put in front.
        val url = if (!data.image.isNullOrEmpty() && data.image!!.contains("http")) {
            data.image
        } else {
            "https://cdn.example/" + data.image
        }
        ImageUtility.loadImage(url, binding.ivFoundation)
        binding.tvFoundationName.text = data.name
        binding.tvFoundationDesc.text = data.description
        // Only an explicit 0 shows as not bookmarked, while null or any other number shows as
        // selected.
        binding.ivBookmark.isSelected = data.isBookmarked == null || data.isBookmarked != 0
        binding.ivDonated.visibility = if (data.isDonationMade != null && data.isDonationMade == 1) View.VISIBLE else View.GONE
        binding.ivBookmark.setOnClickListener {
            viewClickListener.onBookmarkClick(bindingAdapterPosition, data.id, data.isBookmarked)
        }
        binding.clParent.setOnClickListener {
            viewClickListener.onFoundationClick(data, bindingAdapterPosition)
        }

    }
}
