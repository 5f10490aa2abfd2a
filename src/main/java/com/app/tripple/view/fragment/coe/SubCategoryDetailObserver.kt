/*
 * Handles the subcategory detail request for SubCategoryDetailFragment. While loading it shows the
 * host activity's progress. On success it binds the first detail entry to the screen and caches
 * that entry as JSON in preferenceHelper. Errors hide progress and show either the server's
 * message or a generic toast.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilSubCategoryDetailResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.google.gson.Gson
import com.app.tripple.utility.ApiErrorHandler as ResponseErrors
internal class SubCategoryDetailObserver(private val fragment: SubCategoryDetailFragment) : (ApiResponse<CouncilSubCategoryDetailResponse>?) -> Unit {
    override fun invoke(response: ApiResponse<CouncilSubCategoryDetailResponse>?) {

            // A null response falls through to the else branch and shows the generic toast.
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
                    val list = response.data?.result?.list
                    // A null or empty list leaves the screen unchanged after hiding progress, and
                    // only list[0] is used even if more entries arrive.
                    if (!list.isNullOrEmpty()) {
                        run {
                            val data = list[0]
                            fragment.bindSubCategoryDetail(data)
                            val json = Gson().toJson(data)
                                .toString()
                            // Cached under the subcategory name, which must be non-null, whereas
                            // QuestionsObserver keys its cache by subcategory id.
                            fragment.preferenceHelper.put(fragment.subCategory.subCategoryNAme!!, json)
                        }
                    }
                }
                ApiResponse.Status.ERROR -> {
                    if (fragment.activity != null) {
                        (fragment.activity as BaseActivity<*>).hideProgress()
                    }
                    // Codes 500, 400 and 401 use ApiErrorHandler; any other code, or a missing
                    // error, uses the generic message.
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
