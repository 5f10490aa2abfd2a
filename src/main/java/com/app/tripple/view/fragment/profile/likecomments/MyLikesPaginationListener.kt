/*
 * Drives paging of the my-likes list and tracks which posts have been seen. On load-more it raises
 * the fragment's page number and fetches that page. When scrolling stops, it collects unseen
 * ripple ids up to the first visible row and reports them.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.utility.PaginationListener

class MyLikesPaginationListener(
	val layoutManager4: MyLikesLayoutManager,
	val fragment: LikeCommentFragment
) : PaginationListener(layoutManager4) {
	override fun isLastPage(): Boolean = fragment.isEndReached
	
	override fun isLoading(): Boolean = fragment.isLoadingMore
	
	override fun onLoadMore() {
		fragment.isLoadingMore = true
		fragment.pageNo += 1
		// The incremented page number is fetched, so the first load-more after page 1 requests
		// page 2.
		fragment.fetchMyLikesPosts(fragment.pageNo)
		fragment.binding.mkLoader.visibility = View.VISIBLE
	}
	
	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		when (newState) {
			RecyclerView.SCROLL_STATE_IDLE -> {
				val firstVisibleItemPosition = layoutManager4.findFirstVisibleItemPosition()
				// For example, if the first visible position is 3, items 0 to 3 are checked. An
				// item's id is added only if the item exists, its isSeen is 0, its rippleId is
				// non-zero and the id is not already in ids.
				for (updatingPosition in 0..firstVisibleItemPosition) {
					if (fragment.rippleList.size > updatingPosition && fragment.rippleList[updatingPosition].isSeen == 0 && !fragment.ids.contains(fragment.rippleList[updatingPosition].rippleId) && fragment.rippleList[updatingPosition].rippleId != 0) {
						fragment.ids.add(fragment.rippleList[updatingPosition].rippleId)
					}
				}
				// All accumulated ids are sent, not just those added on this pass.
				fragment.setIsSeen(fragment.ids)
			}
		}
	}
	
}
