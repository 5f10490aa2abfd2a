/*
 * Lists the chosen decision makers, each with a photo, name, role label and pending marker, plus
 * delete buttons that report back through DecisionMakerDelete. addUser and deleteSelectedUser
 * change the constructor's list in place and redraw every row. That list must therefore be a
 * mutable ArrayList that the caller shares. A user whose role is exactly "primary" goes to the
 * front, and all others are appended.
 */
package com.app.tripple.adapter.inheritance

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemChooseDecisionMakerBinding
import com.app.tripple.model.response.search.SearchUserDetails

class ChooseDecisionMakerAdapter(
    private val decisionMakers: List<SearchUserDetails>,
    internal val deleteCallback: DecisionMakerDelete?,
) : RecyclerView.Adapter<ChooseDecisionMakerAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addUser(decisionMakerUser: SearchUserDetails) {
        // This role check is case-sensitive, while bindView matches roles ignoring case, so
        // "Primary" is appended at the end but still labelled primary.
        if (decisionMakerUser.role == "primary") {
            (decisionMakers as ArrayList).add(0, decisionMakerUser)
        } else {
            (decisionMakers as ArrayList).add(decisionMakerUser)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChooseDecisionMakerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(user: SearchUserDetails?) {
            user?.let { decisionMaker ->
                binding.ivUserPic.setImageValues(
                    decisionMaker.profilePic ?: "",
                    decisionMaker.userId,
                    decisionMaker.firstName,
                    decisionMaker.lastName,
                    decisionMaker.isDeceased
                )
                // The title is "first last" with trailing space trimmed when a first name exists,
                // otherwise the last name alone, otherwise empty; for example, first "Ann" with
                // last null gives "Ann".
                binding.tvWishTitle.text =
                    if (decisionMaker.firstName.isNullOrBlank().not()) {
                        "${decisionMaker.firstName} ${decisionMaker. lastName.orEmpty()}".trimEnd()
                    } else if (decisionMaker.lastName.isNullOrBlank().not()) {
                        decisionMaker. lastName
                    } else {
                        ""
                    }

                // Roles other than primary or secondary clear the label text.
                if (decisionMaker.role.equals("primary", true)) {
                    binding.tvDecisionMakerRole.text =
                        itemView.context.getString(R.string.primary_decision_maker)
                } else if (decisionMaker.role.equals("secondary", true)) {
                    binding.tvDecisionMakerRole.text =
                        itemView.context.getString(R.string.secondary_decision_maker)
                } else {
                    binding.tvDecisionMakerRole.text = ""
                }

                // A null, empty or "0" status shows both the pending icon and the pending title;
                // any other status hides both.
                binding.ivPending.visibility =
                    if (decisionMaker.status.isNullOrEmpty() || decisionMaker.status == "0") View.VISIBLE else View.GONE
                binding.tvPendingTitle.visibility =
                    if (decisionMaker.status.isNullOrEmpty() || decisionMaker.status == "0") View.VISIBLE else View.GONE

                // The icon and its frame send the same callback with the user and its role, or an
                // empty string when the role is null.
                binding.ivDelete.setOnClickListener {
                    deleteCallback?.deleteListener(user, user.role.orEmpty())
                }
                binding.flDelete.setOnClickListener {
                    deleteCallback?.deleteListener(user, user.role.orEmpty())
                }
            }
        }

        val defaultValue = 0
    }

    /**
     * Removes every entry with a matching userId; a null argument compares against null, so it
     * removes entries whose userId is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun deleteSelectedUser(user: SearchUserDetails?) {
        (decisionMakers as ArrayList).removeIf { it.userId == user?.userId }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChooseDecisionMakerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(decisionMakers[position])
    }

    override fun getItemCount(): Int {
        return decisionMakers.size
    }

    interface DecisionMakerDelete {
        fun deleteListener(user: SearchUserDetails, role: String)
    }

    /**
     * Returns the role at a position and throws if that role is null or the position is out of
     * range.
     */
    fun getRoleOfSpecificUser(position: Int): String {
        return decisionMakers[position].role!!
    }
}
