/*
 * Lists searched users, each with a connect button, in a RecyclerView and narrows them by name
 * through its Filter. contactList keeps every user, while filteredList holds the rows shown. The
 * Filter builds a new list in a background step, and publishResults swaps it in and tells the
 * listener whether to show its empty view. A tap on an enabled connect button reports the user and
 * the row index to the listener. notifyItemRequested can later flag that row so that its rebind
 * shows the connected icon. The from value switches the button to a rule that uses only the family
 * flags.
 */
package com.app.tripple.view.fragment.profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemMyConnectionBinding
import com.app.tripple.model.response.search.SearchUserDetails
import java.util.Locale

class TrippleUserAdapter(
    val context: Context,
    val contactList: MutableList<SearchUserDetails>,
    val trippleUserAdapterListener: TrippleUserAdapterListener,
    val from: Int? = 0,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * These are the rows shown. The list starts as contactList itself, and an empty query restores
     * that same object rather than a copy.
     */
    var filteredList: List<SearchUserDetails> = mutableListOf()

    init {
        filteredList = contactList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()
                // Matching is a case-insensitive substring test on "first last", so the query "n
                // s" matches Ann Smith. An empty or null query keeps every user.
                val filtered = if (query.isNullOrEmpty()) {
                    contactList
                } else {
                    contactList.filter {
                        "${it.firstName} ${it.lastName}".lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT))
                    }
                }

                return FilterResults().apply {
                    values = filtered
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A result that is not a MutableList gives an empty list. showEmptyView receives
                // true exactly when nothing matched.
                filteredList = (results?.values as? MutableList<SearchUserDetails>) ?: mutableListOf()
                (filteredList.size > 0).also { trippleUserAdapterListener.showEmptyView(!it) }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Marks the shown row at that index as requested and refreshes that same index in the view.
     * The row's item is shared with contactList, so both see the change.
     */
    fun notifyItemRequested(connectedPosition: Int) {
        filteredList[connectedPosition].isRequested = 1
        // Rebinding that index lets bind see isRequested = 1, so the row gets the connected icon
        // and a disabled button, unless from is 1.
        notifyItemChanged(connectedPosition)
    }

    override fun getItemCount() = filteredList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactTrippleViewHolder) {
            holder.bind(filteredList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactTrippleViewHolder(binding)
    }

    inner class ContactTrippleViewHolder(private val binding: ItemMyConnectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(user: SearchUserDetails, position: Int) {
            binding.imgStar.visibility=if (user.verified == "1") View.VISIBLE else View.GONE
            binding.imgUser.setImageValues(
                url = user.profilePic ?: "",
                userId = user.userId,
                firstName = user.firstName,
                lastName = user.lastName,
                isDeceased = user.isDeceased
            )
            binding.tvName.text = "${user.firstName} ${user.lastName}"
            // A family flag of 1 adds the family badge after the name. Any other value, including
            // null, clears the drawables so a recycled view does not keep an old badge.
            if (user.isFamily != null && user.isFamily == 1) {
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_other_user_pro_fam, 0)
                binding.tvName.compoundDrawablePadding = 10
            } else {
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            binding.tvUserName.text = "${user.username}"
            // The first flag equal to 1 wins, and each of the four flags leads to the connected
            // icon. The button therefore stays active only when all four flags are null or differ
            // from 1.
            val res = when {
                user.isConnected != null && user.isConnected == 1 -> R.drawable.ic_connected_icon
                user.isRequested != null && user.isRequested == 1 -> R.drawable.ic_connected_icon
                user.isFamilyRequested != null && user.isFamilyRequested == 1 -> R.drawable.ic_connected_icon
                user.isFamily != null && user.isFamily == 1 -> R.drawable.ic_connected_icon
                else -> R.drawable.ic_connect_icon
            }
            binding.imgIcon.setImageResource(res)
            binding.imgIcon.run {
                // A disabled button receives no taps, so the click listener set below fires only
                // while the connect icon is shown.
                if (res == R.drawable.ic_connected_icon) {
                    isClickable = false
                    isEnabled = false
                } else {
                    isClickable = true
                    isEnabled = true
                }
            }

            // When from is 1, this block overrides the state set above and uses only the two
            // family flags. For example, a user with isConnected = 1 and both family flags at 0
            // ends up with the connect icon, enabled. isRequested is ignored here, so
            // notifyItemRequested leaves such a row's icon unchanged.
            if (from == 1) {
                binding.imgIcon.run {
                    if (user.isFamily != null && user.isFamily == 1) {
                        isClickable = false
                        isEnabled = false
                        setImageResource(R.drawable.ic_connected_icon)
                    } else if (user.isFamilyRequested != null && user.isFamilyRequested == 1) {
                        isClickable = false
                        isEnabled = false
                        setImageResource(R.drawable.ic_connected_icon)
                    } else {
                        isClickable = true
                        isEnabled = true
                        setImageResource(R.drawable.ic_connect_icon)
                    }
                }
            }
            // The index passed on is the row's position in filteredList, which is the index
            // notifyItemRequested expects back.
            binding.imgIcon.setOnClickListener {
                trippleUserAdapterListener.onRequestClick(user, position)
            }
        }
    }


    interface TrippleUserAdapterListener {
        fun onRequestClick(user: SearchUserDetails, position: Int)
        fun showEmptyView(showEmptyView: Boolean)
    }
}
