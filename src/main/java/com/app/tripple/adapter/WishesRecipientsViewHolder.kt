/*
 * Binds one selected recipient into a row, with separate paths for charity entries and for people.
 * It sets the name, the avatar and whether the remove icon shows. It also attaches click handlers
 * that route taps back to a WishesRecipientsListener. The type argument changes the layout: type 0
 * adds a background, a divider and a username line, and type 1 can turn the fifth row into a "more
 * recipients" counter.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.WishesRecipientClickListener
import app.click3.ItemClickDispatcher
import com.app.tripple.databinding.ItemSelectedConnectionsBinding
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.preference.PreferenceHelper

class WishesRecipientsViewHolder(
    private val binding: ItemSelectedConnectionsBinding,
    preferenceHelper: PreferenceHelper,
    private val list: List<FriendsResult>,
    private val hideRemoveRecipient: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        user: FriendsResult,
        itemCount: Int,
        listener: WishesRecipientsListener?,
        type: Int?,
    ) {
        // Type 0 passes defaultValue (0) to setBackgroundResource, which clears the background,
        // and shows the divider and the username subtitle. A null type or any other value leaves
        // these views as a reused holder last set them.
        if (type != null) {
            if (type == 0) {
                binding.layoutRecipient.setBackgroundResource(defaultValue)
                binding.viewLine.visibility = View.VISIBLE
                binding.tvSubName.visibility = View.VISIBLE
                binding.tvSubName.text = "${user.username}"
            }
        }
        // Charity entries show fName only and pass defaultValue (0) and empty strings to
        // setImageValues. Only the cross icon gets a click handler.
        if (user.isCharity) {
            val default_image = user.profilePic ?: ""
            binding.imgProfile.setImageValues(default_image, defaultValue, "", "", "0")
            binding.tvName.text = "${user.fName}"
            // Holders are reused, so clearing the listener stops a row that earlier showed a
            // person from keeping that person's dispatcher.
            itemView.setOnClickListener(null)
            binding.imgProfile.visibility = View.VISIBLE
            binding.tvMoreCount.visibility = View.GONE
            binding.ivCross.visibility =
                if (hideRemoveRecipient) View.GONE else View.VISIBLE
            binding.ivCross.setOnClickListener(
                WishesRecipientClickListener(
                    listener,
                    this,
                    user,
                    defaultValue
                )
            )
        } else {
            // fullName is written back onto the FriendsResult instance itself, not only onto the
            // row's text.
            user.fullName = "${user.fName} ${user.lastName}"
            val default_image = user.profilePic ?: ""
            binding.imgProfile.setImageValues(
                default_image,
                user.id,
                user.fName,
                user.lastName,
                user.isDeceased
            )
            // Example: with type 1 and 7 items, rows 0–3 show normally and position 4 becomes a
            // counter reading "+3" (list.size - 4). Its cross is hidden and its avatar replaced by
            // the count.
            if (type != null && type == 1 && itemCount > 4 && absoluteAdapterPosition == 4) {
                binding.tvName.text = "More Recipients"
                binding.tvMoreCount.text = "+" + (list.size - 4)
                binding.imgProfile.visibility = View.GONE
                binding.tvMoreCount.visibility = View.VISIBLE
                binding.ivCross.visibility = View.GONE
            } else {
                binding.tvName.text = "${user.fName} ${user.lastName}"
                binding.imgProfile.visibility = View.VISIBLE
                binding.tvMoreCount.visibility = View.GONE
                binding.ivCross.visibility =
                    if (hideRemoveRecipient) View.GONE else View.VISIBLE
            }
            // Row taps go through ItemClickDispatcher with code 20. Cross taps use
            // WishesRecipientClickListener with 1 here, whereas the charity branch passes
            // defaultValue (0).
            itemView.setOnClickListener(
                ItemClickDispatcher(
                    20,
                    this,
                    listener
                )
            )
            binding.ivCross.setOnClickListener(
                WishesRecipientClickListener(
                    listener,
                    this,
                    user,
                    1
                )
            )
        }
    }

    companion object {
        /**
         * Serves both as a background resource id and as the numeric argument in the charity
         * branch.
         */
        const val defaultValue = 0
    }
}
