/*
 * Adapts PaginationListener to FeedsFragment, reading its paging flags and loading the next page
 * on demand. When scrolling stops, it adds the ripple ids of unseen feeds, up to the first visible
 * position, to the fragment's id list and reports them through setIsSeen.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.utility.PaginationListener

internal class FeedsPaginationListener(
    private val fragment: FeedsFragment,
    manager: LinearLayoutManager,
    i: Int
) : PaginationListener(manager, i) {

    override fun isLastPage(): Boolean = fragment.isLastPage

    override fun isLoading(): Boolean = fragment.isLoading

    override fun onLoadMore() {
        fragment.run {
            // The loading flag is raised first, and isLoading() reports it to the base listener.
            // currentPage is incremented before the request, so page 1 leads to loading page 2.
            isLoading = true
            currentPage += 1
            loadFeeds(currentPage, isFamilyMember)
            binding.mkLoader.visibility = View.VISIBLE
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so seen-marking runs only once scrolling settles.
        if (newState == 0) {
            val linearLayoutManager = fragment.mLayoutManager
            val position: Int = linearLayoutManager.findFirstVisibleItemPosition()
            // The range includes position. If no item is visible (-1), the range 0..-1 is empty
            // and nothing is collected.
            for (r in 0..position) {
                if (fragment.feedList.size > r && fragment.feedList[r].isSeen == 0 &&
                    !fragment.getIds().contains(fragment.feedList[r].rippleId)
                ) {
                    // Entries whose rippleId is 0 are never added.
                    if (fragment.feedList[r].rippleId != 0)
                        fragment.getIds().add(fragment.feedList[r].rippleId)
                }
            }
            // The whole accumulated id list is sent on every idle state, even when no new id was
            // added.
            fragment.setIsSeen(fragment.getIds())
        }
    }
}
