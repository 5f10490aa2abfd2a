/*
 * Shows a list of ProfileConnectionFriend items as rows, each with its txt1 set to the item's
 * first_name and its ivImage loaded from one fixed image address that is the same for every row.
 * The adapter works on the list it was given, not a copy. addProfileFriends replaces that list's
 * contents in place and then redraws.
 */
package com.app.tripple.adapter.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.OtherProfileBookmarkedCharitiesRecyclerBinding
import com.app.tripple.model.response.profile.ProfileConnectionFriend
import com.app.tripple.utility.ImageUtility

class ProfileBookMarkedCharityAdapter(
    profileFriendsList: MutableList<ProfileConnectionFriend>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the very list passed to the constructor, so changes made through addProfileFriends
     * are also seen by any other holder of that list.
     */
    private val profileFriends: MutableList<ProfileConnectionFriend> = profileFriendsList

    @SuppressLint("NotifyDataSetChanged")
    fun addProfileFriends(friendList: MutableList<ProfileConnectionFriend>) {
        // Clearing first makes the list end up equal to friendList, so an empty friendList empties
        // the screen. notifyDataSetChanged redraws every row because no finer change is tracked.
        profileFriends.clear()
        profileFriends.addAll(friendList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return profileFriends.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes this one holder type, so the check passes for every holder
        // it creates.
        if (holder is ProfileBookMarkedCharitiesViewHolder) {
            holder.bind(profileFriends[position])
            val ivImage = holder.binding.ivImage
            ImageUtility.loadImage(
                "https://cdn.example/006A4DEA-BF14-42C5-89DA-39E4C44A16EF-10831-000007187A6368B4.jpeg",
                ivImage
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OtherProfileBookmarkedCharitiesRecyclerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileBookMarkedCharitiesViewHolder(binding)
    }

    inner class ProfileBookMarkedCharitiesViewHolder(val binding: OtherProfileBookmarkedCharitiesRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(str: ProfileConnectionFriend) {
            binding.txt1.text = str.first_name
        }

    }
}
