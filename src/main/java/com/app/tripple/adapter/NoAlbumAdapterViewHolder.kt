/*
 * Fills one album row from an Album: its name, formatted modified date, the first creator's name
 * and avatar, an inherited badge and a privacy icon. Each bind resets the views that can be
 * hidden, so a recycled holder does not keep an earlier album's state.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.R
import com.app.tripple.databinding.ItemNoAlbumImageBinding
import com.app.tripple.model.response.profile.Album
import com.app.tripple.utility.AppUtils

class NoAlbumAdapterViewHolder(val binding: ItemNoAlbumImageBinding): RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data:Album){
        with(binding){
            tvFoundationName.text=data.album_name
            tvDateTime.text=AppUtils.getAlbumMsgFormattedDate(data.modifiedDate ?: "", "hh:mm aa, MMM dd, yyyy")
            // Any non-zero is_public marks the icon view as selected; the drawable itself is set
            // below from recipient_type.
            ivConnection.isSelected = data.is_public.toInt()!=0

            // Stays hidden unless the first entry of createdBy has a non-empty first name; an
            // empty or null list leaves it hidden.
            layoutCreatedBy.visibility = View.GONE
            data.createdBy?.let {
                if (it.isNotEmpty()) {
                    if (it[0].first_name?.isNotEmpty() == true){
                        layoutCreatedBy.visibility = View.VISIBLE
                        txtName.text = it[0].first_name + " " +it[0].last_name
                        imgUser.setImageValues(
                            it[0].profile_pic ?: "",
                            it[0].user_id,
                            it[0].first_name,
                            it[0].last_name,
                            it[0].is_deceased
                        )
                    }else{ layoutCreatedBy.visibility = View.GONE}
                }
            }

            // Only the exact string "1" shows the badge.
            binding.ivDonated.visibility = if (data.isInherited == "1"){
                View.VISIBLE
            }else{
                View.GONE
            }

            // recipient_type is matched ignoring case; blank, null or unknown values fall back to
            // the public icon, and "Custom" shares the connections icon.
            ivConnection.setImageResource(
                when {
                    data.recipient_type.isNullOrBlank() -> {
                        R.drawable.ic_resource_public
                    }
                    data.recipient_type.equals("Only Me", true) -> {
                        R.drawable.ic_privacy_and_security
                    }
                    data.recipient_type.equals("My Connections", true) -> {
                        R.drawable.ic_album_family_and_friends
                    }
                    data.recipient_type.equals("My Family", true) -> {
                        R.drawable.ic_profile_add_new_fam_mem
                    }
                    data.recipient_type.equals("Custom", true) -> {
                        R.drawable.ic_album_family_and_friends
                    }
                    else -> {
                        R.drawable.ic_resource_public
                    }
                }
            )


        }
    }
}
