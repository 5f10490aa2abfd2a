/*
 * Reacts to each state of an answer-delete request for QuestionDetailFragment. While loading it
 * shows a progress indicator, and on success it drops the answer at the fragment's
 * selectedPosition, refreshes the empty view and adapter, reloads the question detail and shows
 * the server message. selectedPosition must still point at the deleted answer when the success
 * state arrives.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import app.ui.compose.ComposeUtils

internal class AnswerDeleteResponseObserver(
    private val fragment: QuestionDetailFragment,
) : Function1<ApiResponse<CommonBaseResponse>?, Unit> {
    public override fun invoke(type: ApiResponse<CommonBaseResponse>?) {
        // A null response, or a status other than these three, falls to the else branch and shows
        // a generic server-error toast.
        when(type?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as com.app.tripple.view.activities.FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                MixPanelUtility.setNameEvent(MixPanelConstant.DELETE_COE_ANSWER)
                // The item is removed from dataList before notifyItemRemoved, so the adapter sees
                // the shortened list; selectedPosition must be within dataList's bounds, or
                // removeAt throws.
                fragment.dataList.removeAt(fragment.selectedPosition)
                fragment.onEmptyViewDisplay(fragment.dataList)
                fragment.binding.rvAnswers.adapter?.notifyItemRemoved(fragment.selectedPosition)
                fragment.fetchQuestionDetail()
                AppUtils.toastSuccess(fragment.requireContext(), type?.data?.message)
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                // Each range holds one value, so only codes 500, 400 and 401 show a response
                // error. Any other code only hides the progress.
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
