package com.app.tripple.view.activities.deeds.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFilterCreationBinding

/**
 * View holder to set the selection of category
 */
class ViewFilterByCategoryViewHolder(val binding: ItemFilterCreationBinding) :
        RecyclerView.ViewHolder(binding.root)
