/*
 * Wraps the council sub-category row binding as a RecyclerView view holder.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemCouncilSubCategoryBinding

class CouncilSubCategoryViewHolder(val binding:ItemCouncilSubCategoryBinding): RecyclerView.ViewHolder(binding.root)
