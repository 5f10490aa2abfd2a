/*
 * Shows a fundraiser's donations in a RecyclerView and keeps the host's own mutable list in step
 * with changes. A full batch arrives through addAllData, one created or edited donation through
 * addData, and a deletion through removeItem. Each row's edit and delete icons report through
 * DonationListCallBack. On a delete tap the row sends the donation id and its current position.
 */
package com.app.tripple.view.fragment.charitymodule.communities.fundraiser

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowDonationListItemBinding
import com.app.tripple.model.response.ripple.FundraiserDonationList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.profile.NextOfKinData

/**
 * Reads and changes the caller's list directly. A row shows "By You" when the donor's user id
 * equals userId.
 */
class FundraiserDonationAdapter(
    val donations: MutableList<FundraiserDonationList>,
    val userId: Int?,
    val callBack: DonationListCallBack
) : RecyclerView.Adapter<FundraiserDonationAdapter.DonationViewHolder>() {

    /**
     * Merges by id and does not replace the list. An empty list takes every incoming item.
     * Otherwise only incoming items whose id is not yet present are added at the end, and existing
     * rows are neither updated nor removed. For example, ids [1, 2] merged with [2, 3] give [1, 2,
     * 3], and row 2 keeps its old data.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addAllData(data: List<FundraiserDonationList>) {
        if (donations.isEmpty()) {
            donations.addAll(data)
        } else {
            val removedCollaborators =
                donations.asSequence().minus(data.toSet()).map { it.id }
                    .toList()
            donations.addAll(data.filter { incoming -> donations.none { it.id == incoming.id } })
        }
        val addedCollaborators =
            donations.asSequence().filter { donation ->
                data.none { it.id == donation.id }
            }.map { it.id }.toList()
        donations.distinctBy { it.id }
        // The whole list is redrawn because the appended rows are not tracked by index.
        notifyDataSetChanged()
    }

    /**
     * Inserts or updates one donation by id. A match is replaced at its current index, and a new
     * id goes to the top. An empty list gets the donation as its only row. For example, with ids
     * [5, 7], donation 7 replaces index 1, while donation 9 gives [9, 5, 7].
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(donationData: FundraiserDonationList) {
        if (donations.isNotEmpty()) {
            val fundraiser = donations.find { it.id == donationData.id }
            if (fundraiser != null) {
                fundraiser.id = donationData.id
                val index = donations.indexOf(fundraiser)
                donations[index] =
                    donationData
                notifyItemChanged(index)
            } else {
                donations.add(0, donationData)
                notifyItemInserted(0)
            }

        } else {
            donations.add(
                donationData)
        }
        donations.distinctBy { it.id }
        notifyDataSetChanged()
        // Puts a blank FundraiserDonationList into the shared NextOfKinData donation slot once the
        // donation has been placed in the list.
        NextOfKinData.donationFundraiserData = FundraiserDonationList()
    }

    override fun getItemCount(): Int {
        return donations.size
    }

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        holder.bind(
            donations[position],
            callBack,
            userId
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationViewHolder {
        val binding = RowDonationListItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return DonationViewHolder(binding)
    }

    /**
     * Removes the row only when the id at that position still matches, so a stale position that
     * now holds another donation does nothing. The position must lie within the list, or the
     * lookup throws.
     */
    fun removeItem(position: Int, id: Int) {
        if (donations[position].id == id) {
            donations.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    class DonationViewHolder(private val binding: RowDonationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            data: FundraiserDonationList,
            callBack: DonationListCallBack,
            userId: Int?
        ) {

            // A missing picture URL is passed as an empty string. The view also gets the donor's
            // id, names and deceased flag.
            binding.civProfilePic.setImageValues(
                data.profilePic ?: "",
                data.userId,
                data.firstName,
                data.lastName,
                data.is_deceased)
            binding.tvName.text =
                if (data.userId == userId) {
                    "By You"
                } else {
                    "${data.firstName} ${data.lastName}"
                }
            binding.tvTime.text = AppUtils.getTimeDateDonation(data.contribution_date ?: "", false, null)
            // A null amount shows as zero. AppUtils formats the number and a dollar sign is put in
            // front.
            binding.tvDonation.text = "$" + AppUtils.numberFormatComma(data.amount?.toDouble() ?: 0.0)

            binding.ivEdit.setOnClickListener {
                callBack.onEditClick(data)
            }

            binding.ivDelete.setOnClickListener {
                // The position is read at tap time, so it reflects moves made since binding. A
                // null donation id is sent as 0.
                callBack.onDeleteClick(data.id ?: 0, adapterPosition)
            }
        }

    }

}
