/*
 * Shows a growing list of Like entries, in which the loading row is an empty Like placeholder kept
 * in the same list. addLoading appends the placeholder and sets loaderVisible. getItemViewType
 * then gives the last position view type 0, so onCreateViewHolder builds a ProgressHolder.
 * removeLoading takes the placeholder off again, and addData appends a page and redraws every row.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.AdapterLayoutLikeUsersBinding
import com.app.tripple.model.response.ripple.Like
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

/**
 * The people who liked a ripple, page by page, with a loading row at the end while the next page
 * is fetched. A row opens that person's profile.
 */
class RippleLikeUsersAdapter(
    private val likeUsers: MutableList<Like>
) : RecyclerView.Adapter<RippleLikeUsersAdapter.DataViewHolder>() {

    private val dataViewType = 1
    private var loaderVisible = false

    override fun getItemCount(): Int = likeUsers.size

    /**
     * Only the last position can be the loader: with 5 entries and loaderVisible set, position 4
     * is type 0 and positions 0 to 3 are type 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (loaderVisible && position == likeUsers.size - 1) 0 else dataViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return if (viewType == 0) {
            ProgressHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false))
        } else {
            ViewHolder(AdapterLayoutLikeUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // ProgressHolder rows have nothing to bind, so only data rows are filled.
        if (holder is ViewHolder) holder.bindView(likeUsers[position])
    }

    class ViewHolder(private val binding: AdapterLayoutLikeUsersBinding) : DataViewHolder(binding.root) {
        fun bindView(like: Like) {
            binding.tvName.text = "${like.firstName} ${like.lastName}"
            binding.tvSubName.visibility = View.GONE
            binding.imgProfile.setImageValues(
                like.profilePic ?: "", like.userId, like.firstName, like.lastName, like.isDeceased
            )
            // The profile screen is sent TargetScreen.OtherProfile under "TO" and the liked user's
            // id under "OBJECT".
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.OtherProfile)
                    .putExtra("OBJECT", like.userId)
                itemView.context.startActivity(intent)
            }
        }
    }

    abstract class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProgressHolder(itemView: View) : DataViewHolder(itemView)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<Like>?) {
        /**
         * A null page adds nothing but still redraws the list; new entries land after whatever is
         * last, including a placeholder still in the list.
         */
        likeUsers.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun addLoading() {
        loaderVisible = true
        likeUsers.add(Like())
        notifyItemInserted(likeUsers.size - 1)
    }

    fun removeLoading() {
        // Calling it twice, or before addLoading, does nothing, so a real entry is not taken for
        // the placeholder.
        if (!loaderVisible || likeUsers.isEmpty()) return
        loaderVisible = false
        val position = likeUsers.size - 1
        likeUsers.removeAt(position)
        notifyItemRemoved(position)
    }

    fun isLoaderVisible(): Boolean = loaderVisible
}
