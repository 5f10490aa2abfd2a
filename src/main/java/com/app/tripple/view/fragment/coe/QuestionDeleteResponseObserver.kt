/*
 * Handles the states of a question-delete request for QuestionDetailFragment. On success with a
 * true body status, it sets an OK result carrying the "questionDelete" extra on the host activity,
 * logs the deletion with the question id, then navigates back.
 */
package com.app.tripple.view.fragment.coe

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import app.ui.compose.ComposeUtils

internal class QuestionDeleteResponseObserver(
    private val fragment: QuestionDetailFragment,
) : Function1<ApiResponse<CommonBaseResponse>?, Unit> {
    public override fun invoke(type: ApiResponse<CommonBaseResponse>?) {
        // A null response, or any other status, falls to the else branch and shows the generic
        // server-error toast.
        when(type?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as com.app.tripple.view.activities.FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                // A success whose body status is false or missing only hides the progress and
                // keeps the screen open.
                if (type?.data?.status == true) {
                    // The result is set before navigating back, so it is already in place when the
                    // activity leaves.
                    fragment.requireActivity().setResult(RESULT_OK, Intent().apply {
                        putExtra("questionDelete", true)
                    })
                    // A null question or a null id is logged as 0.
                    val id = fragment.councilQuestion?.id ?: 0
                    fragment.setMixPanelCoeQuestionDelete(id)
                    fragment.requireActivity().onBackPressed()
                 }
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                // Only codes 500, 400 and 401 show a response error; any other error code only
                // hides the progress.
                when(type?.error?.code) {
                    in 500..500 , in 400..400 , in 401..401 -> ComposeUtils.showResponseError(
                    type,
                    AppUtils,
                    fragment.requireActivity()
                )
                }
            }
            else -> AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
        }
     }
}
