/*
 * Lists foundation categories as tappable text rows and colours the row whose id equals
 * selectedCategoryId. The selection is fixed when the adapter is built, and the adapter has no way
 * to change it. To show another selection, the screen needs a new adapter. A tap is reported as
 * the row's adapter position through RecyclerItemClick, and the caller looks up the category from
 * it.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.foundation_list.FoundationCategories

class FoundationCategoryAdapter(
    private val categories: List<FoundationCategories>,
    private val selectedCategoryId: Int?,
    private val itemClick: RecyclerItemClick,
    ) :
    RecyclerView.Adapter<FoundationCategoryAdapter.FoundationCategoryViewHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: FoundationCategoryViewHolder, position: Int) {
        holder.bind(
            categories[position],
            itemClick,
            selectedCategoryId
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FoundationCategoryViewHolder {
        return FoundationCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_foundation_category, parent, false)
        )
    }

    class FoundationCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read from the newly inflated row before any highlight is applied. A recycled row that
         * was highlighted can then go back to the layout's original colours.
         */
        private val defaultTextColors = itemView.findViewById<TextView>(R.id.tv_category).textColors
        fun bind(
            category: FoundationCategories,
            itemClick: RecyclerItemClick,
            selectedCategoryId: Int?
        ) {
            val categoryName = itemView.findViewById<TextView>(R.id.tv_category)
            // The selected row gets the highlight colour. Other rows get the colour from the layout.
            if (selectedCategoryId == category.id) {
                categoryName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.ripple_color
                    )
                )
            } else {
                categoryName.setTextColor(defaultTextColors)
            }
            categoryName.text = category.categoryName
            categoryName.setOnClickListener {
                // The position is read at tap time, not captured when the row is bound.
                itemClick.onItemClick(adapterPosition)
            }
        }
    }


    /**
     * Receives the tapped row's adapter position. The category itself is not passed.
     */
    interface RecyclerItemClick {
        fun onItemClick(position: Int?)
    }

}
