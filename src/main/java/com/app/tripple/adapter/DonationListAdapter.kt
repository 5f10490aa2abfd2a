/*
 * Shows a mutable list of donation entries and merges incoming data into it by id. addAllData and
 * addNextPageData replace entries whose id already exists in place and append the rest, then drop
 * duplicate ids and redraw everything. addData puts a single new entry at the top or replaces its
 * match, then resets NextOfKinData.donationData. Each row shows an avatar, the name, the date and
 * either a money amount or an hours-and-minutes span, and it hands edit and delete taps to
 * DonationListCallBack. removeItem deletes a row only when the id at that position matches.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowDonationListItemBinding
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.profile.NextOfKinData

class DonationListAdapter(private val donationList: MutableList<DonationListData>, val callBack: DonationListCallBack) :
    RecyclerView.Adapter<DonationListAdapter.DonationViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addAllData(data: List<DonationListData>) {
        // When the list is empty the data is copied in as-is, so ids 5, 7, 5 become 5, 7 only
        // after the distinctBy pass below.
        if (donationList.isEmpty()) {
            donationList.addAll(data)
        } else {
            data.forEach { newItem ->
                val existingItem = donationList.firstOrNull { it.id == newItem.id }
                if (existingItem != null) {
                    existingItem.id = newItem.id
                    val index = donationList.indexOf(existingItem)
                    // A matched id keeps its old slot, so ids 1, 2, 3 merged with 2 and 4 give 1,
                    // the new 2, 3, 4.
                    donationList[index] = newItem
                } else {
                    donationList.add(newItem)
                }
            }
        }
        // distinctBy keeps the first entry for each id, and all null ids share one key, so only
        // the first entry with a null id survives.
        val distinctList = donationList.distinctBy { it.id }
        donationList.clear()
        donationList.addAll(distinctList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(donationData: DonationListData) {

        if (donationList.isNotEmpty()) {
            val existingItem = donationList.firstOrNull { it.id == donationData.id }
            if (existingItem != null) {
                existingItem.id = donationData.id
                val index = donationList.indexOf(existingItem)
                donationList[index] = donationData
                notifyItemChanged(index)
            } else {
                // A new id goes to the top here, unlike addAllData, which appends.
                donationList.add(0, donationData)
                notifyItemInserted(0)
            }

        } else {
            // An empty list gets no per-item notification here, and the full redraw below covers
            // it.
            donationList.add(donationData)
        }
        donationList.distinctBy { it.id }
        notifyDataSetChanged()
        // After each add, the shared NextOfKinData.donationData is replaced with a blank
        // DonationListData.
        NextOfKinData.donationData = DonationListData()
    }

    /**
     * Runs the same merge as addAllData: matched ids are replaced in place, new ids are appended,
     * duplicate ids are dropped, and then the whole list is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(data: List<DonationListData>) {
        if (donationList.isEmpty()) {
            donationList.addAll(data)
        } else {
            data.forEach { newItem ->
                val existingItem = donationList.firstOrNull { it.id == newItem.id }
                if (existingItem != null) {
                    existingItem.id = newItem.id
                    val index = donationList.indexOf(existingItem)
                    donationList[index] = newItem
                } else {
                    donationList.add(newItem)
                }
            }
        }
        val distinctList = donationList.distinctBy { it.id }
        donationList.clear()
        donationList.addAll(distinctList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return donationList.size
    }

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        holder.bind(donationList[position], callBack)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DonationViewHolder {
        return DonationViewHolder(
            RowDonationListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class DonationViewHolder(val binding: RowDonationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private companion object {
            // Fallback for missing hours, minutes or id
            const val DEFAULT_VALUE = 0
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: DonationListData, callBack: DonationListCallBack) {

            binding.civProfilePic.setImageValues(
                url = data.profilePic ?: "",
                userId = data.userId,
                firstName = data.firstName,
                lastName = data.lastName,
                isDeceased = data.isDeceased
            )
            binding.tvName.text = "${data.firstName} ${data.lastName}"
            binding.tvTime.text = AppUtils.getTimeDateDonation(data.contributionDate, false, null)

            // With no amount the text is built from hours and minutes, so 1 and 30 give "1 hr 30
            // mins", 2 and 0 give "2 hrs " and 0 and 45 give " 45 mins".
            binding.tvDonation.text =
                if (data.amount == null) {
                    val hrs = data.hours ?: DEFAULT_VALUE
                    val mins = data.minutes ?: DEFAULT_VALUE
                    val hrsText = if (hrs == 0) "" else "$hrs${if (hrs > 1) " hrs" else " hr"}"
                    val minsText = if (mins == 0) "" else "$mins${if (mins > 1) " mins" else " min"}"
                    "$hrsText $minsText"
                }
                else {
                    val amount = data.amount
                    "$" + AppUtils.numberFormatComma(amount?.replace(" ", "")?.replace(Regex("\\s"), "")
                        ?.replace("\\s", "")?.toDouble() ?: 0.0)
                }
            binding.ivEdit.setOnClickListener {
                callBack.onEditClick(data)
            }
            // Delete passes 0 for a missing id and reads adapterPosition at tap time rather than
            // bind time, so the position follows later inserts and removals.
            binding.ivDelete.setOnClickListener {
                callBack.onDeleteClick(data.id ?: DEFAULT_VALUE, adapterPosition)
            }

        }

    }

    /**
     * Removes a row only when the row at that position still has the given non-null id, so a row
     * with a null id is never removed here. An out-of-range position throws from the list lookup.
     */
    fun removeItem(position: Int, id: Int) {
        val removeId = donationList[position].id
        if (removeId != null && removeId == id) {
            donationList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
