/*
 * Shows council categories as rows and reports taps to a selection listener. The host fills the
 * list with addData, which replaces its contents, and can clear every row's isSelected flag with
 * unSelectAllItem. Tapping either the radio view or the label of a row marks that category
 * selected and calls the listener with true, so neither tap path reports false.
 */
package com.app.tripple.view.experience

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.LayoutCategoryItemExperienceBinding
import com.app.tripple.model.response.coe.CouncilCategory

class CategoryAddAdapter(
    val categories: MutableList<CouncilCategory>,
    val selectionListener: CategorySelectionListener?,
    private val selectedCategories: List<CouncilCategory>?
) : RecyclerView.Adapter<ViewFilterByCategoryViewHolder>() {


    private val initialSelection = selectedCategories
    @SuppressLint("NotifyDataSetChanged")
    fun addData(userResult: List<CouncilCategory>) {
        // categories is the list object passed to the constructor, so clearing it also empties the
        // caller's list.
        categories.clear()
        // Duplicates by id are dropped and the first one is kept, so ids 3, 5, 3 become 3, 5.
        categories.addAll(userResult.distinctBy { it.id })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewFilterByCategoryViewHolder, position: Int) {


        val categoryData = categories[position]
        holder.binding.txtReport.text = categoryData.name

        holder.binding.rbReport.setOnClickListener {
            // The flag is set on the shared model object without a notify call, so rbReport shows
            // it through its selected state on the row's next bind.
            categoryData.isSelected = true
            selectionListener?.onSelectionListener(categoryData, true)
        }
        holder.binding.txtReport.setOnClickListener {
            categoryData.isSelected = true
            selectionListener?.onSelectionListener(categoryData, true)
        }
        holder.binding.rbReport.isSelected = categoryData.isSelected
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewFilterByCategoryViewHolder {
        val itemBinding = LayoutCategoryItemExperienceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewFilterByCategoryViewHolder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun unSelectAllItem() {
        categories.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }


}
