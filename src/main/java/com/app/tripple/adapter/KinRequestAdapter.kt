/*
 * Shows a list of next-of-kin requests, one row per KinRequest, with an avatar, a name and a
 * primary or secondary relationship label. The adapter passes its requested flag to every holder
 * it creates. Each bound row attaches KinRequestClick handlers that carry the adapter, the holder
 * and an action code.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.KinRequestClick
import com.app.tripple.R
import com.app.tripple.databinding.ItemRequestBinding
import com.app.tripple.model.response.kins.KinRequest

/**
 * The getter of requestedList is renamed for the JVM because the explicit getRequestedList()
 * function below would otherwise have the same JVM signature.
 */
class KinRequestAdapter(isRequested: Boolean, @get:JvmName("requestedListProperty") val requestedList: MutableList<KinRequest>?, listener: KinClickListener) :
    RecyclerView.Adapter<KinRequestAdapter.KinViewHolder>() {

    private val requested = isRequested
    private val kinRequests = requestedList
    val clickListener = listener


    override fun onBindViewHolder(holder: KinViewHolder, position: Int) {
        holder.bindView(kinRequests?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KinViewHolder {
        val binding = ItemRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KinViewHolder(binding, requested)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = kinRequests?.size ?: 0

    inner class KinViewHolder(val binding: ItemRequestBinding, val requested: Boolean) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(kinRequest: KinRequest?) {
            binding.civUserPic.setImageValues(
                kinRequest?.profilePic ?: "",
                kinRequest?.userId,
                kinRequest?.fName,
                kinRequest?.lName,
                kinRequest?.isDeceased
            )
            // The approve button is shown only when the adapter was built with isRequested true;
            // the disapprove button keeps its layout visibility.
            binding.imgApprove.visibility = if (requested) View.VISIBLE else View.GONE
            binding.tvName.text = "${kinRequest?.fName} ${kinRequest?.lName}"
            // Elvis binds tighter than ==, so isPrimary equal to "1" picks the primary label and
            // any other value, null included, picks the secondary one.
            binding.tvRelationship.text =
                if (kinRequest?.isPrimary ?: "0" == "1") binding.tvRelationship.context?.getString(R.string.primary_next_of_kin) else
                    binding.tvRelationship.context?.getString(R.string.secondary_next_of_kin_title)
            // Code 0 marks approve and code 1 disapprove for the shared KinRequestClick handler.
            binding.imgApprove.setOnClickListener(KinRequestClick(this@KinRequestAdapter, this, 0))
            binding.imgDisapprove.setOnClickListener(KinRequestClick(this@KinRequestAdapter, this, 1))
        }
    }

    fun getRequestedList() = kinRequests
}
