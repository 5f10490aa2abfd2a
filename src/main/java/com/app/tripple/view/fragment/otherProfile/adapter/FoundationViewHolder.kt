/*
 * Fills one charity row from a Charity (image, title, description, bookmark state and donated
 * badge) and passes bookmark and row taps to an OtherCharityClickListener.
 */
package com.app.tripple.view.fragment.otherProfile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.Charity
import com.app.tripple.utility.ImageUtility

class FoundationViewHolder(val binding: RowItemFoundationBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: Charity, viewClickListener: OtherCharityClickListener) {
        // The image comes from a fixed media base address with the charity's image path appended.
        ImageUtility.loadImage("https://media.cdn.example/" + data.image, binding.ivFoundation)
        binding.tvFoundationName.text = data.title
        binding.tvFoundationDesc.text = data.description
        // The bookmark icon shows as selected unless is_bookmarked is exactly 0.
        binding.ivBookmark.isSelected = data.is_bookmarked == null || data.is_bookmarked != 0
        binding.ivDonated.visibility = if (data.is_donation_made == 1) View.VISIBLE else View.GONE
        // adapterPosition is read when the tap happens, not at bind time, so the position reported
        // reflects where the row sits then.
        binding.ivBookmark.setOnClickListener { viewClickListener.onBookmarkClick(adapterPosition, data.id, data.is_bookmarked) }
        binding.clParent.setOnClickListener { viewClickListener.onViewCharityClick(data, adapterPosition) }
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }
}
