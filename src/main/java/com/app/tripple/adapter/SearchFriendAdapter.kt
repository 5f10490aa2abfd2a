/*
 * Shows search result users as rows with an avatar, a verified star, a capitalised full name and a
 * username. A tap on a row sends that user and its position to an optional listener.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemSearchFriendBinding
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils

class SearchFriendAdapter(
    private val list: MutableList<SearchUserDetails>,
    internal val listener: SearchFriendListener?
) : RecyclerView.Adapter<SearchFriendViewHolder>() {
    override fun getItemCount() = list.size

    /** The row at position, or null when there is none. */
    fun getItem(position: Int): SearchUserDetails? = list.getOrNull(position)
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SearchFriendViewHolder {
        val binding =
            ItemSearchFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchFriendViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchFriendViewHolder, position: Int) {
        val item = list[position]
        holder.binding.imgUser.setImageValues(
            item?.profilePic ?: "",
            item?.userId,
            item?.firstName,
            item?.lastName,
            item?.isDeceased
        )
        // The star shows only when verified equals the string "1", and any other value or null
        // hides it. Both branches set visibility, so a recycled row never keeps a stale star.
        if(item?.verified.equals("1") )
            holder.binding.imgStar.visibility = View.VISIBLE
        else
            holder.binding.imgStar.visibility = View.GONE
        holder.binding.tvName.text =
            AppUtils.capitalizeWords("${item?.firstName.toString()} ${item?.lastName.toString()}")
        // A null username shows as empty text, which also clears text left over from recycling.
        holder.binding.tvUserName.text = item?.username ?: ""
        // The listener is optional, so with none set taps do nothing. The position passed is the
        // one captured at bind time.
        holder.itemView.setOnClickListener {
            listener?.onItemClickListener(item!!, position)
        }
    }
}
