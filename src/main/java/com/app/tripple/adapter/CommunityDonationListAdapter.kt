/*
 * Binds a mutable list of community donation entries into rows that show the donor's avatar, name,
 * contribution time, and either a dollar amount or an hours-and-minutes duration. Which action
 * icons a row shows depends on two things: whether the row's userId equals the viewer's id, and
 * whether isApproved is "0". The viewer's own pending entries get edit and delete, and other
 * people's pending entries get approve and deny. Taps go to CommunityDonationListCallBack with the
 * donation id and the position at click time. The host then calls removeItem, which removes a row
 * only if that position still holds the same id. addNextPageData appends a page and redraws
 * everything.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.RowCommunityDonationItemListBinding
import com.app.tripple.model.response.donation_list.CommunityDonationListData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility

class CommunityDonationListAdapter(
    private val donationList: MutableList<CommunityDonationListData>,
    private val myUserId: Int?,
    private val callBack: CommunityDonationListCallBack
) : RecyclerView.Adapter<CommunityDonationListAdapter.DonationViewHolder>() {

    /**
     * Rows are recycled, so bind sets the visibility of every icon on each call and never relies
     * on what a previous item left behind.
     */
    class DonationViewHolder(private val binding: RowCommunityDonationItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            data: CommunityDonationListData,
            callBack: CommunityDonationListCallBack,
            myUserId: Int
        ) {
            val url="https://media.cdn.example/"+data.proofImage
            binding.civProfilePic.setImageValues(
                url =data.profilePic.orEmpty(),
                userId = data.userId,
                firstName = data.firstName,
                lastName = data.lastName,
                isDeceased = data.isDeceased
            )

            // With no proof image, the placeholder replaces any picture from a recycled row, and
            // INVISIBLE keeps the view's space in the layout so rows line up.
            if (data.proofImage !=null){
                binding.ivProofImage.visibility = View.VISIBLE
                ImageUtility.loadImage(url,binding.ivProofImage)
            }else{
                binding.ivProofImage.setImageResource(R.drawable.ic_album_image_holder)
                binding.ivProofImage.visibility = View.INVISIBLE
            }
            binding.tvName.text = data.firstName.plus(" ").plus(data.lastName)
            binding.tvTime.text = AppUtils.getTimeDateDonation(data.contributionDate.orEmpty(), false, null).replace("|","")
            // A null amount means a time donation, and zero or null parts are dropped. For
            // example, hours=2 and minutes=1 give "2 hrs 1 min", while hours=1 and minutes=0 give
            // "1 hr ".
            binding.tvDonation.text = if (data.amount == null) {
                val hours = data.hours
                val minutes = data.minutes
                val hoursText = when (hours ?: defaultValue) {
                    defaultValue -> ""
                    else -> hours?.toString() + if ((hours ?: defaultValue) > 1) " hrs" else " hr"
                }
                val minutesText = when (minutes ?: defaultValue) {
                    defaultValue -> ""
                    else -> minutes?.toString() + if ((minutes ?: defaultValue) > 1) " mins" else " min"
                }
                "$hoursText $minutesText"
            } else {
                "$".plus(data.amount)
            }
            // The viewer's own entries can never show approve or deny, and other people's entries
            // can never show edit or delete, whatever their approval state.
            if (data.userId == myUserId) {
                when (data.isApproved) {
                    "0" -> {
                        binding.tvUsername.visibility = View.VISIBLE
                        binding.ivEdit.visibility = View.VISIBLE
                        binding.ivDelete.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.tvUsername.visibility = View.GONE
                        binding.ivEdit.visibility = View.GONE
                        binding.ivDelete.visibility = View.GONE
                    }
                }
                binding.ivApprove.visibility = View.GONE
                binding.ivDeny.visibility = View.GONE
            } else {
                when (data.isApproved) {
                    "0" -> {
                        binding.ivApprove.visibility = View.VISIBLE
                        binding.ivDeny.visibility = View.VISIBLE
                        binding.tvUsername.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.ivApprove.visibility = View.GONE
                        binding.ivDeny.visibility = View.GONE
                        binding.tvUsername.visibility = View.GONE
                    }
                }
                binding.ivEdit.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
            }

            // Listeners are replaced on every bind, so they capture the current item.
            binding.ivEdit.setOnClickListener { callBack.onEditClick(data) }
            binding.ivDelete.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // removals made after this row was bound.
                callBack.onDeleteClick(data.id, adapterPosition)
            }

            binding.ivApprove.setOnClickListener {
                callBack.onApprove(data.id, adapterPosition)
            }

            binding.ivDeny.setOnClickListener {
                callBack.onReject(data.id, adapterPosition)
            }
        }

        companion object {
            /**
             * Zero is treated as "no value" for both hours and minutes.
             */
            private const val defaultValue = 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<CommunityDonationListData>?) {
        // The list argument must be non-null, and new items are added after the existing ones.
        donationList.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = donationList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationViewHolder {
        val binding =
            RowCommunityDonationItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DonationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        val donation = donationList[position]
        // myUserId must be non-null when rows are bound.
        holder.bind(donation, callBack, myUserId!!)
    }

    fun removeItem(position: Int, id: Int) {
        // Checking both the bounds and the id means a position that has gone stale since the click
        // cannot delete a different donation, and a mismatch does nothing.
        if (position in donationList.indices && donationList[position].id == id) {
            donationList.removeAt(position)
            notifyItemRemoved(position)
        }
    }


}
