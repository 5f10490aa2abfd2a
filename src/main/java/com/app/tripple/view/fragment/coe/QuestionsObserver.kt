/*
 * Consumes one page of council questions for SubCategoryDetailFragment's paged list. Each
 * successful page is appended to fragment.questionList, and the whole accumulated list is cached
 * as JSON in preferenceHelper. It also updates isLoading, isLastPage and the empty view, which
 * tell the fragment's paging whether more pages remain. Errors end paging and show a message.
 */
package com.app.tripple.view.fragment.coe

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilQuestionResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.google.gson.Gson
import com.app.tripple.utility.ApiErrorHandler as ResponseErrors
internal class QuestionsObserver(private val fragment: SubCategoryDetailFragment) : (ApiResponse<CouncilQuestionResponse>?) -> Unit {
    override fun invoke(response: ApiResponse<CouncilQuestionResponse>?) {
        when (response!!.status) {
            ApiResponse.Status.LOADING -> {
                if (fragment.activity != null) {
                    (fragment.activity as BaseActivity<*>).showProgress()
                }
            }
            ApiResponse.Status.SUCCESS -> {
                if (fragment.activity != null) {
                    (fragment.activity as BaseActivity<*>).hideProgress()
                }

                // Cleared on every success, including an empty page.
                fragment.isLoading = false
                val results = response.data?.result?.list
                val size = results?.size ?: 0
                if (size != 0){
                    fragment.questionList.addAll(results!!)
                    // Posted to the RecyclerView's queue, so the adapter notification runs later
                    // on the UI thread rather than inside this callback.
                    fragment.viewBinding.rvPost.post { fragment.notifyDataChanged() }
                }else
                    fragment.viewBinding.rvPost.post { fragment.notifyDataChanged(false) }
                // Serializes the entire accumulated list, not just this page, and stores it under
                // the subcategory id as the key.
                val json = Gson().toJson(fragment.questionList)
                    .toString()
                fragment.preferenceHelper.put(fragment.subCategory.subCategoryId.toString(), json)
                // Pages are treated as holding 10 items: a page of 7 marks the end, while exactly
                // 10 leaves more to load.
                if (size < 10)
                    fragment.isLastPage = true

                // Only the first page decides the empty view, which shows the no-questions message
                // when nothing has loaded; later pages always hide it.
                if (fragment.pageNumber == 1) {
                    if (fragment.questionList.size == 0)
                        fragment.viewBinding.rvEmptyView.root.visibility = View.VISIBLE
                    else
                        fragment.viewBinding.rvEmptyView.root.visibility = View.GONE
                    fragment.viewBinding.rvEmptyView.tvDisplayMsg.text =
                        fragment.resources.getString(R.string.no_questions_yet)
                } else {
                    fragment.viewBinding.rvEmptyView.root.visibility = View.GONE
                }
                fragment.questionList.size
            }
            ApiResponse.Status.ERROR -> {
                if (fragment.activity != null) {
                    (fragment.activity as BaseActivity<*>).hideProgress()
                }

                // Also set on failure, so the fragment treats the list as ended.
                fragment.isLastPage = true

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
