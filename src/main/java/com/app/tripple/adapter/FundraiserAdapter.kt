/*
 * Holds a mutable, paged list of fundraisers and binds each one into the foundation row layout
 * through FundraiserViewHolder. Pages are appended with a full redraw, and clearData empties the
 * list before a fresh load. The bookmark and remove methods change one position, notify only that
 * row and return the affected item.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.communities.FundraiserData

class FundraiserAdapter(
    private val fundraisers: MutableList<FundraiserData>,
    private val listener: FundraiserItemClick,
) :
    RecyclerView.Adapter<FundraiserViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<FundraiserData>) {
        this.fundraisers.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        this.fundraisers.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fundraisers.size

    override fun onBindViewHolder(holder: FundraiserViewHolder, position: Int) {
        holder.bind(fundraisers[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundraiserViewHolder {
        val binding = RowItemFoundationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FundraiserViewHolder(binding)
    }

    /**
     * The bookmark is stored as 1 or 0, which is how the view holder reads it. The position must
     * be a valid index, or the list access throws.
     */
    fun updateBookmarkData(status: Boolean, position: Int): FundraiserData {
        fundraisers[position].isBookmarked = if (status) 1 else 0
        notifyItemChanged(position)
        return fundraisers[position]
    }

    fun removeData(position: Int): FundraiserData {
        // The item is read before removal so it can still be returned after it leaves the list.
        val removed = fundraisers[position]
        fundraisers.removeAt(position)
        notifyItemRemoved(position)
        return removed
    }
}
