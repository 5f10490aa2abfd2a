/*
 * Shows a fixed, read-only list of the user's connections. Each row has an avatar, a star when
 * verified is "1", a family icon after the name when is_family is 1, the capitalized full name,
 * and the email. Tapping anywhere on a row calls ViewClickListener.onViewClick with the row's
 * position, the tapped view, and the connection's user_id. The adapter has no methods that change
 * the list.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemMyConnectionBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.response.connection.MyConnection
import com.app.tripple.utility.AppUtils

class ConnectionMyConnectionAdapter(private val list: List<MyConnection>, internal val listener: ViewClickListener) : RecyclerView.Adapter<ConnectionMyConnectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionMyConnectionViewHolder {
        val binding = ItemMyConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConnectionMyConnectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ConnectionMyConnectionViewHolder, position: Int) {
        val myConnection=list[position];

        holder.binding.imgStar.visibility=if (myConnection?.verified=="1") View.VISIBLE else View.GONE
        holder.binding.imgUser.setImageValues(url = myConnection?.profile_pic.orEmpty(), userId = myConnection?.user_id, firstName = myConnection?.first_name, lastName = myConnection?.last_name, isDeceased = myConnection?.is_deceased)
        // The position is taken when the tap happens, and user_id is passed so the listener does
        // not need to look the item up in the list.
        holder.binding.root.setOnClickListener { listener.onViewClick(holder.adapterPosition, it, null, myConnection?.user_id) };
       val isFamily=myConnection!=null&&myConnection.is_family==1;
        if (isFamily){
            holder.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_other_user_pro_fam,0);
            // compoundDrawablePadding is measured in pixels, so the gap is 10 px on every screen
            // density.
            holder.binding.tvName.compoundDrawablePadding=10;
        }else{
            // Clearing the drawables is needed because a recycled row may still carry the family
            // icon from an earlier item.
            holder.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
        holder.binding.tvName.text = AppUtils.capitalizeWords("${myConnection?.first_name} ${myConnection?.last_name}");
        holder.binding.tvUserName.text = myConnection?.email

    }
}
