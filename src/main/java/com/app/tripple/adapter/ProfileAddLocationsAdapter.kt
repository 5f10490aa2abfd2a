/*
 * Lists a fragment's locations. A row tap reports an edit and the delete icon reports a delete,
 * both to ProfileAddLocationFragment. setLocationList replaces the contents sorted by location
 * text. removeItem drops entries by id, or by position when the id is null. Each callback reports
 * the row's position, which the fragment passes back to removeItem.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ProfileAddLocationRecyclerBinding
import com.app.tripple.model.request.Locations
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddLocationFragment

class ProfileAddLocationsAdapter(
    val locations: ArrayList<Locations>,
    val context: ProfileAddLocationFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from context in onCreateViewHolder and null until then. Callbacks are skipped while
     * it is null.
     */
    var listener: ProfileAddLocationFragment? = null
    override fun getItemCount(): Int = locations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        listener = context
        val binding = ProfileAddLocationRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ProfileAddLocationRecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ProfileAddLocationRecyclerViewHolder) {
            holder.bind(locations[position])
        }
        // A row tap edits the location; the delete icon deletes it.
        holder.itemView.setOnClickListener {
            // Reading bindingAdapterPosition at tap time reports the row's current index, not the
            // index at bind time.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener?.onUpdateResponse(locations[currentPosition].locationId, currentPosition)
            }
        }
    }

    inner class ProfileAddLocationRecyclerViewHolder(val binding: ProfileAddLocationRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(locationData: Locations) {

            binding.tvLocation.text = locationData.location
            binding.deleteLocation.setOnClickListener {
                // Sends the bound item's id with the row's current position.
                listener?.onDeleteResponse(locationData.locationId, bindingAdapterPosition)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLocationList(locationResponse: List<Locations>) {
        // Sorted first: the list handed in may be this adapter's own.
        val sorted = locationResponse.sortedBy { it.location }
        locations.clear()
        locations.addAll(sorted)
        notifyDataSetChanged()
    }

    fun removeItem(id: Int?, position: Int) {
        // A null id removes the row at position. Otherwise every entry with that id is removed,
        // and position only drives the removal notice. For example, id 7 at position 2 removes all
        // entries with locationId 7, then notifies position 2.
        if (id == null) {
            locations.removeAt(position)
        } else
            locations.removeIf { it.locationId == id }
        notifyItemRemoved(position)
    }

}
