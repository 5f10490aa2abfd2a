/*
 * Binds PeopleResponse entries into rows that show an avatar, the name and one line per
 * subcategory of will data. In each row, delete taps go through DispatchClickListener with code 3,
 * and row taps go through AdapterClickDispatcher with code 15; both listeners get this adapter and
 * the position. Setting inherited hides each row's right-side view, taking effect on the next
 * bind.
 */
package com.app.tripple.view.fragment.inheritance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch22.DispatchClickListener
import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.databinding.ItemDigitalFriendsBinding
import com.app.tripple.model.response.PeopleResponse
import com.app.tripple.utility.ZenlaToUtils
import com.google.gson.internal.LinkedTreeMap

class DigitalFriendsAdapter(
    val list: MutableList<PeopleResponse>,
    val callback: (position: Int, status: Int) -> Unit
) :
    RecyclerView.Adapter<DigitalFriendViewHolder>() {

    var inherited = false

    override fun getItemCount(): Int {

        return list.size;
    }

    override fun onBindViewHolder(holder: DigitalFriendViewHolder, position: Int) {
        val data = list[position];

        // The non-charity branch reads name[1], or an empty string when there is no space. For example,
        // "Ann Lee" gives "Ann" and "Lee".
        val name: List<String> = data.name.split(" ")
        val charityLocal = data.charities
        // A person with charities is drawn from the first charity's image, with id 0, blank names
        // and deceased flag "0".
        if (!charityLocal.isNullOrEmpty()) {
            holder.binding.imgUser.setImageValues(
                charityLocal[0].charityImage,
                0,
                "",
                "",
                "0",

                )
        } else {
            holder.binding.imgUser.setImageValues(
                data.profileImage,
                data.userId,
                name[0],
                name.getOrElse(1) { "" },
                data.isDeceased
            )
        }


        holder.binding.tvName.text = data.name

        val subcategories = data.subCategories
        // This sorts the item's own subcategory list in place by name, so the new order stays in
        // list after binding.
        if (subcategories.size > 1) {
            subcategories.sortBy { it.name }
        }
        val dataList = mutableListOf<String>()
        for (subNameLocal in subcategories) {
            // Each line is the subcategory's displayName, or the item's displaySubcategoryName
            // when that is null or empty, then " : ", then the text populateData builds from
            // willData; the cast throws unless willData is a LinkedTreeMap, as Gson produces.
            dataList.add(
                "${
                    if (subNameLocal.displayName.isNullOrEmpty()) data.displaySubcategoryName else subNameLocal.displayName
                }" + " : " + "${
                    ZenlaToUtils.populateData(
                        subNameLocal.name,
                        subNameLocal.willData as LinkedTreeMap<String, String>
                    )
                }"
            )
        }

        holder.binding.tvSubName.text = dataList.joinToString("\n")

        // Both branches set the visibility because recycled holders keep the previous row's value.
        if (inherited) holder.binding.rightView.visibility = View.GONE
        else holder.binding.rightView.visibility = View.VISIBLE
        holder.binding.flDelete.setOnClickListener(
            DispatchClickListener(
                data,
                this@DigitalFriendsAdapter,
                position,
                holder,
                3
            )
        )
        holder.binding.clParent.setOnClickListener(
            AdapterClickDispatcher(
                this@DigitalFriendsAdapter,
                position,
                holder,
                15
            )
        )


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalFriendViewHolder {
        val view = ItemDigitalFriendsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DigitalFriendViewHolder(view)
    }
}
