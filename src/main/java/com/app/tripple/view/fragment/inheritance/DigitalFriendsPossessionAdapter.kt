/*
 * Binds InheritedResponse entries into the same row layout as DigitalFriendsAdapter, showing a
 * category icon, the category name and the user's name. Delete taps go through
 * DispatchClickListener with code 4, and row taps go through AdapterClickDispatcher with code 16.
 * Setting inherited hides the right-side view.
 */
package com.app.tripple.view.fragment.inheritance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch22.DispatchClickListener
import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.databinding.ItemDigitalFriendsBinding
import com.app.tripple.model.response.InheritedResponse
import com.app.tripple.utility.ZenlaToUtils

class DigitalFriendsPossessionAdapter(
    val list: MutableList<InheritedResponse>,
    type: Int?,
    val callback: (position: Int, status: Int) -> Unit
) :
    RecyclerView.Adapter<DigitalFriendPossessionViewHolder>() {

    var inherited: Boolean = false

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DigitalFriendPossessionViewHolder, position: Int) {
        val data = list[position];

        // On every bind the icon view replaces the avatar, so a recycled holder never shows both.
        holder.binding.imgUserIcon.visibility = View.VISIBLE
        holder.binding.imgUser.visibility = View.GONE

        // A null catName is passed as an empty string, so populateDataUI always gets a non-null
        // name.
        holder.binding.imgUserIcon.setImageResource(
            ZenlaToUtils.populateDataUI(
                data.catName ?: ""
            )
        )

        // Pluralises the label, so "Digital Possession" becomes "Digital Possessions"; a null
        // catName gives an empty title.
        holder.binding.tvName.text = data.catName?.replace("Possession", "Possessions") ?: ""
        holder.binding.tvSubName.text = data.userName

        if (inherited) holder.binding.rightView.visibility = View.GONE
        else holder.binding.rightView.visibility = View.VISIBLE

        holder.binding.flDelete.setOnClickListener(
            DispatchClickListener(
                data,
                this@DigitalFriendsPossessionAdapter,
                position,
                holder,
                4
            )
        )
        holder.binding.clParent.setOnClickListener(
            AdapterClickDispatcher(
                this@DigitalFriendsPossessionAdapter,
                position,
                holder,
                16
            )
        )


    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): DigitalFriendPossessionViewHolder {
        val view =
            ItemDigitalFriendsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DigitalFriendPossessionViewHolder(view)
    }

}
