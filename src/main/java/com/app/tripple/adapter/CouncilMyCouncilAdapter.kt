/*
 * Binds council categories to list rows, showing each category's name and at most two subcategory
 * names, with an underlined "+N More" label when there are more. Every bind first resets the label
 * and second-name visibility, because recycled rows keep whatever an earlier bind set. Tapping a
 * row passes its category to onClickMyCouncil.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyCouncilsBinding
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory

/**
 * A null list gives zero rows. A null entry still gets a row, with empty texts and a click that
 * does nothing.
 */
class CouncilMyCouncilAdapter(private val categories: List<CouncilMyCouncilCategory?>?, internal val onClickMyCouncil: (CouncilMyCouncilCategory) -> Unit) :
    RecyclerView.Adapter<CouncilMyCouncilViewHolder>() {


    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CouncilMyCouncilViewHolder, position: Int) {
        val category = categories?.get(position)
        holder.binding.tvCategoryName.text = category?.categoryName
        // OR-ing the underline flag in leaves it unchanged on repeated binds of a recycled row.
        holder.binding.tvViewAllSubCategory.paintFlags = holder.binding.tvViewAllSubCategory.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        holder.binding.tvViewAllSubCategory.visibility = View.GONE
        holder.binding.tvSubCategory2.visibility = View.VISIBLE
        // With five subcategories, this shows the first two names and "+3 More" (5 - 2). The !! on
        // the next lines cannot fail here, because a size above 2 means the list exists.
        if ((category?.subCategory?.size ?: 0) > 2) {
            holder.binding.tvViewAllSubCategory.visibility = View.VISIBLE
            holder.binding.tvSubCategory1.text = category?.subCategory?.get(0)?.subCategoryNAme
            holder.binding.tvSubCategory2.text = category?.subCategory?.get(1)?.subCategoryNAme
            holder.binding.tvViewAllSubCategory.text = "+" + (category?.subCategory!!.size - 2) + " More"
        } else if (category?.subCategory?.size == 2) {
            holder.binding.tvSubCategory1.text = category!!.subCategory!![0].subCategoryNAme
            holder.binding.tvSubCategory2.text = category.subCategory!![1].subCategoryNAme
        } else if (category?.subCategory?.size == 1) {
            holder.binding.tvSubCategory1.text = category!!.subCategory!![0].subCategoryNAme
            holder.binding.tvSubCategory2.visibility = View.INVISIBLE
        } else {
            // Covers a null or empty subcategory list. Both names are cleared, and the second
            // stays VISIBLE from the reset above.
            holder.binding.tvSubCategory1.text = ""
            holder.binding.tvSubCategory2.text = ""
        }
        // The lambda captures the category from this bind, so a recycled row reports its current
        // item.
        holder.binding.root.setOnClickListener {
            if (category != null) {
                onClickMyCouncil(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouncilMyCouncilViewHolder {
        val binding = ItemMyCouncilsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouncilMyCouncilViewHolder(binding)
    }
}
