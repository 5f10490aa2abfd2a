/*
 * Lists a profile's connections with name, username, avatar and a family icon, plus a connect
 * button whose tap hands that connection to the constructor's callback. Rows hide the button for
 * the signed-in user's own entry. When shown, it is inert once the pair is connected.
 * setConnectionList swaps the whole list in place and redraws.
 */
package com.app.tripple.adapter.other_profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.OtherProfileConnectionRecyclerBinding
import com.app.tripple.model.response.profile.ProfileConnectionFriend

class OtherProfileConnectionAdapter(
    private val connectionList: ArrayList<ProfileConnectionFriend>,
    val callback: (ProfileConnectionFriend) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return connectionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            OtherProfileConnectionRecyclerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return OtherProfileConnectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is OtherProfileConnectionViewHolder -> holder.bind(connectionList[position])
        }
    }

    inner class OtherProfileConnectionViewHolder(val binding: OtherProfileConnectionRecyclerBinding) :
        ViewHolder(binding.root) {
        fun bind(connectionDetails: ProfileConnectionFriend) {
            // Joins first and last name with a single space, for example "Ana" and "Lee" give "Ana
            // Lee".
            binding.tvName.text = connectionDetails.first_name + " " + connectionDetails.last_name
            binding.tvUserName.text = connectionDetails.username

            binding.imgUser.setImageValues(
                connectionDetails.profile_pic, connectionDetails.user_id, connectionDetails.first_name, connectionDetails.last_name, connectionDetails.is_deceased)

            // Only is_family == 1 adds the end drawable; the else branch clears it, since a
            // recycled TextView would otherwise keep the icon from its previous row.
            if (connectionDetails.is_family == 1 ) {
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_other_user_pro_fam,0)
            }else{
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            }

            // Compares against the signed-in user's id from the application instance, so a user
            // never sees a connect button on their own row.
            if (connectionDetails.user_id!=TrippleApplication.instance.loginCustomerUserId){
                binding.imgConnected.visibility = View.VISIBLE

                // Visibility is set to VISIBLE first because a recycled row may have been hidden
                // by the else branch below.
                if (connectionDetails.is_connected == 1) {
                    binding.imgConnected.setImageResource(R.drawable.ic_connected_icon)
                    // Clearing the listener stops a recycled row that was unconnected before from
                    // still firing the callback for an already connected entry.
                    binding.imgConnected.setOnClickListener(null)
                } else {
                    binding.imgConnected.setImageResource(R.drawable.ic_connect_icon)
                    // Passes the whole connection object, not only its id, to the callback.
                    binding.imgConnected.setOnClickListener { callback(connectionDetails) }
                }
            } else {
                binding.imgConnected.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the adapter's own list contents, then redraws every row.
     */
    fun setConnectionList(connectionListDetails: List<ProfileConnectionFriend>) {
        connectionList.clear()
        connectionList.addAll(connectionListDetails)
        notifyDataSetChanged()
    }
}
