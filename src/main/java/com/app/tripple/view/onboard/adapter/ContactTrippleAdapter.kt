/*
 * Lists contacts from a server response, with a name search and a connect button on each row.
 * contactList holds every loaded contact: addData appends a page and drops repeated user_id
 * values, and the filter puts the full-name matches into filteredList. filteredList starts as the
 * same object as contactList, so changes made in place show until a search replaces it. bind picks
 * the button icon from the relationship flags.
 */
package com.app.tripple.view.onboard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.R
import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.databinding.ItemMyConnectionBinding
import com.app.tripple.model.response.ContactList

import java.util.ArrayList
import java.util.Locale

class ContactTrippleAdapter(
    val context: Context,
    val contactList: MutableList<ContactList>,
    val contactClickListener: ContactClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var filteredList: List<ContactList> = arrayListOf()

    init {
        filteredList = contactList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<ContactList>) {
        contactList.addAll(data)
        // distinctBy keeps the first entry for each user_id, in order, so existing rows win. For
        // example, [1, 2] plus [2, 3] gives [1, 2, 3], keeping the original contact 2.
        val distinctContacts = contactList.distinctBy { t -> t.user_id }
        contactList.clear()
        contactList.addAll(distinctContacts)
        notifyDataSetChanged()
    }

    fun clearData() {
        // The size is read before clearing because filteredList may be the same object as
        // contactList and would already be empty. Pointing filteredList back at contactList also
        // drops any search result.
        val size = filteredList.size
        contactList.clear()
        filteredList = contactList
        notifyItemRangeRemoved(0, size)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val searchString = charSequence?.toString()
                val isClean = searchString != null && !searchString.isEmpty()
                val newList = if (isClean) {
                    val filteredResults = ArrayList<ContactList>()
                    for (result: ContactList in contactList) {
                        // First and last names are joined with a space, so a query that spans both
                        // names, such as "n sm" for Ann Smith, matches. A null or empty query
                        // returns contactList itself.
                        val concat = "${result.first_name} ${result.last_name}".lowercase(Locale.ROOT)
                        if (concat
                                .contains(searchString?.lowercase(Locale.ROOT) as CharSequence)
                        ) {
                            filteredResults.add(result)
                        }
                    }
                    filteredResults
                } else {
                    contactList
                }
                val filterResult = FilterResults()
                filterResult.values = newList
                return filterResult
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResult: FilterResults?) {
                // A null result, or one whose values are not a list, shows no rows and reports the
                // empty view.
                filteredList = if (filterResult != null) {
                    when (filterResult.values) {
                        is MutableList<*> -> {
                            filterResult.values as MutableList<ContactList>
                        }

                        else -> {
                            ArrayList()
                        }
                    }
                } else {
                    ArrayList()
                }
                contactClickListener.showEmptyView(filteredList.size <= 0)
                notifyDataSetChanged()
            }
        }
    }


    override fun getItemCount() = filteredList.size

    fun notifyUpdateRequest(updatePosition: Int){
        // updatePosition must be an index into the shown filteredList. Setting is_requested to 1
        // makes bind show the connected icon and disable the button.
        filteredList[updatePosition].is_requested = 1
        notifyItemChanged(updatePosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactTrippleViewHolder) {
            holder.bind(filteredList[position], position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMyConnectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContactTrippleViewHolder(binding)
    }

    inner class ContactTrippleViewHolder(private val binding: ItemMyConnectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(user: ContactList, position: Int) {
            binding.imgUser.setImageValues(
                user.profile_pic ?: "",
                user.user_id,
                user.first_name,
                user.last_name,
                user.is_deceased
            )
            binding.tvName.text = "${user.first_name} ${user.last_name}"
            // Both branches set the end drawable because RecyclerView reuses holders; otherwise a
            // family row's icon would remain on a later non-family row. The padding of 10 is in
            // pixels.
            if (user.is_family == 1) {
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_other_user_pro_fam, 0)
                binding.tvName.compoundDrawablePadding = 10
            }
            else {
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.tvUserName.text = user.username.toString()
            // If any of the four flags equals 1, the connected icon is shown. Only a contact with
            // none of them set gets the connect icon.
            val icon =
                if (user.is_friend == 1) R.drawable.ic_connected_icon
                else if (user.is_requested == 1) R.drawable.ic_connected_icon
                else if (user.is_family == 1) R.drawable.ic_connected_icon
                else if (user.is_family_requested == 1) R.drawable.ic_connected_icon
                else R.drawable.ic_connect_icon
            binding.imgIcon.setImageResource(icon)
            // Both branches set the enabled state for the same reuse reason, so a disabled button
            // never carries over to a row that can still connect.
            if (icon == R.drawable.ic_connected_icon) {
                binding.imgIcon.isClickable = false
                binding.imgIcon.isEnabled = false
            } else {
                binding.imgIcon.isClickable = true
                binding.imgIcon.isEnabled = true
            }

            // The dispatcher receives the contact and its position at bind time. A disabled icon
            // does not deliver taps, so only unconnected rows reach it.
            binding.imgIcon.setOnClickListener(
                AdapterClickDispatcher(
                user,
                this@ContactTrippleAdapter,
                position,
                23
            ))
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    interface ContactClickListener {
        /**
         * showEmptyView receives true when the filter leaves no rows.
         */
        fun onReuqestClick(user: ContactList, position: Int)
        fun showEmptyView(showEmptyView: Boolean)
    }
}
