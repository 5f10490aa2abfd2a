package com.app.tripple.view.activities.chat.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A friend chat list as its click and sort dispatchers reach it: rows are [NormalViewHolder]s, a
 * tapped message goes to the listener the list was built with, and sorting runs the caller's
 * two-argument compare function.
 */
class FriendChatAdapter(
    private val messageClickListener: (position: Int, primaryText: String?, secondaryText: String?) -> Unit
) {

    class NormalViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {

        /**
         * The compare function must answer a Number; its Int value is the order, so 0.7 compares
         * equal.
         */
        fun compareWith(first: Any?, second: Any?, compare: Function2<Any?, Any?, Any?>): Int {
            return (compare.invoke(first, second) as Number).toInt()
        }

        /**
         * Hands the tapped message row, by position, with its two texts to the list's listener.
         */
        fun onMessageClick(
            holder: NormalViewHolder,
            primaryText: String?,
            adapter: FriendChatAdapter,
            position: Int,
            secondaryText: String?,
            view: View
        ) {
            adapter.messageClickListener(position, primaryText, secondaryText)
        }
    }
}
