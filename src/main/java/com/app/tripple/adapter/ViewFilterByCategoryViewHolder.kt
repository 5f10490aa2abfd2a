/*
 * Wraps an ItemFilterCreationBinding as a RecyclerView holder so its adapter can reach the row's
 * views.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFilterCreationBinding

class ViewFilterByCategoryViewHolder(val binding: ItemFilterCreationBinding) : RecyclerView.ViewHolder(binding.root)
