/*
 * Lists key/value rows from DisplayFormat items through a ListAdapter. Lists handed to submitList
 * are compared with DiffCallback off the main thread, so only the rows that changed are rebound.
 */
package com.app.tripple.view.activities

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemWillDataDisplyBinding
import com.app.tripple.model.request.zenlaTo.DisplayFormat

class DataFieldAdapter :
    ListAdapter<DisplayFormat, DataFieldAdapter.DataViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val item = getItem(position)
        holder.displayData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        // Inflated without a parent, so the row's root gets no layout params from the
        // RecyclerView.
        val binding = ItemWillDataDisplyBinding.inflate(LayoutInflater.from(parent.context))
        return DataViewHolder(binding)
    }

    // ViewHolder class
    class DataViewHolder(
        private val binding: ItemWillDataDisplyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun displayData(data: DisplayFormat) {
            binding.apply {
                tvKey.text = data.key
                tvValue.text = data.value
            }
        }
    }

    // Utility class for comparing items in the list
    class DiffCallback : DiffUtil.ItemCallback<DisplayFormat>() {

        /**
         * Items with equal keys count as one row, so a new value under the same key updates that
         * row in place.
         */
        override fun areItemsTheSame(oldItem: DisplayFormat, newItem: DisplayFormat): Boolean {
            return oldItem.key == newItem.key // Items are identified by their key
        }

        override fun areContentsTheSame(oldItem: DisplayFormat, newItem: DisplayFormat): Boolean {
            // Uses DisplayFormat's equals to decide whether a row with the same key needs
            // rebinding.
            return oldItem == newItem
        }
    }
}
