/*
 * Holds the discover-council row binding for DiscoverCouncilsAdapter.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemDiscoverCouncilBinding

class DiscoverCouncilsViewHolder(val binding: ItemDiscoverCouncilBinding): RecyclerView.ViewHolder(binding.root)
