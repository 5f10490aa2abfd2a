/*
 * Handles the result of a follow or unfollow request for the fragment. While loading it shows the
 * host activity's progress. On success it flips the fragment's followState and refreshes the
 * follow button and members from the new value. Errors hide progress and go either to
 * ApiErrorHandler or to a generic toast.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.utility.ApiErrorHandler as ResponseErrors
internal class MembersUpdateObserver(private val fragment: SubCategoryDetailFragment) : (ApiResponse<CommonBaseResponse?>?) -> Unit {
    override fun invoke(response: ApiResponse<CommonBaseResponse?>?) {
        // A null response has a null status and falls to the else toast.
        when (response?.status) {
                ApiResponse.Status.LOADING -> {
                    if (fragment.activity != null) {
                        (fragment.activity as BaseActivity<*>).showProgress()
                    }
                }
                ApiResponse.Status.SUCCESS -> {
                    if (fragment.activity != null) {
                        (fragment.activity as BaseActivity<*>).hideProgress()
                    }
                    // The toggle happens first so both updates below read the new state: 1 becomes
                    // 0, and any other value, including 0, becomes 1.
                    fragment.followState = if (fragment.followState == 1) 0 else 1
                    fragment.updateFollowButton(fragment.followState)
                    fragment.updateMembers(fragment.followState)
                }
                ApiResponse.Status.ERROR -> {
                    if (fragment.activity != null) {
                        (fragment.activity as BaseActivity<*>).hideProgress()
                    }
                    // Codes 500, 400 and 401 get the server's message through ApiErrorHandler; any
                    // other code, or a missing error, gets the generic toast.
                    if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401)  {
                        ResponseErrors.showResponseError(response, AppUtils, fragment.requireActivity ())
                    }else{
                        AppUtils.toastError(fragment.requireContext(), fragment.resources.getString(R.string.internal_server_error))
                    }
                }
                else -> AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.internal_server_error)
                )
            }
    }

}
