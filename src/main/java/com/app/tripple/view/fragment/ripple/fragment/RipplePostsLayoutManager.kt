/*
 * Vertical, non-reversed linear layout for the ripple posts list that always allows vertical
 * scrolling and smooth scrollbars.
 */
package com.app.tripple.view.fragment.ripple.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class RipplePostsLayoutManager(activity: FragmentActivity) : LinearLayoutManager(activity, VERTICAL, false) {
    override fun canScrollVertically() = true

    override fun isSmoothScrollbarEnabled() = true
}
