/*
 * Lists friends as rows with an avatar, a username and a full name, and offers two actions per
 * row. Tapping the name area asks the listener to show that user, and tapping invite reports that
 * friend as selected.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemSelectNextOfKinBinding
import com.app.tripple.model.response.profile.FriendsResult

class SelectNextOfKinAdapter(
    internal val list: MutableList<FriendsResult>,
    internal val listener: SelectNextOfKinListener
) : RecyclerView.Adapter<SelectNextOfKinViewHolder>() {
    override fun getItemCount() = list.size
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SelectNextOfKinViewHolder {
        val binding =
            ItemSelectNextOfKinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectNextOfKinViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SelectNextOfKinViewHolder, position: Int) {
        val item = list[position]
        holder.binding.civUserPic.setImageValues(
            item?.profilePic ?: "",
            item?.id,
            item?.fName,
            item?.lastName,
            item?.isDeceased
        )
        // The username view is made visible on every bind, and a null username shows as empty
        // text.
        holder.binding.tvUserName.visibility = View.VISIBLE
        holder.binding.tvUserName.text = item?.username ?: ""
        holder.binding.tvName.text = item?.fName.toString() + " " + item?.lastName.toString()

        holder.binding.layoutName.setOnClickListener {
            // Passes the position captured at bind time along with the friend.
            listener.onViewOtherUser(item!!, position)
        }
        holder.binding.tvInvite.setOnClickListener {
            // Looks the friend up by the holder's adapter position at tap time, not by the
            // position captured at bind.
            listener.onItemSelected(list[holder.adapterPosition])
        }
    }
}
