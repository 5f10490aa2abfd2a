/*
 * Keeps the ItemFilterCreationBinding for one row, exposing its root as the item view.
 */
package com.app.tripple.view.fragment.profile.mycasts

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFilterCreationBinding

class ViewFilterByCategoryViewHolder(val binding: ItemFilterCreationBinding) :
    RecyclerView.ViewHolder(binding.root)
