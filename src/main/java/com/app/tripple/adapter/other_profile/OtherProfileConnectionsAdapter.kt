/*
 * Shows a row of connections, each with its first name and an avatar. addConnectionList replaces
 * the constructor's list in place and redraws every row.
 */
package com.app.tripple.adapter.other_profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.tripple.databinding.OtherProfileConnectionsRecyclerBinding
import com.app.tripple.model.response.other_profile.Connection

class OtherProfileConnectionsAdapter (
    private val connectionList: ArrayList<Connection>
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = connectionList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = OtherProfileConnectionsRecyclerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder) {
            is RowHolder -> holder.bind(connectionList[position])
        }
    }

    inner class RowHolder(
        private val binding: OtherProfileConnectionsRecyclerBinding
    ) : ViewHolder(binding.root) {

        fun bind(str: Connection) {
            // Only the first name is shown; the last name goes to the avatar alone.
            binding.connectionsName.text=str.first_name
            // A null profile_pic is passed as an empty string, so setImageValues always gets a
            // non-null picture value.
            binding.connectionsProfile.setImageValues(str.profile_pic?:"",str.user_id,str.first_name,str.last_name,str.is_deceased)
        }
    }

    /**
     * Overwrites the list passed at construction and refreshes all rows at once.
     */
    fun addConnectionList(connectionListResponse: ArrayList<Connection>){
        connectionList.toString()
        connectionList.clear()
        connectionList.addAll(connectionListResponse)
        connectionList.toString()
        notifyDataSetChanged()
    }
}
