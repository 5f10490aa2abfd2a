/*
 * Lists pending connection requests, each showing an avatar, full name, and username. The approve
 * icon appears only when isRequestReceiveId is true, while the disapprove icon is shown every
 * time. Taps send only the adapter position to ConnectionRequestClickListener, which has to look
 * the request up itself in the same list.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemRequestBinding
import com.app.tripple.model.response.connection.ConnectionPending

class ConnectionRequestAdapter(private val requestedList: List<ConnectionPending>?, private val isRequestReceiveId:Boolean, internal val listener: ConnectionRequestClickListener?) : RecyclerView.Adapter<ConnectionRequestAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding=ItemRequestBinding.inflate(LayoutInflater.from(parent.context),parent,false);
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // requestedList must be non-null, because the !! throws a NullPointerException on null.
        return requestedList?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(requestedList?.get(position), isRequestReceiveId)
    }

    inner class ViewHolder(val binding:ItemRequestBinding) : RecyclerView.ViewHolder(binding.root) {

       @SuppressLint("CheckResult", "SetTextI18n")
        fun bindView(connectionPending: ConnectionPending?,isRequestReceiveId: Boolean){
            
            // The profile picture is loaded from a fixed base path with profile_pic appended.
            binding.civUserPic.setImageValues(url ="https://media.cdn.example/"+connectionPending?.profile_pic,
                connectionPending?.user_id, connectionPending?.first_name,
                connectionPending?.last_name,
                connectionPending?.is_deceased
            )

            // tvWantYou is hidden on every row, whatever the type of request.
            binding.tvWantYou.visibility = View.GONE
            binding.tvName.text="${connectionPending?.first_name} ${connectionPending?.last_name}"
            binding.tvRelationship.text= connectionPending?.username.orEmpty();
            binding.imgApprove.visibility=if (isRequestReceiveId) View.VISIBLE else View.GONE;
            // adapterPosition is read at click time, so it stays correct if the list is changed
            // and notified.
            binding.imgApprove.setOnClickListener { listener?.onRequestAccept(adapterPosition) };
            binding.imgDisapprove.setOnClickListener { listener?.onRequestCancel(adapterPosition) };
        }
    }
}
