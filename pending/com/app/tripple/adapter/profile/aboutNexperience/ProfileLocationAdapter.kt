package com.app.tripple.adapter.profile.aboutNexperience

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ProfileAboutLocationRecyclerBinding
import com.app.tripple.model.response.profile.LocationData

/**
 * Lists the user's locations. The primary one is highlighted, and tapping any row passes its id
 * and name to the listener.
 */
class ProfileLocationAdapter(
    private val locationList: ArrayList<LocationData>,
    val locationClickListener: LocationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return locationList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(locationListResponse: List<LocationData>) {
        // The list passed to the constructor is cleared and refilled in place, so the caller's
        // list object holds the new data too.
        locationList.clear()
        locationList.addAll(locationListResponse)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (holder) {
            is ProfileLocationViewHolder -> holder.bind(locationList[pos])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        val binding = ProfileAboutLocationRecyclerBinding.inflate(view, parent, false)
        return ProfileLocationViewHolder(binding)
    }

    inner class ProfileLocationViewHolder(private val binding: ProfileAboutLocationRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(locationData: LocationData) {
            binding.tvLocation.text = locationData.location
            // Only the string "1" marks a primary location; any other value, null included, is
            // drawn as non-primary. Both branches set every view because rows are recycled, so a
            // reused primary row must not keep its star or highlight.
            if (locationData.is_primary == "1") {
                binding.imgStar.visibility = View.VISIBLE
                binding.txtPrimaryLocation.visibility = View.VISIBLE
                binding.txtTap.visibility = View.GONE
                binding.layoutLocation.setBackgroundResource(R.drawable.bg_primary_highlighted_box)
            } else {
                binding.imgStar.visibility = View.GONE
                binding.txtPrimaryLocation.visibility = View.GONE
                binding.txtTap.visibility = View.VISIBLE
                // A resource id of 0 clears the background.
                binding.layoutLocation.setBackgroundResource(0)
            }
            itemView.setOnClickListener {
                locationClickListener.onLocationClick(
                    locationData.userLocationId,
                    locationData.location
                )
            }
        }
    }

    interface LocationClickListener {
        fun onLocationClick(userLocationId: Int?, location: String?)
    }
}
