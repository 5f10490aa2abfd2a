/*
 * Vertical, non-reversed LinearLayoutManager for the ripple list that keeps smooth scrollbar
 * measurement on and always reports that it can scroll vertically.
 */
package com.app.tripple.view.fragment.profile.likecomments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RippleLayoutManager(activity: FragmentActivity) :

        LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
    override fun isSmoothScrollbarEnabled(): Boolean {

        return true

    }

    override fun canScrollVertically(): Boolean {
        return true
    }
}
