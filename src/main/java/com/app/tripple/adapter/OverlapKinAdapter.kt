/*
 * Shows a capped row of kin request avatars: up to five pictures, then a sixth cell with a "+N"
 * count of the remaining requests. submitList replaces the one backing list and redraws
 * everything. Item count, view type and binding all read that same list, so the cap and the count
 * always agree.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemOverlapRequestBinding
import com.app.tripple.model.response.kins.KinRequest

class OverlapKinAdapter : RecyclerView.Adapter<OverlapKinViewHolder>() {


    /**
     * Index of the overflow cell. The item count is capped at this value plus one.
     */
    private val moreItemPosition = 5
    private val kinRequests = ArrayList<KinRequest?>()

    /**
     * Worked example: 9 requests give 6 cells, with avatars at positions 0 to 4 and "+4" at
     * position 5. 6 requests also give 6 cells, and the last one becomes "+1". 3 requests give 3
     * avatars.
     */
    override fun getItemCount(): Int {
        return if (kinRequests.size > moreItemPosition + 1) {
            moreItemPosition + 1
        } else {
            kinRequests.size
        }
    }

    /**
     * Type 0 is the overflow cell and type 1 is an avatar. Position 5 exists only once the count
     * reaches 6.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == moreItemPosition) {
            0
        } else
            1
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OverlapKinViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // Holders are recycled between the two types, so each branch sets the visibility
                // of the picture and text views itself.
                holder.binding.civUserPic.visibility = View.INVISIBLE
                if (kinRequests.size >= moreItemPosition + 1) {
                    holder.binding.tvMore.visibility = View.VISIBLE
                    holder.binding.tvMore.text =
                        "+" + (kinRequests.size - moreItemPosition).toString()
                }
            }
            1 -> {
                holder.binding.civUserPic.setImageValues(
                    "https://media.example/" + kinRequests[position]?.profilePic,
                    kinRequests[position]?.userId,
                    kinRequests[position]?.fName,
                    kinRequests[position]?.lName,
                    kinRequests[position]?.isDeceased
                )
                holder.binding.tvMore.visibility = View.GONE
                holder.binding.civUserPic.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlapKinViewHolder {
        return OverlapKinViewHolder(
            ItemOverlapRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: Collection<KinRequest>) {
        // The list is refilled in place, and no diff is computed, so every cell is rebound.
        kinRequests.clear()
        kinRequests.addAll(list)
        notifyDataSetChanged()
    }

}
