/*
 * Shows a mutable list of family members, which may hold null entries, in one of two row layouts
 * picked once per adapter by isVertical. Both row kinds show the same joined name, relationship
 * and star; only FamilyViewHolder rows get click handlers, each built with the row's position at
 * bind time. removeItem edits the same list the adapter reads.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.FamilyMemberClick
import com.app.tripple.R
import com.app.tripple.model.response.profile.MyFamilyMemberResult

/**
 * Family member rows: picture, name and relationship, and a star on verified members. With
 * isVertical false each row also has edit and delete buttons, which FamilyMemberClick forwards to
 * listener; with isVertical true the rows only show the member.
 */
class ProfileFamilyAdapter(
    private val memberList: MutableList<MyFamilyMemberResult?>,
    val listener: FamilyListener,
    private val isVertical: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = memberList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // isVertical true inflates item_add_family into the button-free FamilyMediumViewHolder;
        // false inflates item_add_family_vertical into FamilyViewHolder.
        return if (isVertical) {
            FamilyMediumViewHolder(inflater.inflate(R.layout.item_add_family, parent, false))
        } else {
            FamilyViewHolder(inflater.inflate(R.layout.item_add_family_vertical, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val member = memberList[position]
        // Blank parts drop out of the name: a null member gives an empty name, and a missing last
        // name gives "Ann" rather than "Ann ".
        val name = "${member?.fName.orEmpty()} ${member?.lastName.orEmpty()}".trim()
        when (holder) {
            is FamilyViewHolder -> {
                holder.imgUser.setImageValues(
                    member?.profilePic.orEmpty(), member?.memberId, member?.fName, member?.lastName, member?.isDeceased
                )
                holder.userName.text = name
                holder.relation.text = member?.relationshipName
                // verified is compared as the string "1"; any other value, or a null member, hides
                // the star.
                holder.imgStar.visibility = if (member?.verified == "1") View.VISIBLE else View.GONE
                // Edit and delete share FamilyMemberClick; the argument order, position before
                // member or member before position, is what tells the two apart.
                holder.flEdit.setOnClickListener(FamilyMemberClick(this, position, member))
                holder.flDelete.setOnClickListener(FamilyMemberClick(this, member, position))
            }

            is FamilyMediumViewHolder -> {
                holder.imgUser.setImageValues(
                    member?.profilePic.orEmpty(), member?.memberId, member?.fName, member?.lastName, member?.isDeceased
                )
                holder.userName.text = name
                holder.relation.text = member?.relationshipName
                holder.imgStar.visibility = if (member?.verified == "1") View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Drops the row at position; a position outside the list is ignored.
     */
    fun removeItem(position: Int) {
        if (position in memberList.indices) {
            memberList.removeAt(position)
            notifyItemRemoved(position)
            // Rows from position to the new end are rebound so their click handlers get shifted
            // positions; removing position 1 from 4 rows leaves 3 and rebinds 2 rows, positions 1
            // and 2.
            notifyItemRangeChanged(position, memberList.size - position)
        }
    }
}
