/*
 * Shows the user's connections and narrows them by name as a search term changes. getFilter builds
 * an Android Filter: performFiltering picks matching rows from the full list, and publishResults
 * stores them in filteredList, reports emptiness to listener and redraws. Binding, item count and
 * notifyUser all read filteredList, so positions refer to the rows currently shown, not to the
 * full list. A row tap goes to ItemClickDispatcher with code 25 and the bound FriendsResult.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.databinding.MyConnectionItemBinding
import com.app.tripple.model.response.profile.FriendsResult
import app.click3.ItemClickDispatcher

class MyConnectionAdapter(
    private val list: List<FriendsResult>,
    val listener: WishesFriendsListener
) : RecyclerView.Adapter<WishesFriendViewHolder>(), Filterable {

    /**
     * Starts as the full list, the same object passed in, and each publishResults replaces it as a
     * whole.
     */
    var filteredList: List<FriendsResult> = ArrayList()

    init {
        filteredList = list
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread under the Filter contract, so it only reads list and builds
             * a new result.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val inputTerm = constraint?.toString()
                val result =
                    if (inputTerm.isNullOrEmpty() || inputTerm.isNullOrEmpty()) list else {
                        val tempList =
                            list.filter {
                                (it.fName + " " + it.lastName).lowercase().contains(
                                    inputTerm.lowercase()
                                )
                            }
                        tempList
                    }

                val filteredResult =
                    result
                val filterResult = FilterResults()
                filterResult.values = filteredResult
                return filterResult
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // Any value that is not a MutableList is shown as an empty list.
                filteredList =
                    if (results?.values is MutableList<*>) results.values as MutableList<FriendsResult> else mutableListOf()
                // Tells the listener to show its empty state when nothing matched.
                listener.showEmptyView(filteredList.size == 0)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * Searches filteredList, the rows shown, and notifies the index of the first match only.
     * Rows with a null id never match.
     */
    fun notifyUser(userId: Int) {
        for (i in 0 until filteredList.size) {
            if (filteredList[i].id?.let { userId == it } == true) {
                notifyItemChanged(i)
                break
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: WishesFriendViewHolder, position: Int) {
        val user = filteredList[position]
        val lastName = user.lastName
        // A null profilePic is passed on as an empty string.
        holder.binding.imgProfile.setImageValues(
            user.profilePic ?: "",
            user.id,
            user.fName,
            user.lastName,user.isDeceased
        )

        holder.binding.tvName.text = user.fName + " " + lastName
        holder.binding.tvSubName.text = user.username.toString()

        holder.itemView.setOnClickListener(
            ItemClickDispatcher(
                25, this@MyConnectionAdapter, user
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishesFriendViewHolder {
        return WishesFriendViewHolder(
            MyConnectionItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

}
