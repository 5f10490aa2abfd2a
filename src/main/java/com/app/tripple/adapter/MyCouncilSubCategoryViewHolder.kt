/*
 * Holds one sub-category row's binding; the adapter sets its title and checkbox directly.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyCouncilSubCategoryBinding

class MyCouncilSubCategoryViewHolder(
    val binding: ItemMyCouncilSubCategoryBinding
) : RecyclerView.ViewHolder(binding.root)
