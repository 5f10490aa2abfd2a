/*
 * Shows cast categories as a single-choice list in which tapping a row's name or its check toggles
 * that row's selection. The chosen row is tracked twice: selectedPosition drives the check mark,
 * while categoriesSelectionId, which may be preset through the constructor, re-marks its matching
 * row whenever that row binds. Each toggle updates both values, reports the id to the listener and
 * redraws every row.
 */
package com.app.tripple.view.fragment.profile.mycasts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFilterCreationBinding
import com.app.tripple.model.response.profile.CastCategoryList

class CastCategoryAdapter(
    private val list: MutableList<CastCategoryList>,
    internal val listener: CastCategorySelectionListener?,
    internal var categoriesSelectionId: Int?
) :
    RecyclerView.Adapter<ViewFilterByCategoryViewHolder>() {
    /**
     * Index of the checked row; -1 means no row is checked.
     */
    internal var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun addData(userResult: List<CastCategoryList>) {
        list.addAll(userResult)
        // Keep only the first category for each id
        val distinctCategories = list.distinctBy { it.id }
        // Clearing and refilling dedupes the passed-in list in place rather than replacing it, so
        // existing entries win over incoming ones that share an id.
        list.clear()
        list.addAll(distinctCategories)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewFilterByCategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val category = list[position]

        // Capitalises only the first letter and lowercases the rest, so "mOVIE" shows as "Movie".
        holder.binding.tvName.text =
            "${category.category_name?.substring(0,1)?.uppercase()}${category.category_name?.substring(1)?.lowercase()}"

        if(categoriesSelectionId == category.id){
            selectedPosition = position
        }
        holder.binding.rbCheck.isSelected = position == selectedPosition
        // Both the name and the check toggle the selection of this category
        holder.binding.tvName.setOnClickListener {
            // Toggles from the check's current state, so tapping the already checked row clears
            // the selection and reports (null, false).
            val isSelected = !holder.binding.rbCheck.isSelected
            selectedPosition = if (isSelected) position else -1
            categoriesSelectionId = if (isSelected) category.id else null
            listener?.onSelectionListener(categoriesSelectionId, isSelected)
            // A full refresh is needed so the previously checked row loses its mark.
            notifyDataSetChanged()
        }
        holder.binding.rbCheck.setOnClickListener {
            val isSelected = !holder.binding.rbCheck.isSelected
            selectedPosition = if (isSelected) position else -1
            categoriesSelectionId = if (isSelected) category.id else null
            listener?.onSelectionListener(categoriesSelectionId, isSelected)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewFilterByCategoryViewHolder {
        val binding = ItemFilterCreationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewFilterByCategoryViewHolder(binding)
    }

}
