/*
 * Handles the relationship list responses for the fragment. Each successful page is appended to
 * the fragment's relationshipList and redrawn. Loading shows the host activity's progress and
 * results hide it. A successful empty page or an error sets isLastPage. Errors toast the server
 * message for codes 400, 401 and 500, and a generic message otherwise.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.RelationshipResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity

/**
 * Observer for relationship data response
 */
class RelationshipObserver(
    private val fragment: AddFamilyMemberFragment
) : (ApiResponse<RelationshipResponse>) -> Unit {

    override fun invoke(response: ApiResponse<RelationshipResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as FragmentActivity).showProgress()
                return
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                fragment.isLoading = false

                // This is true only for a non-empty list. A null data, result or list counts as no
                // new relationships.
                val hasNewRelationship = !response.data?.result?.list.isNullOrEmpty()

                if (hasNewRelationship) {
                    response.data?.result?.list?.let { relationshipList ->
                        fragment.relationshipList.addAll(relationshipList)
                        fragment.binding.rvRelationship.adapter?.notifyDataSetChanged()
                    }
                } else {
                    fragment.isLastPage = true
                }
                return
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                fragment.isLastPage = true
                // A missing error is treated like a 400
                val code = response.error?.code ?: 400
                // A null error counts as 400. Other codes fall through to the generic toast at the
                // end.
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        fragment.requireActivity(),
                        response.error?.message ?: fragment.getString(R.string.internal_server_error)
                    )
                    return
                }
            }
            else -> {}
        }

        AppUtils.toastError(
            fragment.requireContext(),
            fragment.getString(R.string.internal_server_error)
        )
    }
}
