/*
 * Top-to-bottom linear layout for the my-likes list; MyLikesPaginationListener takes this same
 * instance and reads its first visible position when scrolling stops.
 */
package com.app.tripple.view.fragment.profile.likecomments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical, non-reversed linear layout that always allows vertical scrolling.
 */
class MyLikesLayoutManager(activity: FragmentActivity) : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
    override fun isSmoothScrollbarEnabled() = true

    override fun canScrollVertically() = true

}
