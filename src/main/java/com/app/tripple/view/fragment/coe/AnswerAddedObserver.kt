/*
 * Handles each state of the request that posts a new answer, driving the host fragment's progress
 * overlay, answer list and scroll position. On success it refetches the question detail, inserts
 * the first returned answer at the adapter's current end in dataList, notifies the RecyclerView of
 * that one insertion and then scrolls down. Codes 500, 400 and 401 go to the shared error display,
 * while a null resource or unknown status shows a generic toast. It relies on the fragment being
 * attached to a FragmentActivity, because the activity is cast and requireContext is called.
 */
package com.app.tripple.view.fragment.coe

import androidx.lifecycle.lifecycleScope
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilAnswerDetailResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import app.ui.compose.ComposeUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AnswerAddedObserver(
    private val fragment: QuestionDetailFragment
) : (ApiResponse<CouncilAnswerDetailResponse>?) -> Unit {

    override fun invoke(resource: ApiResponse<CouncilAnswerDetailResponse>?) {
        when (resource?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                fragment.fetchQuestionDetail()
                // The insert position is the number of rows the adapter shows, so the answer lands
                // after the last one; for example, 3 rows gives index 3, and a missing adapter
                // gives 0.
                val index = fragment.binding.rvAnswers.adapter?.itemCount ?: 0
                val data = resource.data

                // A value of 1 is used once: it is reset, and the new answer is marked isAiAnswered
                // = 1.
                if (fragment.editAnswerIndex == 1) {
                    fragment.editAnswerIndex = 0
                    data?.result?.list?.get(0)?.run {
                        this.isAiAnswered = 1
                    }
                }

                // Only the first answer in the response is added. A response with no list throws.
                fragment.dataList.add(
                    index,
                    data?.result?.list?.get(0)!!
                )
                fragment.onEmptyViewDisplay(
                    fragment.dataList
                )
                fragment.setMixPanelCoeAnswer(
                    fragment.dataList[index]
                )
                // Only the one new position is notified, so the rows already shown are not
                // rebound.
                fragment.binding.rvAnswers.adapter?.notifyItemInserted(index)
                // The 500 ms wait runs in the fragment's lifecycleScope, which cancels the scroll
                // if the fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    delay(500)
                    fragment.binding.idNestedScroll.smoothScrollTo(
                        0,
                        fragment.binding.rvAnswers.bottom
                    )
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
                // Also reached for a null resource, since resource?.status is then null.
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.internal_server_error)
                )
            }
        }
    }
}
