/*
 * Shows UserLocation items as rows whose experienceTitle is the location text, working directly on
 * the ArrayList passed in. setUserLocationList appends locations and skips any whose
 * userLocationId is already present. clearData empties the list. Both redraw all rows afterwards.
 */
package com.app.tripple.adapter.profile.aboutNexperience

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.OtherProfileLocationsBinding
import com.app.tripple.model.response.other_profile.UserLocation

class OtherProfileLocationAdapter(private val otherProfileUserLocationList: ArrayList<UserLocation>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // This also empties the caller's list, because the adapter holds that same object.
        otherProfileUserLocationList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return otherProfileUserLocationList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtherProfileLocationViewHolder) {
            holder.bind(otherProfileUserLocationList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OtherProfileLocationsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OtherProfileLocationViewHolder(binding)
    }

    inner class OtherProfileLocationViewHolder(private val binding: OtherProfileLocationsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userLocation: UserLocation) {
            binding.experienceTitle.text = userLocation.location
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUserLocationList(userLocationList: ArrayList<UserLocation>) {
          // An empty list takes the whole input as is, including repeated ids within it. Only
          // later calls filter by id.
          if (otherProfileUserLocationList.isEmpty()){
            otherProfileUserLocationList.addAll(userLocationList)
        }else {
            // Only add locations whose id is not in the list yet
            for (j in 0 until userLocationList.size){
                // Example: with ids 1 and 2 shown, an input of ids 2 and 3 adds only 3. Items
                // added earlier in this loop are counted too, so an id repeated within one input
                // is added once.
                if (otherProfileUserLocationList.none { it.userLocationId == userLocationList[j].userLocationId }){
                    otherProfileUserLocationList.add(userLocationList[j])
                }
            }
        }
        notifyDataSetChanged()
    }
}
