/*
 * Shows market categories as a list of names, appending batches through addData with duplicate ids
 * removed. Each row reports its id and name to the MarketCategoryClickListener when tapped. A
 * divider is drawn under every row except the last, decided on each bind from the row's position
 * and the list size.
 */
package com.app.tripple.marketplace

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.LayoutMarketCategoryBinding
import com.app.tripple.model.response.MarketCategoryList

class MarketCategoryAdapter(
    context: Context,
    val categoryList: MutableList<MarketCategoryList>,
    val marketCategoryClick: MarketCategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<MarketCategoryList>) {
        categoryList.addAll(data)
        // Keep only the first category for each id
        val distinctCategories = categoryList.distinctBy {
            it.id
        }
        categoryList.clear()
        categoryList.addAll(distinctCategories)
        // Rebinding every row here also lets the previous last row show its divider again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder returns nothing but MarketCategoryViewHolder.
        val categoryViewHolder = holder as MarketCategoryViewHolder
        categoryViewHolder.bind(categoryList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarketCategoryViewHolder(
            LayoutMarketCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface MarketCategoryClickListener {
        fun onCategoryClick(id: Int, categoryName: String)
    }

    inner class MarketCategoryViewHolder(private val binding: LayoutMarketCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(marketCategory: MarketCategoryList, position: Int) {
            binding.txtCategory.text = marketCategory.categoryName

            itemView.setOnClickListener {
                marketCategoryClick.onCategoryClick(marketCategory.id, marketCategory.categoryName)
            }

            // The separator line is hidden only under the last category
            if (absoluteAdapterPosition == categoryList.size - 1) {
                binding.viewLine.visibility = View.GONE
            } else {
                // Set explicitly because a recycled view may still carry GONE from an earlier last
                // row.
                binding.viewLine.visibility = View.VISIBLE
            }
        }

    }

}
