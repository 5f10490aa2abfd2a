/*
 * Turns each paged contributions response into list and visibility updates on the detail activity.
 * The response status picks the branch. On success it reads shared activity state (currentPage,
 * wishCreatedByMe and the adapter) to decide which of two result lists to append and whether to
 * show the list and its heading. It also writes isDeleting and isRefreshing back on the activity.
 * Errors are passed on to activity.onError.
 */
package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.donation_list.WishesContributionResponse
import com.app.tripple.utility.AppUtils

class WishContributionsObserver(private val activity: NewWishDetailActivity) :
    (ApiResponse<WishesContributionResponse>) -> Unit {

    override fun invoke(response: ApiResponse<WishesContributionResponse>) {
        when (response.status) {
            Status.LOADING -> activity.showProgress()

            Status.SUCCESS -> {
                activity.hideProgress()
                // Cleared on every successful response, including one that carries no rows.
                activity.isDeleting = false

                // Both lists missing or empty counts as no new data; otherwise at least one of the
                // two holds items.
                if (response.data?.result?.wishData.isNullOrEmpty()
                    && response.data?.result?.data.isNullOrEmpty()
                ) {
                    // Nothing new arrived: keep the list visible only if earlier pages filled it
                    if (activity.currentPage != 1
                        && activity.contributionAdapter != null
                        && activity.contributionAdapter.itemCount != 0
                    ) {
                        activity.binding.rvDonationList.visibility = View.VISIBLE
                        activity.binding.tvDonation.visibility = View.VISIBLE
                    } else {
                        activity.binding.rvDonationList.visibility = View.GONE
                        activity.binding.tvDonation.visibility = View.GONE
                    }
                } else {
                    if (activity.currentPage == 1) {
                        // The list used depends on wishCreatedByMe: any value other than 1 reads
                        // data, and 1 reads wishData; the other list is ignored.
                        if (activity.wishCreatedByMe != 1) {
                            // Visibility follows only the chosen list, so on page 1 an empty data
                            // list alongside a full wishData list still hides both views.
                            val isEmpty = response.data?.result?.data?.size == 0
                            if (isEmpty) {
                                activity.binding.rvDonationList.visibility = View.GONE
                                activity.binding.tvDonation.visibility = View.GONE
                            } else {
                                activity.binding.rvDonationList.visibility = View.VISIBLE
                                activity.binding.tvDonation.visibility = View.VISIBLE
                            }
                            if (activity.contributionAdapter != null) {
                                // The non-null assertion requires the chosen list to be present,
                                // because the outer check only guarantees that one of the two
                                // lists has items.
                                activity.contributionAdapter.addNextPageData(response.data?.result?.data!!.toMutableList())
                            }
                        } else {
                            val isEmpty = response.data?.result?.wishData?.size == 0
                            if (isEmpty) {
                                activity.binding.rvDonationList.visibility = View.GONE
                                activity.binding.tvDonation.visibility = View.GONE
                            } else {
                                activity.binding.rvDonationList.visibility = View.VISIBLE
                                activity.binding.tvDonation.visibility = View.VISIBLE
                            }
                            if (activity.contributionAdapter != null) {
                                activity.contributionAdapter.addNextPageData(response.data?.result?.wishData!!.toMutableList())
                            }
                        }
                    } else {
                        // Later pages append the same chosen list and leave visibility unchanged.
                        if (activity.contributionAdapter != null) {
                            val contributionData = if (activity.wishCreatedByMe != 1) {
                                response.data?.result?.data!!
                            } else {
                                response.data?.result?.wishData!!
                            }
                            activity.contributionAdapter.addNextPageData(contributionData.toMutableList())
                        }
                    }

                    // Once the loaded rows reach the server total, isRefreshing is set; for
                    // example, 25 rows against a total of 25 qualifies. A missing total counts as
                    // 0, so any row count then qualifies.
                    if (activity.contributionAdapter != null &&
                        activity.contributionAdapter.itemCount >= (response.data?.result?.total ?: 0)
                    ) {
                        activity.isRefreshing = true
                    }

                    if (activity.contributionAdapter != null) {
                        // The adapter's creator flag comes from wish.isCreatedByMe, with 0 used
                        // when the wish or the field is null, and it is applied after the rows are
                        // added.
                        activity.contributionAdapter.updateIsCreatedByMe(activity.wish?.isCreatedByMe ?: 0)
                    }
                }
                val isCreatedByMe = activity.wish?.userId == activity.preferenceHelper.get("user_id", 0)
                if (!isCreatedByMe && activity.wish?.isPublic == "1") {
                }
            }

            // Errors only hide the progress indicator and pass the error on; the list and its
            // visibility stay as they were.
            Status.ERROR -> {
                activity.hideProgress()
                activity.onError(response.error)
            }

            else -> {
                // Any other status hides the progress indicator and shows the generic failure
                // toast.
                activity.hideProgress()
                AppUtils.toastError(
                    activity,
                    activity.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
