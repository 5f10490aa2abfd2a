/*
 * Shows a searchable list of friends, each row with a radio marker that the user toggles to choose
 * recipients. Binding marks a row as selected when its id appears in selectedConnections. A tap
 * flips the marker and reports the friend to the listener as added or removed. getFilter narrows
 * filteredList by a case-insensitive match on first and last name, and tells the listener whether
 * any rows remain. The setters change shared row state and then rebind every row.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemWishesBinding
import com.app.tripple.model.response.profile.FriendsResult
import java.util.ArrayList
import java.util.Locale

/**
 * The full list stays unchanged; only filteredList is replaced by filtering. The optional
 * selection list seeds which rows start marked.
 */
class WishesFriendsAdapter(
    private val list: List<FriendsResult>,
    val listener: WishesFriendsListener?,
    private val selectedListResponse: MutableList<FriendsResult>? = mutableListOf()

) :
    RecyclerView.Adapter<WishesFriendViewHolder>(), Filterable {
    /**
     * Starts as the full list, so every friend shows before any filter runs.
     */
    var filteredList: List<FriendsResult> = list

    /**
     * Used at bind time to mark rows. It may be null when the constructor receives null.
     */
    private var selectedConnections = selectedListResponse


    /**
     * A non-null list makes both selectedList and selectedConnections point to that same list.
     * Null clears both lists in place instead, which also empties whatever list they last referred
     * to.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedConnectionList(selectedListResponse: MutableList<FriendsResult>?) {
        if (selectedListResponse != null) {
            selectedList = selectedListResponse
            selectedConnections = selectedListResponse
        } else {
            selectedList.clear()
            selectedConnections?.clear()

        }
        notifyDataSetChanged()
    }

    /**
     * Replaced only by setSelectedConnectionList; binding never reads it.
     */
    var selectedList: MutableList<FriendsResult> = mutableListOf()
    /**
     * When true, rows are shown read-only: the radio is disabled and unclickable, and a row tap
     * does nothing.
     */
    private var isOnlyMe = false

    @SuppressLint("NotifyDataSetChanged")
    fun setIsOnlyMe(isMe: Boolean) {
        isOnlyMe = isMe
        notifyDataSetChanged()
    }

    private var showRadioSelection: Boolean = true // Default value
    @SuppressLint("NotifyDataSetChanged")
    fun setShowRadioSelection(showSelection: Boolean) {
        showRadioSelection = showSelection
        notifyDataSetChanged()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onBindViewHolder(
        holder: WishesFriendViewHolder,
        position: Int,
    ) {
        // Indexes filteredList rather than list, so positions follow the current filter.
        val data = filteredList[position]
        holder.binding.tvName.text = data.fName + " " + data.lastName
        holder.binding.tvSubName.text = data.username.toString()
        holder.binding.rbReport.isClickable = !isOnlyMe
        // Writes the combined name back onto the model on every bind.
        data.fullName = data.fName + " " + data.lastName
        holder.binding.imgStar.isVisible = data.verified == "1"
        holder.binding.rbReport.isEnabled = !isOnlyMe

        // Matching is by id, not by object. For example, if the selection holds a friend with id
        // 7, any row whose data.id is 7 shows as selected. An empty or null selection unmarks
        // every row.
        if (!selectedConnections.isNullOrEmpty()) {
            val item = selectedConnections?.find { it?.id == data.id }
            holder.binding.rbReport.isSelected = item != null
        } else {
            holder.binding.rbReport.isSelected = false

        }

        // Show or hide radio button based on flag
        holder.binding.rbReport.isVisible = showRadioSelection

        // Both branches set the end drawable because row views are recycled, and a non-family row
        // must clear an icon left over from a family row.
        if (data.isFamily == 1) {
            holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_other_user_pro_fam),
                null
            )
        }
        else{
            holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                null,
                null
            )
        }
        // A missing picture is passed as an empty string; the other fields go through as they are.
        holder.binding.imgProfile.setImageValues(
            data.profilePic ?: "",
            data.id,
            data.fName,
            data.lastName,
            data.isDeceased
        )

        // The new state depends only on the view's current isSelected. The adapter does not change
        // selectedConnections here; keeping it in step is left to the listener's handling.
        holder.binding.rbReport.setOnClickListener {
            if (holder.binding.rbReport.isSelected) {
                holder.binding.rbReport.isSelected = false
                listener?.onRecipientRemoveListener(data)
            } else {
                holder.binding.rbReport.isSelected = true
                listener?.onSelectionListener(data)
            }
        }
        // Tapping the row acts like tapping its radio button
        holder.binding.clParent.setOnClickListener {
            // Without this check, a tap on a read-only row would still fire the radio's click
            // handler.
            if (!isOnlyMe) {
                holder.binding.rbReport.performClick()
            }
        }
    }




    override fun getItemCount(): Int {
        return filteredList.size
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()
                // An empty or null query brings back the whole list. Otherwise the match is a
                // substring test, so the query "ann" matches "Joanne Smith", because "joanne
                // smith" contains "ann".
                val newList = if (query.isNullOrEmpty()) list else {
                    val filtered = ArrayList<FriendsResult>()
                    for (data in list) {
                        val text = (data.fName + " " + data.lastName).lowercase(Locale.ROOT)
                        if (text.contains(query.lowercase(Locale.ROOT))) {
                            filtered.add(data)
                        }
                    }
                    filtered
                }
                val results = FilterResults()
                results.values = newList
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results don't hold a list, an empty list is shown and the listener is
                // told to show its empty view.
                filteredList =
                    results?.values as? MutableList<FriendsResult> ?: mutableListOf()
                if (filteredList.size > 0) {
                    listener?.showEmptyView(false)
                } else {
                    listener?.showEmptyView(true)
                }
                notifyDataSetChanged()
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): WishesFriendViewHolder {
        return WishesFriendViewHolder(
            ItemWishesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
