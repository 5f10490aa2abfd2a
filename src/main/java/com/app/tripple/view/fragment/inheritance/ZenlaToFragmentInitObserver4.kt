/*
 * Mirrors ZenlaToFragmentInitObserver3 for the inherited result. On success it sets the will
 * counters and stores the JSON under MY_INHERITED. It also fills inheritedPeopleList and
 * inheritedPossessionList, which ZenlaToFragmentInitObserver3 reads when tab 1 is selected. It
 * redraws no list itself and only calls updateWillVisibility and checkIsSkipBoth.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.ZenlaToResponse
import com.app.tripple.view.activities.HomeActivity
import com.google.gson.Gson

internal class ZenlaToFragmentInitObserver4(private val fragment: ZenlaToFragment) :
    Function1<ApiResponse<ZenlaToResponse>, Unit> {
    override fun invoke(response: ApiResponse<ZenlaToResponse>) {
        // LOADING falls to else, which hides rather than shows the progress indicator.
        when (response.status) {
            Status.SUCCESS -> {
                (fragment.activity as HomeActivity).hideProgress()

                // These are the same fields ZenlaToFragmentInitObserver3 writes, so whichever
                // response arrives last decides what updateWillCounter shows.
                fragment.totalWillCount = response.data?.result?.totalPurchaseWill ?: "0"
                fragment.usedWillCount = response.data?.result?.remainWills ?: "0"

                fragment.preferenceHelper.put("totalPurchaseWills", fragment.totalWillCount)
                fragment.preferenceHelper.put("totalPurchaseWills", fragment.usedWillCount)

                fragment.updateWillCounter(fragment.usedWillCount, fragment.totalWillCount)

                val responseString = Gson().toJson(response.data!!).toString()

                fragment.preferenceHelper.put("MY_INHERITED", responseString)
                fragment.inheritedWillResult = response.data!!.result
                // Any non-empty inherited list also sets isLawyerSkipped; nothing here clears it.
                if (!fragment.inheritedWillResult?.list.isNullOrEmpty()) {
                    fragment.isLawyerSkipped = true
                }

                val peopleList =
                    fragment.viewModel.modifyInheritedDataToDisplay(response.data).toList()
                        .map { it.second }
                fragment.inheritedPeopleList = peopleList.sortedWith(ZenlaToFragmentInitObserver4SortedBy1())
                fragment.inheritedPossessionList =
                    fragment.viewModel.getPossessionList(fragment.inheritedPeopleList)

                fragment.updateWillVisibility()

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
