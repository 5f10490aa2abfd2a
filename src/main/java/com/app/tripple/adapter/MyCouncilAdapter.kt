/*
 * Shows each council category as a row with its title, plus a divider only when the list holds at
 * least two categories. Each row's MyCouncilViewHolder builds its own nested sub-category list and
 * hands the shared listener down to it. refreshData replaces the contents of the list passed to
 * the constructor in place and redraws everything.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyCouncilBinding
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory

class MyCouncilAdapter(
    private val list: MutableList<CouncilMyCouncilCategory>,
    private val listener: MyCouncilSubCategoryListener?
) : RecyclerView.Adapter<MyCouncilViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyCouncilViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.categoryName
        // The divider depends on the list size, not on the position, so with two or more
        // categories every row shows it, including the last one.
        holder.binding.divider.visibility = if (list.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCouncilViewHolder {
        return MyCouncilViewHolder(
            ItemMyCouncilBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(data: MutableList<CouncilMyCouncilCategory>) {
        // The held list is cleared before copying. If data is the same list instance, clear
        // empties it first and the adapter ends up with no rows.
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }
}
