/*
 * Shows a profile's bookmarked charities as rows with a title, a description, an image and a
 * donated marker, and reports row taps through CharityClickListener. The adapter edits the list
 * passed to its constructor in place: setCharityListDetails replaces its contents and redraws
 * every row, so the caller's list changes with it.
 */
package com.app.tripple.adapter.other_profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.tripple.databinding.OtherProfileBookmarkedCharitiesRecyclerBinding
import com.app.tripple.model.response.Charity
import com.app.tripple.utility.ImageUtility

class OtherProfileBookmarkedCharitiesAdapter(
    private val charityList: ArrayList<Charity>, val charityClickListener: CharityClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = charityList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = OtherProfileBookmarkedCharitiesRecyclerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder) {
            is RowHolder -> holder.bind(charityList[position])
        }
    }

    inner class RowHolder(
        private val binding: OtherProfileBookmarkedCharitiesRecyclerBinding
    ) : ViewHolder(binding.root) {
        fun bind(charity: Charity) {
            binding.txt1.text = charity.title
            binding.tvDetails.text= charity.description
            // Only the value 1 shows the marker; any other value hides it, which also resets a
            // recycled row that showed it before.
            if (charity.is_donation_made == 1) {
                binding.ivDonated.visibility = View.VISIBLE
            } else {
                binding.ivDonated.visibility = View.GONE
            }

            // The path is built by joining the row's image field to a fixed base URL, so the field
            // is expected to be a relative path.
            val imagePath = "https://media-cdn.example/" + charity.image
            ImageUtility.loadImage(imagePath, binding.ivImage)

            // The listener captures this row's charity, so rebinding a recycled row replaces it
            // with the new charity.
            itemView.setOnClickListener { charityClickListener.onViewCharityClick(charity) }

        }
    }

    /**
     * Replaces every entry and redraws all rows, with no per-item change tracking.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCharityListDetails(charityArray: ArrayList<Charity>) {
        charityList.clear()
        charityList.addAll(charityArray)
        notifyDataSetChanged()
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface CharityClickListener {
        fun onViewCharityClick(charity: Charity)
    }

}
