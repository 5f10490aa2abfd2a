/*
 * On success, records the will counters and stores the response as JSON in preferences. It then
 * builds the name-sorted people list and its possession list and redraws the list that matches the
 * current tab and switch. Tab 1 instead shows inheritedPeopleList and inheritedPossessionList,
 * which ZenlaToFragmentInitObserver4 fills, so it shows whatever those hold when this runs.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.ZenlaToResponse
import com.app.tripple.view.activities.HomeActivity
import com.google.gson.Gson

internal class ZenlaToFragmentInitObserver3(private val fragment: ZenlaToFragment) :
    Function1<ApiResponse<ZenlaToResponse>, Unit> {
    override fun invoke(response: ApiResponse<ZenlaToResponse>) {
        // LOADING has no branch here, so it falls to else and hides the progress indicator instead
        // of showing it.
        when (response.status) {
            Status.SUCCESS -> {
                (fragment.activity as HomeActivity).hideProgress()

                // A missing response, result or field falls back to the string "0", so neither
                // counter is ever null.
                fragment.totalWillCount = response.data?.result?.totalPurchaseWill ?: "0"
                fragment.usedWillCount = response.data?.result?.remainWills ?: "0"

                fragment.preferenceHelper.put("totalPurchaseWills", fragment.totalWillCount)
                fragment.preferenceHelper.put("totalPurchaseWills", fragment.usedWillCount)

                fragment.updateWillCounter(fragment.usedWillCount, fragment.totalWillCount)
                fragment.viewModel.getZenlaToFriends(fragment.headerParams, "1")

                val responseString = Gson().toJson(response.data!!).toString()

                fragment.preferenceHelper.put("MY_INHERITANCE", responseString)
                fragment.zenlaToResult = response.data!!.result
                // The flag is only ever set to true here; an empty or null list leaves its earlier
                // value.
                if (!fragment.zenlaToResult?.list.isNullOrEmpty()) {
                    fragment.isLawyerSkipped = true
                }

                // toList() yields pairs, and only each pair's second element is kept before the
                // case-insensitive sort by name.
                val peopleList = fragment.viewModel.modifyDataToDisplay(response.data).toList()
                    .map { it.second }

                fragment.myPeopleList = peopleList.sortedWith(ZenlaToFragmentInitObserver3SortedBy1())
                fragment.myPossessionList =
                    fragment.viewModel.getPossessionList(fragment.myPeopleList)

                if (fragment.binding.tlFoundation.selectedTabPosition == 0) {
                    if (fragment.binding.scPeople.isChecked) {
                        fragment.setUPossessionRecycler(0, fragment.myPossessionList)
                    } else {
                        fragment.setUpRecyclerView(fragment.myPeopleList)
                    }
                } else {
                    if (fragment.binding.scPeople.isChecked) {
                        fragment.setUPossessionRecycler(1, fragment.inheritedPossessionList)
                    } else {
                        fragment.setUpRecyclerView(fragment.inheritedPeopleList)
                    }
                }

                fragment.checkIsSkipBoth()
            }
            Status.ERROR -> {
                fragment.onError(response.error)
            }
            else -> {
                (fragment.activity as HomeActivity).hideProgress()
            }
        }
    }
}
