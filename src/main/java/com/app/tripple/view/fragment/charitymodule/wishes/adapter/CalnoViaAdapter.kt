/*
 * Shows a wish's donation entries in a RecyclerView and passes row actions to the host through
 * WishesDonationListCallBack. The adapter keeps the list it was given and changes it in place:
 * addNextPageData merges a new page by id, while removeItem and updateApprove change one row and
 * notify only that row. Each row's bind picks which controls to show from three inputs: whether
 * the donor is the current user, whether the entry is approved ("1"), and isCreatedByMe. Click
 * listeners send the row's id or data with its position at the time of the click.
 */
package com.app.tripple.view.fragment.charitymodule.wishes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowWishesDonationItemListBinding
import com.app.tripple.model.response.donation_list.WishesDonationListData
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility

class CalnoViaAdapter(
    private val donationList: MutableList<WishesDonationListData>,
    private val myUserId: Int?,
    private val callBack: WishesDonationListCallBack,
    private var isCreatedByMe: Int
) : RecyclerView.Adapter<CalnoViaAdapter.DonationViewHolder>() {

    /** The rows shown, the same list the adapter changes. */
    val dataList: MutableList<WishesDonationListData> get() = donationList

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: MutableList<WishesDonationListData>) {

        // On an empty list the whole page is appended without any id lookups.
        if (donationList.isEmpty()) {
            donationList.addAll(list)
        } else {
            // Each incoming item is matched by id: a match is replaced at its existing index, so
            // the order is kept, and an unknown id is appended. For example, [1, 2] merged with
            // [2, 3] gives [1, new 2, 3].
            list.forEach { data ->
                val find = donationList.find { it.id == data.id }
                if (find != null) {
                    find.id = data.id
                    donationList[donationList.indexOf(find)] = data
                } else {
                    donationList.add(data)
                }
            }
        }

        // The distinct copies are not stored; the list itself keeps its entries
        donationList.distinctBy { models -> models.id }
        donationList.distinctBy { models -> models.id }
        // A full refresh is used because one page can both replace and append rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return donationList.size
    }

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        val data = donationList[position]
        // myUserId must be non-null by the time rows are bound, or the !! throws.
        holder.bind(data, callBack, myUserId!!, isCreatedByMe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationViewHolder {
        val binding = RowWishesDonationItemListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DonationViewHolder(binding)
    }

    /**
     * Later rows shift up by one; their click listeners read adapterPosition when clicked, so the
     * positions they report stay current.
     */
    fun removeItem(position: Int) {
        donationList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun updateApprove(position: Int) {
        // Sets the same "1" marker that bind checks, so the rebound row hides its approve and deny
        // controls.
        donationList[position].isApproved = "1"
        notifyItemChanged(position)
    }

    /**
     * No notify is called here, so rows that are already bound keep their buttons until they are
     * bound again.
     */
    fun updateIsCreatedByMe(isCreatedByMe: Int) {
        this.isCreatedByMe = isCreatedByMe
    }

    class DonationViewHolder(private val binding: RowWishesDonationItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            data: WishesDonationListData,
            callBack: WishesDonationListCallBack,
            myUserId: Int,
            isCreatedByMe: Int
        ) {
            // The proof image comes only from the first media entry, with its path appended to a
            // fixed host prefix.
            val mediaUrl = "https://media-cdn.example/" + data.medias!![0].mediaUrl
            val value = data.profilePic
            binding.civProfilePic.setImageValues(
                value ?: "",
                data.userId,
                data.firstName,
                data.lastName,
                data.isDeceased
            )
            ImageUtility.loadImage(mediaUrl, binding.ivProofImage)
            // A tap sends every media entry with its raw mediaUrl, without the prefix, and asks
            // the viewer to start at index 0.
            binding.ivProofImage.setOnClickListener {
                val medias = ArrayList<Media>()
                data.medias?.forEach { media ->
                    medias.add(Media(mediaUrl = media.mediaUrl))
                }
                callBack.onMediaClick(medias, 0)
            }
            binding.tvName.text = data.firstName + " " + data.lastName
            binding.tvTime.text =
                AppUtils.getTimeDateDonation(data.created_date ?: "", false, 1)

            // Both branches set all five controls, because recycled holders would otherwise keep a
            // previous row's state. On the donor's own row, username, edit and delete show only
            // while the entry is unapproved. On anyone else's row, approve, deny and username show
            // only when isCreatedByMe is 1 and the entry is unapproved.
            if (data.userId == myUserId) {
                if (data.isApproved == "1") {
                    binding.tvUsername.visibility = View.GONE
                } else {
                    binding.tvUsername.visibility = View.VISIBLE
                }
                binding.ivApprove.visibility = View.GONE
                binding.ivDeny.visibility = View.GONE
                if (data.isApproved != "1") {
                    binding.ivEdit.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivEdit.visibility = View.GONE
                    binding.ivDelete.visibility = View.GONE
                }
            } else {
                if (isCreatedByMe == 1) {
                    if (data.isApproved != "1") {
                        binding.ivApprove.visibility = View.VISIBLE
                        binding.ivDeny.visibility = View.VISIBLE
                        binding.tvUsername.visibility = View.VISIBLE
                    } else {
                        binding.ivApprove.visibility = View.GONE
                        binding.ivDeny.visibility = View.GONE
                        binding.tvUsername.visibility = View.GONE
                    }
                } else {
                    binding.ivApprove.visibility = View.GONE
                    binding.ivDeny.visibility = View.GONE
                    binding.tvUsername.visibility = View.GONE
                }
                binding.ivEdit.visibility = View.GONE
                binding.ivDelete.visibility = View.GONE
            }

            // adapterPosition is read at click time, not at bind time; it can be
            // RecyclerView.NO_POSITION while the row is being removed.
            binding.ivEdit.setOnClickListener { callBack.onEditClick(data, adapterPosition) }
            binding.ivDelete.setOnClickListener { callBack.onDeleteClick(data.id, adapterPosition) }
            binding.ivApprove.setOnClickListener { callBack.onApprove(data.id, adapterPosition) }
            binding.ivDeny.setOnClickListener { callBack.onReject(data.id, adapterPosition) }
        }
    }

    /**
     * Implemented by the host, which receives the row's position along with its data or id.
     */
    interface WishesDonationListCallBack {
        fun onEditClick(donationData: WishesDonationListData, position: Int)
        fun onMediaClick(medias: ArrayList<Media>, position: Int)
        fun onDeleteClick(id: Int, position: Int)
        fun onApprove(id: Int, position: Int)
        fun onReject(id: Int, position: Int)
    }
}
