/*
 * Shows the selected foundation categories as tappable labels, and a tap hands the category to the
 * optional listener. removeItemFromSelection edits the list passed in, in place, and then redraws
 * the whole list.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemSelectCategoryFilterBinding
import com.app.tripple.model.response.foundation_list.FoundationCategories

class SelectedFilterCategoryAdapter(
    internal val list: MutableList<FoundationCategories>,
    internal val listener: RemoveCategorySelectionListener?,
) : RecyclerView.Adapter<SelectedFilterByCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): SelectedFilterByCategoryViewHolder {
        val binding = ItemSelectCategoryFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return SelectedFilterByCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SelectedFilterByCategoryViewHolder, position: Int,
    ) {
        val category = list[position]
        // A category with no name shows as empty text.
        holder.binding.tvCategoryFilter.text = category.categoryName ?: ""
        holder.binding.tvCategoryFilter.setOnClickListener {
            listener?.onSelectionListener(list[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItemFromSelection(category: FoundationCategories) {
        // Removes the first element equal to category from the same list object the caller passed
        // in, so the caller sees the removal too. If the category is not in the list, the list
        // stays unchanged but the full redraw still runs.
        list.remove(category)
        notifyDataSetChanged()
    }
}
