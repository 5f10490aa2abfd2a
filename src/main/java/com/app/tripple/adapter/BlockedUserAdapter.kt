/*
 * Shows blocked users as rows with a name and a picture, each with an unblock button, and narrows
 * the rows by a first-name query. ListAdapter diffs each submitted list by user id and then by
 * equality, so only changed rows rebind. The constructor's unblock callback is handed to every
 * holder, which calls it with the row's position at tap time. Filtering reads allUsers, which must
 * be filled before the filter runs, and the result goes back through submitList, leaving allUsers
 * as it was.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemBlockedUserBinding
import com.app.tripple.model.response.blocked_users.BlockedUsers

class BlockedUserAdapter(private val unblockUser: (position: Int) -> Unit) :
  ListAdapter<BlockedUsers, BlockedUserAdapter.BlockedViewHolder>(UserDiffCallback()), Filterable {
  class UserDiffCallback : DiffUtil.ItemCallback<BlockedUsers>() {
    /**
     * The same id means the same row even if other fields changed; areContentsTheSame then decides
     * whether that row rebinds.
     */
    override fun areItemsTheSame(oldItem: BlockedUsers, newItem: BlockedUsers): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BlockedUsers, newItem: BlockedUsers): Boolean {
      return oldItem == newItem
    }
  }

  class BlockedViewHolder(
    val binding: ItemBlockedUserBinding,
    internal val unblockUser: (position: Int) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(user: BlockedUsers, position: Int) {
      binding.tvWishTitle.text = user.first_name + " " + user.last_name
      binding.tvDecisionMakerRole.visibility = View.GONE
      with(binding.ivUserPic) {
        this.setImageValues(
          user.profile_pic,
          user.id,
          user.first_name,
          user.last_name,
          user.is_deceased
        )
      }
      // The position is read when the button is tapped, not taken from bind's position argument,
      // so it stays right after rows above it are inserted or removed.
      binding.btnUnblock.setOnClickListener {
        unblockUser.invoke(bindingAdapterPosition)
      }
    }
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedViewHolder {
    val binding = ItemBlockedUserBinding.inflate(
      LayoutInflater.from(parent.context),
    )
    return BlockedViewHolder(binding, unblockUser)
  }

  override fun onBindViewHolder(holder: BlockedViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item, position)
  }

  /** The whole list that a query narrows; the fragment sets it before each filter. */
  var allUsers: List<BlockedUsers> = emptyList()

  /**
   * Filtering reads allUsers, not the shown currentList, so a shortened query brings back the users
   * a longer one left out.
   */
  override fun getFilter(): Filter {
    return object : Filter() {
      override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val charString = charSequence?.toString() ?: ""
        // An empty or null query keeps the whole list.
        val fillteredList: MutableList<BlockedUsers> = if (charString.isEmpty()) {
          allUsers.toMutableList()
        } else {
          allUsers.filter {
            // The match is case-sensitive and skips users with a null first name: with Ann, Anna
            // and Bob, "Ann" keeps Ann and Anna, while "ann" keeps none.
            it.first_name?.contains(charString) == true
          } as MutableList<BlockedUsers>
        }
        return FilterResults().apply { values = fillteredList }
      }

      override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        // Only the displayed list changes, so a later query still starts from every user in
        // allUsers.
        submitList(filterResults!!.values as MutableList<BlockedUsers>)
      }
    }
  }
}
