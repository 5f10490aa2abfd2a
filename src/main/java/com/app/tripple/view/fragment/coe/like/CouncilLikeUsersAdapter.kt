/*
 * Shows the users who liked a council item in a RecyclerView, with an optional loading row at the
 * end for paging. The adapter changes the list it was given. addLoading appends an empty Data
 * placeholder and sets loaderVisible, so the last position becomes view type 0. removeLoading
 * clears the flag and drops the last element. Call removeLoading before addData, or the
 * placeholder is left mid-list as a blank user row.
 */
package com.app.tripple.view.fragment.coe.like

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.AdapterLayoutLikeUsersBinding
import com.app.tripple.model.response.coe.CouncilLikeResponse

class CouncilLikeUsersAdapter(
    private val likeUsers: MutableList<CouncilLikeResponse.Result.Data>?
) : RecyclerView.Adapter<CouncilLikeUsersAdapter.DataViewHolder>() {

    private val dataViewType = 1
    private var loaderVisible = false

    override fun getItemCount(): Int {
        return likeUsers!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks the loader row and applies only to the last position while loaderVisible is
        // true; with 11 items and the flag set, position 10 is the loader.
        return if (loaderVisible && position == likeUsers!!.size - 1) 0 else dataViewType
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // The placeholder also reaches here, but only ViewHolder binds data; a ProgressHolder
        // keeps its inflated layout.
        val data = likeUsers?.get(position)
        when (holder) {
            is ViewHolder -> holder.bindView(data)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return if (viewType == dataViewType) {
            val adapterLayoutCommunityBinding: AdapterLayoutLikeUsersBinding = AdapterLayoutLikeUsersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ViewHolder(adapterLayoutCommunityBinding)
        } else if (viewType == 0) {
            val binding = LayoutInflater.from(parent.context).inflate(
                R.layout.item_loading,
                parent,
                false
            )
            ProgressHolder(binding)
        } else {
            val adapterLayoutCommunityBinding: AdapterLayoutLikeUsersBinding = AdapterLayoutLikeUsersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            ViewHolder(adapterLayoutCommunityBinding)
        }

    }


    class ViewHolder(private val binding: AdapterLayoutLikeUsersBinding) : DataViewHolder(binding.root) {
        fun bindView(like: CouncilLikeResponse.Result.Data?) {
            // Missing names show as the text "null", because string templates print null values
            // that way.
            binding.tvName.text = "${like?.firstName} ${like?.lastName}"
            binding.tvSubName.text = like?.username
            binding.imgProfile.setImageValues(like?.profilePic?: "", like?.userId, like?.firstName, like?.lastName)
        }
    }

    abstract class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    class ProgressHolder(itemView: View?) : DataViewHolder(itemView!!)


    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<CouncilLikeResponse.Result.Data>?) {
        likeUsers?.addAll(list!!)
        notifyDataSetChanged()
    }

    fun addLoading() {
        loaderVisible = true
        // The placeholder is a default Data added to the shared list, so getItemCount counts it
        // like a user.
        likeUsers?.add(CouncilLikeResponse.Result.Data())
        notifyItemInserted(likeUsers!!.size - 1)
    }

    fun removeLoading() {
        try {
            loaderVisible = false
            // This removes whatever element is last. On an empty list the index is -1, so the get
            // throws, and the catch only prints it after the flag has already been cleared.
            val position: Int = likeUsers!!.size - 1
            val item: CouncilLikeResponse.Result.Data? = likeUsers[position]
            if (item != null) {
                likeUsers.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the flag that addLoading sets and removeLoading clears.
     */
    fun isLoaderVisible(): Boolean {
        return loaderVisible
    }

}
