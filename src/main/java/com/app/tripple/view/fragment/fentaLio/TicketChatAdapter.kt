/*
 * Shows the chat messages of one ticket in a RecyclerView, marking each one as written by the
 * current user or by an admin. The adapter reads the caller's mutable list, and DiffUtil drives
 * its updates: setData replaces the whole list, and addMessage appends one item. Each view holder
 * gets the user id so it can compare it with a message's userId when binding. TicketDiff treats id
 * as identity and compares id plus createdDate for content.
 */
package com.app.tripple.view.fragment.fentaLio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemFentaLioAnswerBinding
import com.app.tripple.model.response.ask_admin.TicketDetailsResponse
import com.app.tripple.utility.AppUtils

class TicketChatAdapter(
    private val answers: MutableList<TicketDetailsResponse.Result.Data>,
    private val userId: Int
) :
    RecyclerView.Adapter<TicketChatAdapter.TicketAnswerVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketAnswerVH {
        val binding = ItemFentaLioAnswerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder carries the same userId, so changing the viewing user means building a new
        // adapter.
        return TicketAnswerVH(binding, userId)
    }

    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(holder: TicketAnswerVH, position: Int) {
        holder.bindView(answers[position])
    }

    fun setData(newAnswerLists: List<TicketDetailsResponse.Result.Data>?) {
        // A null or empty list is ignored, so this method never clears the chat; the rows already
        // shown stay.
        newAnswerLists?.let {
            if (it.isNotEmpty()) {
                // The diff is computed and sent to the adapter before answers is replaced, so the
                // notifications describe old-to-new while the backing list still holds the old
                // items.
                val diffResult = DiffUtil.calculateDiff(TicketDiff(answers, it))
                diffResult.dispatchUpdatesTo(this)
                answers.clear()
                answers.addAll(it)
            }
        }
    }

    fun addMessage(result: TicketDetailsResponse.Result.Data?) {
        if (result != null) {
            // Snapshot the list before the add; diffing answers against itself would find no
            // change. Appending to 3 items gives a single insert at position 3.
            val oldList = ArrayList(answers)
            answers.add(result)
            val diffResult = DiffUtil.calculateDiff(TicketDiff(oldList, answers))
            diffResult.dispatchUpdatesTo(this)
        }
    }

    class TicketAnswerVH(private val binding: ItemFentaLioAnswerBinding, private val userId: Int) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(answerItem: TicketDetailsResponse.Result.Data) {
            binding.tvQuestionAnswer.text = answerItem.chat
            binding.tvPostTime.text =
                AppUtils.getFormattedTimeDate(
                    answerItem.createdDate!!,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    false
                )
            // A matching userId gets the "you" label, blue text and a white card; every other
            // sender is shown as admin.
            if (userId == answerItem.userId) {
                binding.tvAnswerBy.text = binding.root.context.getString(R.string.you)
                binding.tvAnswerBy.setTextColor(
                    ContextCompat.getColor(
                        binding.tvAnswerBy.context,
                        R.color.feed_blue_text
                    )
                )
                binding.llFentaLio
                    .setBackgroundResource(R.drawable.bg_card_background_white)
            } else {
                binding.tvAnswerBy.text = binding.root.context.getString(R.string.admin)
                binding.llFentaLio
                    .setBackgroundResource(R.drawable.bg_card_background)
                binding.tvAnswerBy.setTextColor(
                    ContextCompat.getColor(
                        binding.tvAnswerBy.context,
                        R.color.black
                    )
                )
            }
        }
    }

    class TicketDiff(
        private val oldList: List<TicketDetailsResponse.Result.Data>,
        private val newList: List<TicketDetailsResponse.Result.Data>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Only id and createdDate are compared, so an edit to the chat text with the same id and
         * date will not rebind the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id &&
                    oldList[oldItemPosition].createdDate == newList[newItemPosition].createdDate
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }
    }
}
