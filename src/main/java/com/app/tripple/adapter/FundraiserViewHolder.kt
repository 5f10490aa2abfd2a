/*
 * Binds one fundraiser into the foundation row layout: image, name, story as the description, the
 * donated and bookmark markers, and an ended label. Row taps and bookmark taps are forwarded to a
 * FundraiserItemClick with the holder's adapter position at tap time.
 */
package com.app.tripple.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.utility.ImageUtility

class FundraiserViewHolder(private val binding: RowItemFoundationBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** Read by the row's click class before it reports the tap. */
        const val defaultValue = 0
    }

    fun bind(data: FundraiserData, viewClickListener: FundraiserItemClick) {
        // A value containing "http" is used as-is; others, such as "cover.jpg", get the fixed base
        // prefix in front.
        val url = if (!data.img.isNullOrEmpty() && data.img!!.contains("http")) {
            data.img
        } else {
            "https://cdn.example/" + data.img
        }
        ImageUtility.loadImage(url, binding.ivFoundation)
        binding.ivDonated.visibility = if (data.isDonationMade != null && data.isDonationMade == 1) {
            View.VISIBLE
        } else View.GONE
        binding.tvFoundationName.text = data.name
        binding.tvFoundationDesc.text = data.story
        // Null or any value other than 0 shows as bookmarked, so only an explicit 0 clears the
        // marker.
        binding.ivBookmark.isSelected = data.isBookmarked == null || data.isBookmarked != 0
        binding.ivBookmark.setOnClickListener {
            viewClickListener.onBookmarkClick(bindingAdapterPosition, data.id, data.isBookmarked)
        }
        binding.clParent.setOnClickListener {
            viewClickListener.onFundraiserClick(data, bindingAdapterPosition)
        }
        // Only the string "1" shows the ended label. Both branches set visibility, so a recycled
        // row never keeps the label from an earlier item.
        if (data.isCompleted == "1") {
            binding.txtEnded.visibility = View.VISIBLE
        } else {
            binding.txtEnded.visibility = View.GONE
        }
    }
}
