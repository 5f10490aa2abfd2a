/*
 * Lists subcategory options for choosing one. The option whose id matches selectedSubCategory is
 * coloured ripple_color, and the rest are black_text. itemList and the internal fields let the
 * click helper read the rows and the current selection.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click3.ItemClickDispatcher
import com.app.tripple.R
import com.app.tripple.model.response.coe.CouncilSubCategory

/**
 * selectedSubCategory is a var, so the selection can change after the adapter is built;
 * itemSelectListener may be null.
 */
class CouncilSubCategoryAskAdapter(internal val subCategories: List<CouncilSubCategory?>?, internal var selectedSubCategory: CouncilSubCategory?, internal val itemSelectListener: CouncilSubCategoryItemSelectListener?) :
    RecyclerView.Adapter<CouncilSubCategoryAskAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return subCategories?.size ?: 0
    }

    val itemList: List<CouncilSubCategory?>?
        get() = subCategories

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(subCategories?.get(position), selectedSubCategory)
        // The click selects the row, reports its position and redraws the list.
        holder.tvCategory.setOnClickListener(ItemClickDispatcher(9, this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_layout_subcategory_option, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCategory: TextView = view.findViewById(R.id.tv_item)

        fun bindView(councilCategory: CouncilSubCategory?, selectedCategory: CouncilSubCategory?) {
            tvCategory.text = councilCategory?.name
            // Options are compared by id, so with a selected id of 4, only the option with id 4 is
            // highlighted. When both ids are null they compare equal, so a null option is
            // highlighted if the selection is also null.
            tvCategory.setTextColor(itemView.context.getColor(if (councilCategory?.id == selectedCategory?.id) R.color.ripple_color else R.color.black_text))
        }
    }

    /**
     * Only stores the new selection without notifying the adapter. Colours change when the rows
     * are bound again.
     */
    fun refreshSelectedItem(subCategory: CouncilSubCategory) {
        selectedSubCategory = subCategory
    }

}
