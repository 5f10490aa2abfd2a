/*
 * Shows ZenlaToCategory names as tappable text and reports each tap by position through the
 * constructor's callback. updateData swaps the contents of the caller's mutable list and redraws
 * every row, so a reported index points into that list.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemZenlaToCategoryBinding
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategory

class ZenlaToCatAdapter(
    private val categories: MutableList<ZenlaToCategory>,
    private val clickCallback: (category: Int) -> Unit,
) :
    RecyclerView.Adapter<ZenlaToCatAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemZenlaToCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The callback gets the adapter position at click time, not a category id; that position
         * is RecyclerView.NO_POSITION (-1) if the row is tapped while it is being removed or
         * before layout.
         */
        fun bindView(category: ZenlaToCategory, clickCallback: (category: Int) -> Unit) {
            binding.tvItem.text = category.name
            binding.tvItem.setOnClickListener {
                clickCallback.invoke(adapterPosition)
            }
        }

        companion object {
            const val defaultValue = 0
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(catList: List<ZenlaToCategory>) {
        // Clearing and refilling keeps the same list object; passing the adapter's own list here
        // would empty it before the copy, leaving no items.
        categories.clear()
        categories.addAll(catList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemZenlaToCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(categories[position], clickCallback)
    }

    override fun getItemCount() = categories.size


}
