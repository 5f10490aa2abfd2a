/*
 * Applies a question detail response to the fragment. Progress is shown only while questionDetail
 * is still null, so later refreshes, such as the one AnswerAddedObserver starts, load without the
 * overlay. On success the first item is bound to the views and stored as questionDetail. Codes
 * 500, 400 and 401 use the shared error display, and a null resource shows a toast.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilQuestionDetailResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import app.ui.compose.ComposeUtils

internal class QuestionDetailResponseObserver(
    private val fragment: QuestionDetailFragment
) : (ApiResponse<CouncilQuestionDetailResponse>?) -> Unit {

    override fun invoke(resource: ApiResponse<CouncilQuestionDetailResponse>?) {
        when (resource?.status) {
            ApiResponse.Status.LOADING -> {
                if (fragment.questionDetail == null) {
                    (fragment.activity as FragmentActivity).showProgress()
                }
            }

            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // An empty result keeps the question shown so far
                if (resource.data?.result?.list?.size != 0) {
                    // A missing list makes the size null, which still passes the check above; get
                    // then yields null, nothing is bound, and questionDetail becomes null.
                    val detail = resource.data?.result?.list?.get(0)?.also {
                        fragment.bindQuestionDetail(it)
                    }
                    fragment.questionDetail = detail
                }
            }

            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // Other error codes only hide the progress.
                when (resource.error?.code) {
                    500, 400, 401 -> {
                        ComposeUtils.showResponseError(
                            resource,
                            AppUtils,
                            fragment.requireActivity()
                        )
                    }
                }
            }

            else -> {
                // Reached for a null resource or any unhandled status.
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.internal_server_error)
                )
            }
        }
    }
}
