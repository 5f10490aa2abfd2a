/*
 * Shows up to six pending-connection avatars in an overlapping strip, and the sixth slot turns
 * into a "+N" counter. submitList replaces all items and redraws, and nothing else changes the
 * list.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemOverlapRequestBinding
import com.app.tripple.model.response.connection.ConnectionPending

class OverlapConnectionRequestAdapter :
    RecyclerView.Adapter<OverlapConnectionRequestViewHolder>() {
    private val items = arrayListOf<ConnectionPending?>()
    /**
     * Zero-based slot of the counter, which getItemViewType marks as type 0.
     */
    private val moreIndex = 5
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlapConnectionRequestViewHolder {
        val binding = ItemOverlapRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OverlapConnectionRequestViewHolder(binding)
    }

    override fun getItemCount(): Int {
        val size = items.size
        // Capped at six, so with 8 pending requests only positions 0 to 5 exist.
        return if (size > 6) 6 else size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == moreIndex) 0 else 1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OverlapConnectionRequestViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // INVISIBLE keeps the avatar's space in the row, unlike GONE.
                holder.binding.civUserPic.visibility = View.INVISIBLE
                if (items.size >= 6) {
                    holder.binding.tvMore.visibility = View.VISIBLE
                    // N is the number not drawn as avatars: 8 requests show five avatars and "+3".
                    holder.binding.tvMore.text =
                        "+${items.size.minus(moreIndex)}"
                }
            }

            1 -> {
                holder.binding.civUserPic.setImageValues(
                    items[position]?.profile_pic ?: "",
                    items[position]?.user_id,
                    items[position]?.first_name, items[position]?.last_name,
                    items[position]?.is_deceased
                )
                // Reset because a holder used for the counter may be recycled into an avatar slot.
                holder.binding.tvMore.visibility = View.GONE
                holder.binding.civUserPic.visibility = View.VISIBLE
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: Collection<ConnectionPending>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
