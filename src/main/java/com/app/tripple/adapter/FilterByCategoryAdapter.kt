/*
 * Lists foundation categories as rows, each with a name and a selectable toggle. A row starts
 * selected when its id is in the selection list given at construction. Tapping either the toggle
 * or the name flips the toggle and reports the category and its new state to the optional
 * listener. addData merges new items into the shared mutable list and redraws the whole list.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFilterCreationBinding
import com.app.tripple.model.response.foundation_list.FoundationCategories

class FilterByCategoryAdapter(
    internal val categories: MutableList<FoundationCategories>,
    internal val categoryListener: CategorySelectionListener?,
    private val selectedCategories: List<FoundationCategories>? // selected categories
) : RecyclerView.Adapter<ViewFilterByCategoryViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addData(userResult: List<FoundationCategories>) {
        // New items are appended first, and then distinctBy keeps the earliest entry for each id,
        // so a repeated id is dropped. For example, existing ids [1,2] plus incoming [2,3] gives
        // [1,2,3].
        this.categories.addAll(userResult)
        val filtered = categories.distinctBy { it.id }

        // distinctBy returns a new list, so clearing the backing list here leaves filtered intact.
        this.categories.clear()
        this.categories.addAll(filtered)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewFilterByCategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.tvName.text = category.categoryName

        // Set checkbox state if item is selected
        holder.binding.rbCheck.isSelected = false
        // The toggle is reset just above because holders are recycled; without the reset, a row
        // could keep the state of a category it showed before.
        if (!selectedCategories.isNullOrEmpty()) {
            val isSelected = selectedCategories.firstOrNull { it.id == category.id }
            holder.binding.rbCheck.isSelected = isSelected != null
        }

        // The tap only flips the view and informs the listener, and selectedCategories itself is
        // never changed here.
        holder.binding.rbCheck.setOnClickListener {
            holder.binding.rbCheck.isSelected = !holder.binding.rbCheck.isSelected
            categoryListener?.onSelectionListener(category, holder.binding.rbCheck.isSelected)
        }
        holder.binding.tvName.setOnClickListener {
            holder.binding.rbCheck.isSelected = !holder.binding.rbCheck.isSelected
            categoryListener?.onSelectionListener(category, holder.binding.rbCheck.isSelected)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewFilterByCategoryViewHolder {
        val binding = ItemFilterCreationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewFilterByCategoryViewHolder(binding)
    }
}
