/*
 * Lists communities in a single row layout; CommunitiesViewHolder binds each row and passes taps
 * to the listener. The constructor's list is the one that gets changed, so the caller and the
 * adapter share it. Paging appends a page and then removes repeated ids, while removal and
 * bookmark changes notify only the affected row.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.communities.CommunitiesData

class AllCommunitiesAdapter(
    private val communitiesList: MutableList<CommunitiesData>,
    private val listener: CommunitiesItemClick
) : RecyclerView.Adapter<CommunitiesViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<CommunitiesData>) {
        communitiesList.addAll(list)
        val seen = HashSet<Any?>()
        // An item survives only if its id is new to seen, so the earliest copy wins: ids 1, 2 plus
        // a page with 2, 3 give 1, 2, 3.
        communitiesList.retainAll { seen.add(it.id) }
        notifyDataSetChanged()
    }

    /**
     * Returns the removed item to the caller; a position out of range makes the list throw.
     */
    fun removeData(position: Int): CommunitiesData {
        val communitiesData = communitiesList[position]
        communitiesList.removeAt(position)
        notifyItemRemoved(position)
        return communitiesData
    }

    /**
     * Stores the flag as 1 or 0, redraws that row and returns the changed item.
     */
    fun updateBookmarkData(status: Boolean, position: Int): CommunitiesData {
        communitiesList[position].isBookmarked = if (status) 1 else 0
        notifyItemChanged(position)
        return communitiesList[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        communitiesList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return communitiesList.size
    }

    override fun onBindViewHolder(holder: CommunitiesViewHolder, position: Int) {
        val communitiesData = communitiesList[position]
        holder.bind(communitiesData, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunitiesViewHolder {
        val binding = RowItemFoundationBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommunitiesViewHolder(binding)
    }
}
