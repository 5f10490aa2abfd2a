/*
 * Shows council category names one per row from a possibly null list and hides the divider under
 * the last row. Each row's tap goes to an ItemClickDispatcher built with the code 10, this adapter
 * and that row's category.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click3.ItemClickDispatcher
import com.app.tripple.databinding.ItemDiscoverCouncilBinding
import com.app.tripple.model.response.coe.CouncilCategory

/**
 * A null category list shows zero rows; clicks pass the category with whether it has a specialId.
 */
class DiscoverCouncilsAdapter(private val categories: List<CouncilCategory>?, internal val onItemClick: (CouncilCategory, Boolean) -> Unit) :
    RecyclerView.Adapter<DiscoverCouncilsViewHolder>() {


    override fun onBindViewHolder(holder: DiscoverCouncilsViewHolder, position: Int) {

        // With three categories only position 2 hides its divider, and a null list has no rows, so
        // the -1 bound is never reached.
        holder.binding.divider.visibility = if (position == (categories?.size ?: 0) -1) View.GONE else View.VISIBLE
        holder.binding.tvTitle.text = categories?.get(position)?.name
        // The tapped category is looked up by absoluteAdapterPosition, while the title uses the
        // bind position.
        val category = categories?.get(holder.absoluteAdapterPosition)
        holder.itemView.setOnClickListener(ItemClickDispatcher(10, this, category))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverCouncilsViewHolder {
        val binding =
            ItemDiscoverCouncilBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscoverCouncilsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }
}
