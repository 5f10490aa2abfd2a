/*
 * Connects scrolling in the ripple feed to the fragment, which owns the paging state. The listener
 * reads hasReachedEnd and isLoading, advances pageNo, and gathers unseen ripple ids into the
 * fragment's shared ids collection before reporting them.
 */
package com.app.tripple.view.fragment.otherProfile

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.utility.PaginationListener

class RippleFeedsPaginationListener(private val layoutManager2: LinearLayoutManager, private val fragment: OtherProfileRippleFragment) : PaginationListener(layoutManager2) {
    override fun isLastPage(): Boolean {
        return fragment.hasReachedEnd
    }

    override fun onLoadMore() {
        // The flag is raised before the request so isLoading() reports true while it runs. pageNo
        // is incremented first, so on page 1 the request asks for page 2.
        fragment.isLoading = true
        fragment.pageNo++
        fragment.loadRipplePosts(fragment.pageNo)
    }

    override fun isLoading(): Boolean {
        return fragment.isLoading
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The range goes from index 0 through the first visible position, so a value of 2
            // checks indices 0, 1 and 2.
            val lastVisibleItemPosition = layoutManager2.findFirstVisibleItemPosition()
            // Collect unseen ripple ids up to the first visible item and mark them seen
            for (i in 0..lastVisibleItemPosition) {
                // Indices past the end of the list are skipped, and an id already present or equal
                // to 0 is never added, so ids holds only distinct non-zero values.
                if (fragment.feedList.size > i) {
                    if (fragment.feedList[i].isSeen == 0) {
                        if (!fragment.ids.contains(fragment.feedList[i].rippleId)) {
                            if (fragment.feedList[i].rippleId != 0)
                                fragment.ids.add(fragment.feedList[i].rippleId)
                        }
                    }
                }
            }
            // Every idle scroll sends the whole accumulated collection, including ids gathered
            // earlier, even when nothing new was added.
            fragment.setIsSeen(fragment.ids)
        }
    }
}
