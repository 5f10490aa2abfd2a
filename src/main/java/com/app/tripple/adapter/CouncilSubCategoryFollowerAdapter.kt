/*
 * Binds a fixed list of sub-category followers to connection rows showing an avatar, the full name
 * and a connect icon. The icon's drawable, enabled state and opacity all come from the item's
 * is_connected and is_requested flags. The icon is hidden on the logged-in user's own row. Icon
 * taps go to a FragmentClickListener built with the item, this adapter, the holder and the code 4.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.FragmentClickListener
import com.app.tripple.R
import com.app.tripple.databinding.ItemMyConnectionBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.response.coe.MySubCategoryFollow
import com.bumptech.glide.Glide

class CouncilSubCategoryFollowerAdapter(private val list: List<MySubCategoryFollow>,
internal val listener: ViewClickListener,
private val loggedInUserId: Int?) :
    RecyclerView.Adapter<CouncilSubCategoryFollowerViewHolder>() {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CouncilSubCategoryFollowerViewHolder, position: Int) {

        val item = list[position]

        holder.binding.imgUser.setImageValues(
            url = item?.profile_pic ?:"",
            userId = item?.user_id,
            firstName = item?.first_name,
            lastName = item?.last_name,
            isDeceased = item?.is_deceased
        )

        holder.binding.tvName.text = "${item?.first_name} ${item?.last_name}"

        holder.binding.tvUserName.visibility = View.GONE
        // The handle view is hidden but still filled in: first name Ann and last name Lee give
        // annlee.
        holder.binding.tvUserName.text = "${item?.first_name?.lowercase()}${item?.last_name?.lowercase()}"

        // Kotlin == on nullable Ints means a null loggedInUserId also hides the icon on any row
        // whose user_id is null.
        holder.binding.imgIcon.visibility = if (loggedInUserId == item?.user_id) View.GONE else View.VISIBLE

        // Only the value 1 counts as set, so 0, null or any other number reads as false.
        val isConnected = item?.is_connected == 1
        val isRequested = item?.is_requested == 1

        // Connected and requested rows share the connected drawable, and only rows with neither
        // flag get the connect icon.
        val iconRes = when {
            isConnected -> R.drawable.ic_connected_icon
            isRequested -> R.drawable.ic_connected_icon
            else -> R.drawable.ic_connect_icon
        }
        Glide.with(holder.itemView.context)
            .asDrawable()
            .dontAnimate()
            .load(iconRes)
            .into(holder.binding.imgIcon)

        // Disable the icon only when the user is both requested and connected
        holder.binding.imgIcon.isEnabled = if (isRequested) !isConnected else true
        // A requested but unconnected row gets an enabled icon at half opacity, a requested and
        // connected row gets a disabled one at half opacity, and every unrequested row stays
        // enabled and opaque.
        holder.binding.imgIcon.alpha =  if (isRequested) 0.5f else 1.0f

        // A row not yet connected reports FOLLOW_USER with its position.
        holder.binding.imgIcon.setOnClickListener(FragmentClickListener(item, this, holder, 4))

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouncilSubCategoryFollowerViewHolder {
        val binding =
            ItemMyConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouncilSubCategoryFollowerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
