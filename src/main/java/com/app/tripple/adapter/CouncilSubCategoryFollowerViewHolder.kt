/*
 * Holds the inflated connection-row binding so the follower adapter can reach its views.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyConnectionBinding

class CouncilSubCategoryFollowerViewHolder(val binding: ItemMyConnectionBinding) :
    RecyclerView.ViewHolder(binding.root) {}
