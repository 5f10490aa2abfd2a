/*
 * Shows ticket rows in a RecyclerView from a mutable list the adapter fills and replaces, each row
 * with the ticket title and the formatted date of its last message. setData swaps the list
 * contents and lets DiffUtil, through TicketDiff, work out which rows were inserted, removed,
 * moved or changed. Row clicks are forwarded to onItemClick with the ticket and its current
 * adapter position.
 */
package com.app.tripple.view.fragment.fentaLio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFentaLioBinding
import com.app.tripple.model.response.ask_admin.TicketListResponse
import com.app.tripple.utility.AppUtils

/**
 * FentaLioAdapter Class using FentaLio List on RecyclerView
 */
class FentaLioAdapter(
    private val ticketLists: MutableList<TicketListResponse.Result.Data>,
    val onItemClick: (TicketListResponse.Result.Data, Int) -> Unit
) : RecyclerView.Adapter<FentaLioAdapter.FentaLioVH>() {

    override fun getItemCount() = ticketLists.size

    override fun onBindViewHolder(holder: FentaLioVH, position: Int) {
        holder.bindView(ticketLists[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FentaLioVH {
        val binding =
            ItemFentaLioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return FentaLioVH(binding,onItemClick)
    }
    /**
     * Null or empty input returns early, so the rows already shown are left as they were rather
     * than cleared.
     */
    fun setData(newTicketLists: List<TicketListResponse.Result.Data>?) {
        if (newTicketLists.isNullOrEmpty())
            return

        // The diff must be computed before clear, because TicketDiff holds this same ticketLists
        // object as its old list; clearing first would compare against an empty list. Updates are
        // dispatched only after the swap so rebinding reads the new items.
        val result = DiffUtil.calculateDiff(TicketDiff(ticketLists, newTicketLists))
        ticketLists.clear()
        ticketLists.addAll(newTicketLists)
        result.dispatchUpdatesTo(this)

    }

    class FentaLioVH(
        private val binding: ItemFentaLioBinding,
        val onItemClick: (TicketListResponse.Result.Data, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(experienceCategory: TicketListResponse.Result.Data) {
            binding.tvFentaLio.text = experienceCategory.title
            experienceCategory.lastMsg.apply {
                // Text after the first dot is dropped, so a time carrying fractional seconds fits
                // the yyyy-MM-dd HH:mm:ss pattern; a null last message or date yields an empty
                // string.
                val formattedData = this?.createdDate?.split(".")?.get(0) ?: ""
                binding.tvDate.text =
                    AppUtils.getFormattedTimeDate(formattedData, "yyyy-MM-dd HH:mm:ss", false)
            }
            binding.root.setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects moves made after
                // this row was bound.
                onItemClick(experienceCategory, adapterPosition)
            }
        }
    }
    class TicketDiff(
        private val oldTicketLists: List<TicketListResponse.Result.Data>,
        private val newTicketLists: List<TicketListResponse.Result.Data>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldTicketLists.size
        }

        override fun getNewListSize(): Int {
            return newTicketLists.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by id alone; whether the title or date changed is left to
            // areContentsTheSame.
            return oldTicketLists[oldItemPosition].id == newTicketLists[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Id, title and the last message date are compared, so a change to any of them
            // rebinds the row.
            return oldTicketLists[oldItemPosition].id == newTicketLists[newItemPosition].id &&
                    oldTicketLists[oldItemPosition].title == newTicketLists[newItemPosition].title &&
                    oldTicketLists[oldItemPosition].lastMsg?.createdDate == newTicketLists[newItemPosition].lastMsg?.createdDate
        }

    }
}
