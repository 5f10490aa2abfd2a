/*
 * Applies one page of friends to the fragment. It reads the fragment's page, fromSource,
 * searchQuery and selectedUser, and writes friendsList and the paging flags. A successful page is
 * filtered, sorted and appended, and the connection count is updated. The fragment is then told
 * which section to show: the friend list, the relationship layout, the no-data view or the empty
 * state. Errors mark the friends paging as finished and toast a message.
 */
package com.app.tripple.view.fragment

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity

/**
 * Observer for friends API response
 */
class FriendsObserver(
    private val fragment: AddFamilyMemberFragment
) : (ApiResponse<FriendsResponse>) -> Unit {

    override fun invoke(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                // Loading shows no progress here; progress is only hidden once a result arrives.
                return
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                fragment.isLoadingFriends = false

                val list = response.data?.result?.list
                // A null list and an empty list both count as zero, so itemCount != 0 below also
                // means list is non-null for the !! that follows.
                val itemCount = if (!list.isNullOrEmpty()) list.size else 0

                // Only reset list on first page
                if (fragment.page == 1) {
                    fragment.friendsList.clear()
                    fragment.binding.rvFriends.adapter?.notifyDataSetChanged()
                }

                // Update connection count
                fragment.binding.txtConnectionCount.visibility = View.VISIBLE
                fragment.binding.txtConnectionCount.text =
                    fragment.getString(R.string.connection_count, response.data?.result?.total.toString())

                // Null entries are dropped. A friend is kept only when isFamily and
                // isFamilyRequested are both 0 and isDeceased is the string "0".
                if (itemCount != 0) {
                    if (fragment.page == 1) fragment.friendsList.clear()
                    // Filter valid friends
                    val validFriends = list!!.filterNotNull().filter { friend ->
                        friend.isFamily == 0 && friend.isFamilyRequested == 0 && friend.isDeceased == "0"
                    }

                    // Sort friends alphabetically
                    val sortedFriends = validFriends.sortedWith(FriendNameComparator())
                    // Each page is sorted on its own and then appended, so the fName order holds
                    // within a page but not across pages. For example, page 1 with B, D and then
                    // page 2 with A gives B, D, A. compareValues puts a null fName before any
                    // name.
                    fragment.friendsList.addAll(sortedFriends)
                    fragment.binding.rvFriends.adapter?.notifyDataSetChanged()

                    when (fragment.fromSource) {
                        0 -> {
                            if (fragment.selectedUser == null && fragment.friendsList.isNotEmpty()) {
                                fragment.showFriends(true)
                            } else if (fragment.searchQuery.isNullOrEmpty()) {
                                fragment.showFriends(false)
                            }
                        }

                        else -> {
                            if (!fragment.searchQuery.isNullOrEmpty()) {
                                fragment.showRelationshipLayout()
                            }
                        }
                    }
                } else {
                    if (fragment.fromSource == 1 && !fragment.searchQuery.isNullOrEmpty()) {
                        fragment.showRelationshipLayout()
                    }
                    fragment.isLastPageFriends = true
                }

                // Handle no data state
                if (fragment.page == 1 && fragment.friendsList.size == 0) {
                    fragment.binding.rvFriends.visibility = View.GONE
                    if (fragment.fromSource == 1) {
                        if (!fragment.searchQuery.isNullOrEmpty()) {
                            fragment.showRelationshipLayout()
                        }
                    } else {
                        fragment.showNoData()
                        // The keyboard is hidden only for a query of three or more characters, so
                        // with "ab" it stays open.
                        if (!fragment.searchQuery.isNullOrEmpty() && (fragment.searchQuery?.length
                                ?: 0) >= 3
                        ) {
                            AppUtils.hideKeyboard(fragment.requireActivity())
                        }
                    }
                }

                // Check if both adapters are empty to show empty state
                if (fragment.userAdapter != null && fragment.friendsAdapter != null &&
                    fragment.userAdapter!!.itemCount == 0 && fragment.friendsAdapter!!.itemCount == 0
                ) {
                    // The empty state needs both adapters set and both empty. If either adapter is
                    // null, the no-data layout is hidden.
                    fragment.showEmptyState()
                } else {
                    fragment.binding.layoutNoData.layoutNoData.visibility = View.GONE
                }
                // This return keeps a successful page from reaching the error toast at the end.
                return
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                fragment.isLastPageFriends = true

                if (fragment.userAdapter != null && fragment.friendsAdapter != null &&
                    fragment.userAdapter!!.itemCount == 0 && fragment.friendsAdapter!!.itemCount == 0
                ) {
                    fragment.showEmptyState()
                } else {
                    fragment.binding.layoutNoData.layoutNoData.visibility = View.GONE
                }

                // A missing error is treated like a 400
                val code = response.error?.code ?: 400
                // A null error counts as 400, so its message or the fallback text is shown.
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

        // This is reached by ERROR codes other than 400, 401 and 500, and by any status besides
        // LOADING, SUCCESS and ERROR.
        AppUtils.toastError(
            fragment.requireContext(),
            fragment.getString(R.string.internal_server_error)
        )
    }
}
