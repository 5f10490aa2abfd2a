/*
 * Shows family members as tree cards, each with picture, name and relationship, and sends card
 * taps to the shared ItemClickListener. The signed-in user's stored id decides which card gets the
 * profile frame. Which relationship text is shown depends on who added the link.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFamilyTreeBinding
import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.app.tripple.utility.preference.PreferenceHelper

class FamilyTreeAdapter(
    val preferenceHelper: PreferenceHelper,
    private val familyMembers: List<MyFamilyMemberResult>?
) : RecyclerView.Adapter<FamilyTreeViewHolder>() {
    override fun getItemCount(): Int {
        // A null list shows no rows.
        return familyMembers?.size ?:0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FamilyTreeViewHolder, position: Int) {
        // A null entry leaves the row as it was last bound.
        val list = familyMembers?.get(position)
        list?.let { result ->
            result.toString()
            // isProfile is true when the stored user_id (0 if unset) equals memberId, or when
            // relationshipName is exactly "You".
            holder.binding.imgUser.setImageValues(
                result.profilePic ?: "",
                result.memberId,
                result.fName,
                result.lastName,
                result.isDeceased,
                // The signed-in member's own card ("You") gets the profile frame.
                isProfile = if(preferenceHelper.get("user_id",0)==result.memberId)true else if(result.relationshipName =="You")true else false)

            holder.binding.tvName.text = result.fName + " " + result.lastName
            holder.binding.tvRelationship.text =
                if (result.addedByMe != 0) result.relationshipName else result.reverseRelationship
            holder.binding.llFamily.setOnClickListener {
              // The pair tags the member with FAMILY_TREE; if no listener is set, the tap does
              // nothing.
              ItemClickListener.listener?.onItemClick(Pair(result, ItemClickListener.FAMILY_TREE), holder)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyTreeViewHolder {
        return FamilyTreeViewHolder(
            ItemFamilyTreeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
