/*
 * Shows chosen recipients in one of two row layouts, picked by the hosting Context. Under
 * NewWishDetailActivity or CommunitiesServiceDetailActivity the rows are display-only. Anywhere
 * else they are editable rows that get the preference helper, the shared list, the hide flag and
 * the listener. The type argument limits how many rows show.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemDisplayConnectionsBinding
import com.app.tripple.databinding.ItemSelectedConnectionsBinding
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.NewWishDetailActivity

class WishesRecipientsAdapter(
    private val context: Context,
    private val list: MutableList<FriendsResult>,
    private val preferenceHelper: PreferenceHelper,
    private val listener: WishesRecipientsListener?,
    private val type: Int? = 1,
    private val hideRemoveRecipient: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 0 shows every recipient. Any other value, including the default 1 and null, caps the
     * count at 5. For example, 8 recipients give 8 rows with type 0 and 5 rows otherwise, while 3
     * recipients give 3 rows either way.
     */
    override fun getItemCount(): Int {
        return if (type == 0) {
            list.size
        } else {
            if (list.size > 4) 5 else list.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WishesRecipientsViewHolder) {
            // Passes itemCount, the capped count, rather than list.size, together with the
            // listener and type.
            holder.bind(
                list[position],
                itemCount, listener,
                type
            )
        } else if (holder is WishesDisplayRecipientsViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The layout depends on the Context, not on viewType, so every row in one adapter uses the
        // same holder class.
        return if (context is NewWishDetailActivity) {
            WishesDisplayRecipientsViewHolder(
                ItemDisplayConnectionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (context is CommunitiesServiceDetailActivity) {
            WishesDisplayRecipientsViewHolder(
                ItemDisplayConnectionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        else {
            WishesRecipientsViewHolder(
                ItemSelectedConnectionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                preferenceHelper,
                list,
                hideRemoveRecipient
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAll() {
        // Empties the list the caller passed in. That same list is also held by each editable row
        // holder.
        list.clear()
        notifyDataSetChanged()
    }
}
