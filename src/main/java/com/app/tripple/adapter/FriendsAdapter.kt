/*
 * Shows a fixed list of friends. Each row has an avatar built from the picture, id, names and
 * deceased flag, plus a verified star, the full name and the username. A tapped row passes its
 * friend to the optional listener.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFriendsBinding
import com.app.tripple.model.response.profile.FriendsResult

class FriendsAdapter(internal val friends: List<FriendsResult>, internal val listener: FriendsListener?) :
    RecyclerView.Adapter<FriendViewHolder>() {

    override fun getItemCount(): Int = friends.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val friendsResult = friends[position]

        holder.binding.imgUser.setImageValues(
            friendsResult.profilePic ?: "",
            friendsResult.id,
            friendsResult.fName,
            friendsResult.lastName,
            friendsResult.isDeceased
        )

        // Only the exact string "1" shows the star; any other value, including null, hides it.
        holder.binding.imgStar.visibility = if (friendsResult.verified == "1") {
            View.VISIBLE
        } else View.GONE

        holder.binding.tvName.text = "${friendsResult.fName} ${friendsResult.lastName}"
        // Visibility is set to VISIBLE on every bind, so a recycled row never stays hidden from an
        // earlier use.
        holder.binding.tvSubName.apply {
            visibility = View.VISIBLE
            text = friendsResult.username.toString()
        }
        holder.itemView.setOnClickListener {
            listener?.onItemClickListener(friends[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val binding = ItemFriendsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendViewHolder(binding)
    }
}
