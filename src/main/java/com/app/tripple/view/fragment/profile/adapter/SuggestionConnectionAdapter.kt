/*
 * Shows up to fifteen contact suggestions in a RecyclerView and narrows them by a name search
 * through its Filter. contactList holds every suggestion, while filteredList holds the rows shown.
 * The filter's background step builds a new list from contactList, and publishResults swaps that
 * list in and tells the listener whether nothing matched. A tap on a row's connect button reports
 * the user and the row's index into filteredList, and the caller can pass that index back to
 * removeItem to drop the contact from both lists.
 */
package com.app.tripple.view.fragment.profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutSuggestionBinding
import com.app.tripple.model.response.ContactList
import java.util.Locale

class SuggestionConnectionAdapter(
    val context: Context,
    val contactList: MutableList<ContactList>,
    val suggestionClickListener: SuggestionClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * These are the rows currently shown. The list starts as the very same object as contactList,
     * and an empty query makes it that object again, which removeItem relies on.
     */
    var filteredList: List<ContactList> = mutableListOf()

    init {
        filteredList = contactList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()
                // A null or empty query returns contactList itself, not a copy. Otherwise the
                // match is a case-insensitive substring test on "first last", so the query "n s"
                // matches Ann Smith.
                val result = if (query.isNullOrEmpty()) {
                    contactList
                } else {
                    contactList.filter {
                        "${it.first_name} ${it.last_name}".lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT))
                    }
                }

                return FilterResults().apply {
                    values = result
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A result that is not a MutableList gives an empty list. The listener is told to
                // show its empty view exactly when the list is empty.
                filteredList = (results?.values as? MutableList<ContactList>) ?: mutableListOf()
                (filteredList.size > 0).also { suggestionClickListener.showEmptyView(!it) }
                notifyDataSetChanged()
            }
        }
    }

    // Shows at most 15 suggestions
    override fun getItemCount() = if (filteredList.size <= 15) filteredList.size else 15

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactTrippleViewHolder) {
            // Only indexes below the fifteen-row cap are ever bound, so matches beyond that stay
            // in filteredList but never appear.
            holder.bind(filteredList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactTrippleViewHolder(binding)
    }

    inner class ContactTrippleViewHolder(private val binding: LayoutSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(user: ContactList, position: Int) {
            binding.imgUser.setImageValues(
                url = user.profile_pic ?: "",
                userId = user.user_id,
                firstName = user.first_name,
                lastName = user.last_name,
                isDeceased = user.is_deceased,
                size = 5
            )
            binding.txtName.text = "${user.first_name} ${user.last_name}"
            // A family flag of 1 puts the family badge after the name. Any other value, including
            // null, clears the drawables so a recycled view does not keep a previous badge.
            if (user.is_family != null && user.is_family == 1) {
                binding.txtName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_other_user_pro_fam, 0)
                binding.txtName.compoundDrawablePadding = 10
            } else {
                binding.txtName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.imgConnect.setOnClickListener {
                // position indexes filteredList, the same list removeItem indexes.
                suggestionClickListener.onRequestClick(user, position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // A position outside filteredList throws here before anything is removed.
        val item = filteredList[position]
        contactList.remove(item)
        // When both lists are the same object, removing the item from contactList already drops
        // the row. Otherwise a new list without the first equal item is built. The full redraw
        // then rebinds every row, so the positions captured by the click listeners match
        // filteredList again.
        if (filteredList !== contactList) filteredList = filteredList - item
        notifyDataSetChanged()
    }


    interface SuggestionClickListener {
        fun onRequestClick(user: ContactList, position: Int)
        fun showEmptyView(showEmptyView: Boolean)
    }
}
