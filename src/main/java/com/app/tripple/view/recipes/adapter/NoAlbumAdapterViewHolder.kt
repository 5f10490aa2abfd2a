/*
 * Binds one Recipe without a usable cover to the no-image row: name, formatted date, creator,
 * inherited badge and a privacy icon. RecipeAdapter uses it for view type 0 and attaches the row's
 * click listener after bind returns. It loads no image and shows no media counts.
 */
package com.app.tripple.view.recipes.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemNoAlbumImageBinding
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.utility.AppUtils

class NoAlbumAdapterViewHolder(val binding: ItemNoAlbumImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: Recipe) {
        val binding = this.binding
        binding.tvFoundationName.text = data.recipe_name
        // Same date rule as the album row: modifiedDate wins over createdDate, and any '|' is
        // removed.
        binding.tvDateTime.text = AppUtils.getFormattedTimeDate(
            data.modifiedDate ?: data.createdDate
        ).replace("|", "")
        // Throws if is_public is not an integer string; any nonzero value marks the privacy icon
        // selected.
        binding.ivConnection.isSelected = data.is_public.toInt() != 0

        // Creator visibility depends only on the first creator's first name. A null or empty list
        // hides the row.
        binding.layoutCreatedBy.visibility = View.GONE
        data.createdBy?.let {
            if (it.isNotEmpty()) {
                if (!it[0].first_name.isNullOrEmpty()) {
                    binding.layoutCreatedBy.visibility = View.VISIBLE
                    binding.txtName.text = it[0].first_name + " " + it[0].last_name
                    binding.imgUser.setImageValues(
                        data.createdBy?.get(0)?.profile_pic
                            ?: "",
                        data.createdBy?.get(0)?.user_id,
                        data.createdBy?.get(0)?.first_name,
                        data.createdBy?.get(0)?.last_name,
                        data.createdBy?.get(0)?.is_deceased
                    )
                } else {
                    binding.layoutCreatedBy.visibility = View.GONE
                }
            }
        }
        // Only the exact string "1" shows the inherited badge.
        if (data.isInherited == "1") {
            binding.ivDonated.visibility = View.VISIBLE
        } else {
            binding.ivDonated.visibility = View.GONE
        }

        val recipientType = data.recipient_type
        // set proper icons
        val iconRes = when {
            // Unlike the album row, is_public is not consulted here, so a public recipe whose
            // recipient type contains "Only Me" shows the privacy icon; labels are matched in
            // order and the first hit wins.
            recipientType.isNullOrEmpty() -> R.drawable.ic_resource_public
            recipientType.contains("Only Me") -> R.drawable.ic_privacy_and_security
            recipientType.contains("My Connections") -> R.drawable.ic_album_family_and_friends
            recipientType.contains("My Family") -> R.drawable.ic_profile_add_new_fam_mem
            recipientType.contains("Custom") -> R.drawable.ic_album_family_and_friends
            else -> R.drawable.ic_resource_public // Default fallback icon
        }
        binding.ivConnection.setImageResource(iconRes)
    }

}
