/*
 * Binds an Album into the shared no-image row layout. It shows the album name, a modified date in
 * hour, minute, AM/PM, month, day and year form, an optional creator strip, a public-state icon
 * and an inherited badge. Each visibility check sets both outcomes, so a recycled holder does not
 * keep a creator strip or badge from an earlier album.
 */
package com.app.tripple.view.fragment.otherProfile.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemNoAlbumImageBinding
import com.app.tripple.model.response.profile.Album
import com.app.tripple.utility.AppUtils

class NoOtherAlbumAdapterViewHolder(val binding: ItemNoAlbumImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: Album) {
        binding.tvFoundationName.text = data.album_name
        // A missing modifiedDate is passed to the formatter as an empty string instead of null.
        binding.tvDateTime.text = AppUtils.getTimedMsgFormattedDate(data.modifiedDate?:"","hh:mm aa, MMM dd, yyyy")
        // Only the first creator is shown, and only when its first name is non-empty; otherwise
        // the whole strip is hidden.
        if (data.createdBy?.isNotEmpty() == true && !data.createdBy[0].first_name.isNullOrEmpty()) {
            binding.layoutCreatedBy.visibility = View.VISIBLE
            binding.txtName.text =
                data.createdBy[0].first_name + " " + data.createdBy[0].last_name
            binding.imgUser.setImageValues(
                data.createdBy[0].profile_pic?:"",
                data.createdBy[0].user_id,
                data.createdBy[0].first_name,
                data.createdBy[0].last_name,
                data.createdBy[0].is_deceased
            )
        } else {
            binding.layoutCreatedBy.visibility = View.GONE
        }


        binding.ivConnection.isSelected = data.is_public.toInt() != 0
        // isInherited is compared as text, so only the exact string "1" shows the badge.
        binding.ivDonated.visibility = if (data.isInherited == "1") View.VISIBLE else View.GONE

        // Matching ignores case, so "only me" picks the privacy icon. Null, blank or unrecognised
        // values fall back to the public icon, and "My Connections" and "Custom" share one icon.
        val icon = when {
            data.recipient_type.isNullOrBlank() ->R.drawable.ic_resource_public
            data.recipient_type.equals("Only Me", true) ->R.drawable.ic_privacy_and_security
            data.recipient_type.equals("My Connections", true) -> R.drawable.ic_album_family_and_friends
            data.recipient_type.equals("My Family", true) ->  R.drawable.ic_profile_add_new_fam_mem
            data.recipient_type.equals("Custom", true) ->  R.drawable.ic_album_family_and_friends
            else ->R.drawable.ic_resource_public
        }

        binding.ivConnection.setImageResource(icon)
    }
}
