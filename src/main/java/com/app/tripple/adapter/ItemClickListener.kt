package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A row tap shared by several lists: the item goes out paired with a tag naming its list
 * (FAMILY_TREE...). Taps are dropped while listener is null.
 */
object ItemClickListener {
    const val FAMILY_TREE = 1

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: Pair<Any?, Int>, holder: RecyclerView.ViewHolder)
    }
}
