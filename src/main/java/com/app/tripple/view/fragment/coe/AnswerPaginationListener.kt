/*
 * Links the shared PaginationListener to QuestionDetailFragment's answer list through the
 * fragment's loading and last-page flags.
 */
package com.app.tripple.view.fragment.coe

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.utility.PaginationListener

internal class AnswerPaginationListener(
    private val fragment: QuestionDetailFragment,
    layoutManager: LinearLayoutManager,
) : PaginationListener(layoutManager) {
    public override fun isLoading(): Boolean = fragment.isFriendsLoading

    public override fun isLastPage(): Boolean = fragment.isFriendsLoaded

    /**
     * The loading flag is set before fetching so isLoading reports true while the request runs;
     * for example, page 1 becomes 2, then fetchAnswers runs.
     */
    public override fun onLoadMore() {
        fragment.isFriendsLoading = true
        fragment.currentPage = fragment.currentPage + 1
        fragment.fetchAnswers()
     }
}
