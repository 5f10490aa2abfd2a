/*
 * Keeps the category filter chip binding for setting its label and click.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemSelectCategoryFilterBinding

class SelectedFilterByCategoryViewHolder(val binding: ItemSelectCategoryFilterBinding) :
    RecyclerView.ViewHolder(binding.root)
