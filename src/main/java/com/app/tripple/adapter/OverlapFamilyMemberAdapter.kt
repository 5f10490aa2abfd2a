/*
 * Shows family-member avatars in an overlapping strip: at most six avatars, then a null entry that
 * renders as a "+N" counter. submitList trims the list and first stores its full size, which the
 * counter needs.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemOverlapRequestBinding
import com.app.tripple.model.response.profile.MyFamilyMemberResult

class OverlapFamilyMemberAdapter : RecyclerView.Adapter<OverlapFamilyMemberViewHolder>() {
    private val items = arrayListOf<MyFamilyMemberResult?>()
    private val maxVisible = 6
    /**
     * Stays -1 until the first submitList, and the counter stays hidden while it is -1.
     */
    private var totalCount = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= OverlapFamilyMemberViewHolder(
        ItemOverlapRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = items.size

    /**
     * The null entry added by submitList is the only item of type 0.
     */
    override fun getItemViewType(position: Int) = if (items[position] == null) 0 else 1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OverlapFamilyMemberViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                holder.binding.civUserPic.visibility = View.INVISIBLE
                if (items.size > maxVisible && totalCount != -1) {
                    // With 9 members, submitList keeps six plus the null entry, so items.size is 7
                    // and the counter reads "+3".
                    val more = totalCount - maxVisible
                    holder.binding.tvMore.visibility = View.VISIBLE
                    holder.binding.tvMore.text = "+$more"
                }
            }
            1 -> {
                holder.binding.civUserPic.setImageValues(
                    items[position]?.profilePic ?: "",
                    items[position]?.userId,
                    items[position]?.fName, items[position]?.lastName,
                    items[position]?.isDeceased
                )
                // Reset because a recycled holder may have shown the counter.
                holder.binding.tvMore.visibility = View.GONE
                holder.binding.civUserPic.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItemList: Collection<MyFamilyMemberResult>) {
        items.clear()
        items.addAll(newItemList)
        totalCount = items.size
        if (items.size > maxVisible) {
            // Drops everything past the sixth member before adding the null marker, so
            // getItemCount is at most 7.
            items.subList(maxVisible, items.size).clear()
            items.add(null)
        }
        notifyDataSetChanged()
    }
}
