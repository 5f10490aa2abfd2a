/*
 * Holds the tab item binding whose views the adapter fills on each bind.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemOtherUserProfileAboutBinding

class TabOtherProfileViewHolder(val binding: ItemOtherUserProfileAboutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
    }
}
