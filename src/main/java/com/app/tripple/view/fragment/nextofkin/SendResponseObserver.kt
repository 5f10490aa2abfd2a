/*
 * Reacts to each state of a send request's ApiResponse for the NextOfKinFragment. Loading shows
 * the host activity's progress indicator. Success and error hide it and show a toast or the API
 * error. A null response gets a generic error toast.
 */
package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity

internal class SendResponseObserver(
    private val fragment: NextOfKinFragment,
) : Function1<ApiResponse<CommonBaseResponse>?, Unit> {
    override fun invoke(response: ApiResponse<CommonBaseResponse>?) {
        // A null response gives a null status and falls to the else branch, so the !! below are
        // reached only with a non-null response.
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as FragmentActivity?)?.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                // A successful call still counts as failed when the body's status is not true,
                // including a null body; the server message is shown if present.
                if (response!!.data?.status == true) {
                    AppUtils.toastSuccess(
                        fragment.requireContext(),
                        fragment.getString(R.string.successfully_send)
                    )
                } else {
                    AppUtils.toastError(
                        fragment.requireContext(),
                        response.data?.message ?: fragment.getString(R.string.something_went_wrong)
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                AppUtils.errorFromApi(
                    fragment.requireContext(),
                    response!!.error?.code ?: 400,
                    response.error?.message ?: fragment.getString(R.string.internal_server_error)
                )
            }
            else -> {
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
