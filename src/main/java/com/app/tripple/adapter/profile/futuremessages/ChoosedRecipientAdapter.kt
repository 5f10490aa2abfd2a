/*
 * Shows up to the first three chosen recipients as avatar images. Each row takes one FriendsResult
 * and passes its picture path, names and deceased flag to the row's recipient image view.
 */
package com.app.tripple.adapter.profile.futuremessages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ChoosedRecipientRecyclerBinding
import com.app.tripple.model.response.profile.FriendsResult

class ChoosedRecipientAdapter(private val listOfRecipient: List<FriendsResult>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val maxItemCount = 3

    override fun getItemCount(): Int {
        // The count is capped at maxItemCount, so only the first three list entries are ever
        // bound. For example, 5 recipients give 3 rows and 2 recipients give 2 rows.
        return if (listOfRecipient.size > maxItemCount) maxItemCount else listOfRecipient.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (holder) {
            is ChoosedRecipientViewHolder -> holder.bind(listOfRecipient[pos], pos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        val binding: ChoosedRecipientRecyclerBinding = ChoosedRecipientRecyclerBinding.inflate(
            view,
            parent,
            false
        )
        return ChoosedRecipientViewHolder(binding)
    }

    inner class ChoosedRecipientViewHolder(private val binding: ChoosedRecipientRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FriendsResult, pos: Int) {
            // The profile picture path is appended to a fixed base URL. The name parts and the
            // isDeceased flag are passed on unchanged along with the literal 0.
            binding.recipientId.setImageValues(
                "https://media.example/${data.profilePic}",
                0,
                data.fName,
                data.lastName, data.isDeceased
            )
        }
    }
}
