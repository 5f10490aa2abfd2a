/*
 * Handles paging and seen-tracking for the ripple feed by reading and changing state held on
 * RippleFragment. When the base listener asks for more, the page number goes up, a fetch for that
 * page starts and the loader is shown. When scrolling stops, unseen posts up to the last visible
 * position are added to the fragment's ids, and the whole list is passed to setIsSeen.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.utility.PaginationListener

class RipplePostsPaginationListener(
    private val layoutManager5: RipplePostsLayoutManager,
    private val fragment: RippleFragment,
) : PaginationListener(layoutManager5) {
    override fun onLoadMore() {
        // Set before the fetch, so isLoading() reports true from this point on.
        fragment.isLoadingMore = true
        fragment.pageNo += 1
        fragment.getAllRippleFeeds(fragment.pageNo)
        fragment.binding.mkLoader.visibility = View.VISIBLE
    }

    override fun isLastPage(): Boolean = fragment.isLastPage

    override fun isLoading(): Boolean = fragment.isLoadingMore

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lastVisible = layoutManager5.findLastVisibleItemPosition()
                // Runs from 0 through the last visible position; with nothing visible that
                // position is -1, so the loop does not run.
                for (i in 0..lastVisible) {
                    if (fragment.rippleList.size > i) {
                        // Example: lastVisible 3, with unseen posts at 0 and 2 that have nonzero
                        // ids, adds both ids. A later idle event finds them already in ids and
                        // adds nothing.
                        if (fragment.rippleList[i].isSeen == 0 && !fragment.ids.contains(fragment.rippleList[i].rippleId) && fragment.rippleList[i].rippleId != 0) {
                            fragment.ids.add(fragment.rippleList[i].rippleId)
                        }
                    }
                }
                fragment.setIsSeen(fragment.ids)
            }
        }
    }
}
