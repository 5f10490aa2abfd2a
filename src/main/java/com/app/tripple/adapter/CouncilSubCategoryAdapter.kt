/*
 * Binds subcategories to rows that each have a follow check box, a title and a delete area. Each
 * bind sets the box from isFollow, shows rightView only to the row's creator, and capitalises the
 * name. Clicks go to helper listeners that are given this adapter and the holder. list exposes the
 * backing list so they can look up rows.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.CouncilSubCategoryClickListener
import app.click.FragmentClickListener
import com.app.tripple.databinding.ItemCouncilSubCategoryBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.response.coe.CouncilSubCategory
import java.util.ArrayList
import java.util.Locale

/**
 * By default showAddIcon is true and currentUserId is null. With a null user id, rightView appears
 * only for rows whose createdBy is also null.
 */
class CouncilSubCategoryAdapter(private val subCategories: List<CouncilSubCategory>?, internal val listener: ViewClickListener, private val showAddIcon: Boolean = true, private val currentUserId: Int? = null) :
    RecyclerView.Adapter<CouncilSubCategoryViewHolder>() {

    /**
     * Starts empty and is not changed in this class; being internal, it can be changed from the
     * same module.
     */
    internal val selectedIds = ArrayList<Int>()


    override fun getItemCount(): Int {
        return subCategories?.size ?: 0
    }

    val list: List<CouncilSubCategory>?
        get() = subCategories

    override fun onBindViewHolder(holder: CouncilSubCategoryViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding only runs when the list exists.
        val category = subCategories?.get(position)!!
        holder.binding.rbReport.visibility = if (showAddIcon) View.VISIBLE else View.GONE
        // The box is checked only when isFollow is exactly 1; null or any other value leaves it
        // unchecked.
        holder.binding.rbReport.isChecked = category.isFollow != null && category.isFollow == 1
        holder.binding.rightView.visibility = if (currentUserId == category.createdBy) View.VISIBLE else View.GONE
        // The check box follows or unfollows, the title opens the detail and the delete area
        // deletes, each reported with the row's position.
        holder.binding.rbReport.setOnClickListener(FragmentClickListener(category, this, holder, 3))
        // For example, "travel" becomes "Travel" using the default locale's title case. A null
        // name leaves the title null.
        holder.binding.tvTitle.text = category.name?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        holder.binding.tvTitle.setOnClickListener(CouncilSubCategoryClickListener(this, holder, 0))
        holder.binding.flDelete.setOnClickListener(CouncilSubCategoryClickListener(this, holder, 1))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouncilSubCategoryViewHolder {
        val binding = ItemCouncilSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouncilSubCategoryViewHolder(binding)
    }


}
