/*
 * Observer callback for the family-members request that keeps ProfileFragment's family list and
 * its caches up to date. The host FragmentActivity shows progress on LOADING and hides it on
 * SUCCESS or ERROR. A successful, non-empty list is mapped into NextOfKinData, submitted to the
 * family adapter and stored as JSON in preferences. Errors end in a response-error display or a
 * toast.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.FragmentActivity
import com.google.gson.Gson
import app.ui.compose.ComposeUtils

internal class FamilyMemberHandler(
    private val fragment: ProfileFragment
) : Function1<ApiResponse<MyFamilyMemberResponse?>?, Unit> {

    override fun invoke(apiResponse: ApiResponse<MyFamilyMemberResponse?>?) {
        when (apiResponse?.status) {
            ApiResponse.Status.LOADING -> {
               (fragment.activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
               (fragment.activity as FragmentActivity).hideProgress()
                val familyResult = apiResponse?.data?.result?.list
                // A null or empty list skips every update, so the adapter, NextOfKinData and the
                // cached JSON keep their earlier contents.
                if (!familyResult.isNullOrEmpty()) {
                    val myFamilyDataMapper = apiResponse?.data?.result?.familyToFriendsMapper() ?: arrayListOf()
                    NextOfKinData.myFamilyMembers = myFamilyDataMapper
                    fragment.familyAdapter.submitList(familyResult)
                    // The raw result list is serialized with Gson, not the mapped one, and then
                    // saved under PROFILE_MY_FAMILY.
                    val gsonObject = Gson().toJson(apiResponse?.data?.result?.list)
                    val jsonString = gsonObject.toString()
                    fragment.preferenceHelper.put("PROFILE_MY_FAMILY", jsonString)
                }
            }

            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // A null response never reaches here. Codes 400, 401 and 500 show the response
                // error, and anything else shows a generic toast.
                when(apiResponse!!.error?.code) {
                    400, 500, 401 -> {
                        ComposeUtils.showResponseError(apiResponse, AppUtils, fragment.requireActivity())
                    }
                    else -> {
                        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                AppUtils.toastError(
                    fragment.requireContext(), fragment.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
