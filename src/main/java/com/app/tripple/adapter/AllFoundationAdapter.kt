/*
 * Lists foundations in a single row layout and keeps the shared foundationList in step with
 * bookmark changes made elsewhere. addDataOnBookmark puts a newly bookmarked item at the top or
 * removes an item that is no longer bookmarked, matched by id. The updateBookmarkData overloads
 * patch one row, by position or by id. The list given to the constructor is the one changed, so
 * the caller sees every edit.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.foundation_list.FoundationData

class AllFoundationAdapter(
    private val foundationList: MutableList<FoundationData>,
    private val listener: RecyclerItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun addDataOnBookmark(data: FoundationData) {
        // An isBookmarked of 1 inserts at index 0 without looking for an existing copy; any other
        // value, null included, removes the first row with the same id, if there is one.
        if (data.isBookmarked != null && data.isBookmarked == 1) {
            foundationList.add(0, data)
            notifyItemInserted(0)
        } else {
            foundationList.indexOfFirst { it.id == data.id }.apply {
                if (this > -1) {
                    removeData(this)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<FoundationData>) {
        foundationList.addAll(list)
        notifyDataSetChanged()
    }

    /** The rows shown, the same list the adapter changes. */
    val list: MutableList<FoundationData> get() = foundationList

    /** Replaces the row at [position] with [data], as the detail screen returned it. */
    fun refreshData(data: FoundationData, position: Int) {
        foundationList[position] = data
        notifyItemChanged(position)
    }

    fun removeData(position: Int): FoundationData {
        val data = foundationList[position]
        foundationList.removeAt(position)
        notifyItemRemoved(position)
        return data
    }

    fun updateBookmarkData(status: Boolean, position: Int): FoundationData {
        // -1, which indexOfFirst returns on a miss, skips the update and returns a new
        // FoundationData instead of an item from the list.
        if (position != -1) {
            foundationList[position].isBookmarked = if (status) 1 else 0
            notifyItemChanged(position)
            return foundationList[position]
        }
        return FoundationData()
    }

    fun updateBookmarkData(
        data: FoundationData
    ) {
        // Matches by id and swaps in the whole object; an id not in the list changes nothing.
        val index = foundationList.indexOfFirst {
            it.id == data.id
        }
        if (index > -1) {
            foundationList[index] = data
            notifyItemChanged(index)
        }
    }

    fun updateBookmarkData(
        data: FoundationData,
        status: Boolean
    ) {
        // Uses the same id lookup, but only sets isBookmarked on the existing row and keeps its
        // other fields.
        val index = foundationList.indexOfFirst {
            it.id == data.id
        }
        if (index > -1) {
            foundationList[index].isBookmarked = if (status) 1 else 0
            notifyItemChanged(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        foundationList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return foundationList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FoundationViewHolder).let {
            val foundationData = foundationList[position]
            it.bind(foundationData, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowItemFoundationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FoundationViewHolder(binding)
    }


    fun isLoaderVisible(): Boolean {
        return false
    }

    fun removeLoading() {
    }
}
