/*
 * Lists charities for another user's profile with a single row type, each row bound by
 * FoundationViewHolder together with the shared click listener. The list passed in is kept and
 * appended to as further pages arrive.
 */
package com.app.tripple.view.fragment.otherProfile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.Charity

class OtherUserCharityAdapter(val foundationList: MutableList<Charity>, val listener: OtherCharityClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<Charity>) {
        foundationList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = foundationList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only FoundationViewHolder, whatever
        // the view type.
        with((holder as FoundationViewHolder)) {
            bind(foundationList[position], listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FoundationViewHolder(
            RowItemFoundationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
