/*
 * Shows council categories as a single-choice list. The chosen category is tinted ripple_color and
 * the rest black_text, with categories matched by id. A tap stores the new selection, redraws
 * every row so the highlight moves, and then tells the listener the position. selectedCategory is
 * a var that the caller can also read or preset.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.coe.CouncilCategory

class CouncilCategoryAskAdapter(internal val categoryList: List<CouncilCategory>?, internal var selectedCategory:CouncilCategory?, internal val listener: CouncilCategoryItemSelectListener?) : RecyclerView.Adapter<CouncilCategoryAskAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.adapter_layout_subcategory_option, parent, false)
        return ViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        // categoryList must be non-null, because the !! throws on null.
        return categoryList?.size!!;
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(categoryList?.get(position), selectedCategory);
        holder.tvCategory.setOnClickListener {
            // The position is re-read at tap time and shadows the bind-time parameter, so the item
            // that gets selected is the one currently at that row.
            val position = holder.adapterPosition
            selectedCategory = categoryList?.get(position)
            // A full refresh is needed because two rows change color, the one that was selected
            // before and the one selected now.
            notifyDataSetChanged()
            listener?.onItemClick(position)
        }
    }

    class ViewHolder(view: View, listener: CouncilCategoryItemSelectListener?) : RecyclerView.ViewHolder(view) {
        val tvCategory=view.findViewById<TextView>(R.id.tv_item);
        fun bindView(councilCategory: CouncilCategory?, selectedCategory: CouncilCategory?) {
            tvCategory.text=councilCategory?.name
            // Matching by id means a different object with the same id still counts as selected.
            tvCategory.setTextColor(itemView.context.getColor(when(councilCategory?.id==selectedCategory?.id) {
                true ->R.color.ripple_color;
                else->R.color.black_text
            }));
        }
    }
}
