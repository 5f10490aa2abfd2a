/*
 * Shows at most six recipients as a row of profile cells, and the sixth cell becomes a "more" cell
 * with a count. getItemCount caps the visible cells at maxVisibleProfiles. Each holder compares
 * its own adapter position with that cap to pick a layout. setData appends only recipients not
 * already in the list, so the count grows with the full list while the visible cells stay capped.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemRecipientBinding
import com.app.tripple.model.response.profile.FriendsResult

class AutoMessageRecipientAdapter(
    val list: ArrayList<FriendsResult>,
    val listener: WishesRecipientsListener?
) : RecyclerView.Adapter<AutoMessageRecipientAdapter.AutoMessageRecipientViewHolder>() {

    private val maxVisibleProfiles = 6

    val numberOfProfileToShow: Int
        get() = maxVisibleProfiles

    override fun getItemCount(): Int {
        // Ten recipients give 6 cells, four give 4.
        return if (list.size > maxVisibleProfiles) {
            maxVisibleProfiles
        } else list.size
    }

    override fun onBindViewHolder(
        holder: AutoMessageRecipientViewHolder,
        position: Int
    ) {
        holder.bindModel(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutoMessageRecipientViewHolder {
        val binding = ItemRecipientBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AutoMessageRecipientViewHolder(binding,listener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(recipientData: ArrayList<FriendsResult>) {
        for (i in recipientData.indices) {
            // contains relies on FriendsResult equality, so a recipient is skipped only when
            // equals matches an existing entry.
            if (!list.contains(recipientData[i])) list.add(recipientData[i])
        }
        notifyDataSetChanged()
    }

    inner class AutoMessageRecipientViewHolder(
        private val binding: ItemRecipientBinding,
        listener: WishesRecipientsListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindModel(data: FriendsResult) {
            // A tap on any cell asks the listener for the whole list, not the tapped recipient.
            itemView.setOnClickListener {
                listener?.onMoreClick()
            }
            binding.imgProfile.isInvisible = (absoluteAdapterPosition == numberOfProfileToShow - 1)
            binding.tvMoreCount.isGone = (absoluteAdapterPosition != numberOfProfileToShow - 1)
            // Position 5 is the more cell: with ten recipients it reads +5 (10 minus 5), and with
            // exactly six it still turns into a more cell showing +1.
            if (absoluteAdapterPosition == numberOfProfileToShow - 1) {
                binding.tvUserName.text = "More Recipients"
                binding.tvMoreCount.text = "+${list.size - absoluteAdapterPosition}"
            } else {
                binding.imgProfile.setImageValues(
                    data.profilePic ?: "", data.id, data.fName, data.lastName,data.isDeceased
                )
                binding.tvUserName.text = "${data.fName} ${data.lastName}"
            }
        }
    }
}
