/*
 * Row holder keeping the category item binding, so the add-category adapter can set the text,
 * clicks and selection state.
 */
package com.app.tripple.view.experience

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.LayoutCategoryItemExperienceBinding

class ViewFilterByCategoryViewHolder (val binding: LayoutCategoryItemExperienceBinding) :
    RecyclerView.ViewHolder(binding.root)
