/*
 * Renders the sub-categories of one category as a title with a checkbox. A checkbox click flips
 * that item's isItemSelected by putting a changed copy into the same list and rebinding the row.
 * It then reports the category and sub-category positions to the listener. A title click is
 * forwarded with the category and item, but only when the item is currently selected.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyCouncilSubCategoryBinding
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory

/**
 * positionCategory is the parent row's position, taken when the parent row was bound. It is passed
 * back unchanged as categoryPosition.
 */
class MyCouncilSubCategoryAdapter(
    internal val positionCategory: Int,
    internal val category: CouncilMyCouncilCategory,
    private val list: MutableList<CouncilMyCouncilSubCategory?>?,
    internal val listener: MyCouncilSubCategoryListener?
) : RecyclerView.Adapter<MyCouncilSubCategoryViewHolder>() {

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyCouncilSubCategoryViewHolder, position: Int) {
        val subCategory = list?.get(position)
        subCategory.toString()

        holder.binding.tvTitle.text = subCategory?.subCategoryNAme
        // The not-null assertion requires a non-null element at each position; a null element or a
        // null list throws here.
        holder.binding.chkSubCategory.isChecked = subCategory?.isItemSelected!!

        // This lambda captures the element as it was at bind time. After a toggle,
        // notifyItemChanged rebinds the row, so the listener then sees the new copy.
        holder.binding.tvTitle.setOnClickListener {
            if (subCategory.isItemSelected) {
                listener?.onCategoryClick(category, subCategory)
            }
        }

        holder.binding.chkSubCategory.setOnClickListener {
            // NO_POSITION occurs while the row is being removed or laid out; the click is dropped
            // in that case instead of toggling the wrong index.
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                updateSubCategory(holder.absoluteAdapterPosition)
                listener?.onSubCategoryClickListener(
                    positionCategory,
                    holder.absoluteAdapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCouncilSubCategoryViewHolder {
        return MyCouncilSubCategoryViewHolder(
            ItemMyCouncilSubCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Worked example: an item with isItemSelected false is copied with true, stored back at the
     * same index, and notifyItemChanged rebinds that checkbox as checked. A null element or a null
     * list makes this a no-op.
     */
    fun updateSubCategory(position: Int) {
        list?.get(position)?.also {
            it.toString()
            val update = it.copy(isItemSelected = !it.isItemSelected)
            update.toString()
            list[position] = update
            notifyItemChanged(position)
        }
    }
}
