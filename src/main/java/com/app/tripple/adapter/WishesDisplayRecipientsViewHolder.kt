/*
 * Binds a FriendsResult to a connections row. The avatar comes from setImageValues with a null
 * picture replaced by an empty string, and the label joins first and last name with a space.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemDisplayConnectionsBinding
import com.app.tripple.model.response.profile.FriendsResult
import com.bumptech.glide.request.RequestOptions

class WishesDisplayRecipientsViewHolder(val binding: ItemDisplayConnectionsBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("CheckResult", "SetTextI18n")
    fun bind(user: FriendsResult){
        val requestOptions= RequestOptions()
        requestOptions.placeholder(R.drawable.ic_user_image_1)
        requestOptions.error(R.drawable.ic_user_image_1)
        // Writes the joined name back into the passed user object, so the caller's instance
        // changes as a side effect of binding.
        user.fullName = user.fName + " " + user.lastName
        binding.imgProfile.setImageValues(
            user.profilePic?:"",
            user.id, user.fName,user.lastName,user.isDeceased
        )
        binding.tvName.text = (user.fName + " " + user.lastName)
    }
}
