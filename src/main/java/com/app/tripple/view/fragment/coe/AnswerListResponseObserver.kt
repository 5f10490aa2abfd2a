/*
 * Consumes one page of answers for the question detail screen and appends it to the fragment's
 * dataList. On success it hides progress, clears isFriendsLoading, appends a non-empty page, posts
 * a CouncilRefreshRunnable to rvAnswers and refreshes the empty view. A page with fewer than 10
 * items sets isFriendsLoaded, and so does any error. The fragment's paging flags are therefore
 * shared state that this observer writes.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilAnswerDetailResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import app.subcategory.CouncilRefreshRunnable
import app.ui.compose.ComposeUtils

internal class AnswerListResponseObserver(
    private val fragment: QuestionDetailFragment
) : (ApiResponse<CouncilAnswerDetailResponse>) -> Unit {

    override fun invoke(resource: ApiResponse<CouncilAnswerDetailResponse>) {
        when (resource.status) {
            ApiResponse.Status.LOADING -> {
                // Nothing is shown while a page loads
            }
            ApiResponse.Status.SUCCESS -> {

                (fragment.activity as FragmentActivity).hideProgress()
                fragment.isFriendsLoading = false

                val list = resource.data?.result?.list
                val count = list?.size ?: 0

                // An empty page adds nothing and posts no refresh, but the empty-view check below
                // still runs.
                if (count != 0) {
                    fragment.dataList.addAll(list ?: emptyList())
                    // Posting queues the refresh on the view's message queue, so it runs after the
                    // current callback returns.
                    fragment.binding.rvAnswers.post(
                        CouncilRefreshRunnable(
                            fragment,
                            2
                        )
                    )
                }
                fragment.onEmptyViewDisplay(
                    fragment.dataList
                )

                // A short page is taken as the last one; for example, 7 items stop paging, while
                // exactly 10 leave it open until a later request returns fewer.
                if (count < 10) {
                    fragment.isFriendsLoaded = true
                }

                val checkValue = fragment.currentPage * 10
                val checkValue1 = fragment.dataList.size
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // An error also stops further paging.
                fragment.isFriendsLoaded = true
                when (resource.error?.code) {
                    500, 400, 401 -> {
                        ComposeUtils.showResponseError(
                            resource,
                            AppUtils,
                            fragment.requireActivity()
                        )
                    }
                    else -> {
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.internal_server_error)
                        )
                    }
                }
            }
            else -> {
                // Reached for any status other than the three handled above.
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.internal_server_error)
                )
            }
        }
    }
}
