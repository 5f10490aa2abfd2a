/*
 * Handles paging and seen-marking for the ripple list. PaginationListener asks isLoading and
 * isLastPage, which read the fragment's isLoadingMore and hasReachedEnd flags, then calls
 * onLoadMore to fetch the next page. When scrolling stops, rippleIds are gathered into the
 * fragment's shared ids list and sent on to setIsSeen.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.utility.PaginationListener

class RippleScrollListener(
    private val layoutManager3: RippleLayoutManager,
    private val fragment: CommentRippleFragment
) : PaginationListener(layoutManager3) {
    override fun isLoading(): Boolean {
        return fragment.isLoadingMore
    }

    override fun isLastPage(): Boolean {
        return fragment.hasReachedEnd
    }

    override fun onLoadMore() {
        // isLoading reads this flag, so it reports loading from here until something resets it.
        fragment.isLoadingMore = true
        // For example, pageNo 1 becomes 2, and loadMyLikes then requests page 2.
        fragment.pageNo = fragment.pageNo+(1)
        fragment.loadMyLikes(fragment.pageNo)
        fragment.binding.mkLoader.visibility = View.VISIBLE

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        // once scrolling stops, collect unseen ripples up to the first visible one and mark them seen
        if (newState === RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisiblePosition: Int = layoutManager3.findFirstVisibleItemPosition()
            // The range is inclusive. When nothing is laid out, findFirstVisibleItemPosition
            // returns NO_POSITION (-1) and the range is empty.
            for (i in 0..firstVisiblePosition) {
                // Guards against a visible position beyond the end of rippleList.
                if (fragment.rippleList.size > i)
                    if (fragment.rippleList[i].isSeen == 0)
                        if (!fragment.ids.contains(fragment.rippleList[i].rippleId))
                            // Entries with rippleId 0 are skipped, and the contains check keeps
                            // each id in ids at most once.
                            if (fragment.rippleList[i].rippleId != 0) {
                                fragment.ids.add(fragment.rippleList[i].rippleId)
                            }
            }
            // Gets the whole ids list, including ids gathered on earlier idle events, because ids
            // is not cleared here.
            fragment.setIsSeen(fragment.ids)
        }
    }
}
