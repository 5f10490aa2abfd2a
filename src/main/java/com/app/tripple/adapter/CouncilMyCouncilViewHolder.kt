/*
 * Keeps an inflated category-row binding for the category adapter to fill on each bind.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyCouncilsBinding

class CouncilMyCouncilViewHolder(val binding: ItemMyCouncilsBinding) : RecyclerView.ViewHolder(binding.root)
