/*
 * Lists family members with a request, each row showing picture, name and relationship with
 * approve and disapprove buttons. The adapter gives its isRequested flag and itself to every
 * holder it creates. bindView fills the row and wires both buttons to FamilyRequestClick, passing
 * the adapter, the holder and an action code.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.click.FamilyRequestClick
import com.app.tripple.databinding.ItemRequestBinding
import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.app.tripple.utility.AppUtils

class FamilyRequestAdapter(
    private val isRequested: Boolean,
    private val requestedList: MutableList<MyFamilyMemberResult>?,
    val listener: RequestClickListener?
) : RecyclerView.Adapter<FamilyRequestAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // requestedList must be non-null here; its size is the row count.
        return requestedList?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A non-null list always has an entry here, since position stays below its size.
        holder.bindView(requestedList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every holder gets the same isRequested flag and the same adapter.
        return ViewHolder(
            ItemRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), isRequested, this
        )
    }

    class ViewHolder(
        private val binding: ItemRequestBinding,
        private val isRequested: Boolean,
        private val adapter: FamilyRequestAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_TYPE = 0
        }


        @SuppressLint("SetTextI18n")
        fun bindView(familyMember: MyFamilyMemberResult?) {
            binding.apply {
                // A missing picture is passed as an empty string; the id, names and deceased flag
                // pass through even when null.
                civUserPic.setImageValues(
                    familyMember?.profilePic ?: "",
                    familyMember?.userId,
                    familyMember?.fName,
                    familyMember?.lastName,
                    familyMember?.isDeceased
                )
                // Only the approve button depends on isRequested; disapprove is shown on every
                // row.
                imgApprove.isVisible = isRequested
                tvName.text =AppUtils.capitalizeWords("${familyMember?.fName} ${familyMember?.lastName}")
                tvRelationship.text = familyMember?.relationshipName ?: ""
                // The want-you text is hidden on every row this adapter binds.
                tvWantYou.isGone = true
                // 0 means approve and 1 disapprove; the holder is passed so the listener gets its
                // position at tap time.
                imgApprove.setOnClickListener(FamilyRequestClick(adapter, this@ViewHolder, 0))
                imgDisapprove.setOnClickListener(FamilyRequestClick(adapter, this@ViewHolder, 1))
            }
        }


    }
}
