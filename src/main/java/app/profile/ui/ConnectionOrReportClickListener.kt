/*
 * Handles clicks for two screens, chosen by the action code. Action 0 backs out of the connection
 * list, and any other value submits a report from the report bottom sheet. For reports, the
 * category in the bottom sheet's companion type decides which view model call is made and which
 * request body is built. Each body combines the companion's rippleId or userId and headerMap with
 * the fragment's selectedReportId. Each branch dereferences these values with !!, so they must be
 * set before the click.
 */
package app.profile.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.app.tripple.model.request.ReportCharity
import com.app.tripple.model.request.ReportPost
import com.app.tripple.model.request.ReportRequest
import com.app.tripple.model.request.ReportSubCategory
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.fragment.otherProfile.OtherProfileConnectionListFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment

class ConnectionOrReportClickListener(private val action: Int,
                                      private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            // Casts to the connection list fragment, so action 0 must be paired with that fragment
            // type; a null activity means nothing happens.
            0 -> {
                OtherProfileConnectionListFragment.defaultValue
                (fragment as OtherProfileConnectionListFragment).activity?.onBackPressed()
            }
            else -> {
                // Smart cast: from here on, every branch treats the fragment as the report bottom
                // sheet, and any other fragment type throws ClassCastException at this line.
                fragment as OtherProfileReportBottomSheetFragment
                when(OtherProfileReportBottomSheetFragment.type) {
                    // A post report sends the ripple id together with the chosen reason as a
                    // ReportPost.
                    AppConstants.REPORT_POST_CATEGORY -> {
                        fragment.reportViewModel.reportPost(
                            OtherProfileReportBottomSheetFragment.headerMap,
                            ReportPost(
                                OtherProfileReportBottomSheetFragment.rippleId!!,
                                fragment.selectedReportId!!
                            )
                        )
                    }
                    // Wish, community service, foundation and fundraiser reports all go through
                    // reportCharity with the same ripple id and reason. They differ only in the
                    // category string placed in ReportCharity.
                    AppConstants.REPORT_WISH_CATEGORY -> {
                        fragment.reportViewModel.reportCharity(
                            OtherProfileReportBottomSheetFragment.headerMap,
                            ReportCharity(
                                OtherProfileReportBottomSheetFragment.rippleId!!,
                                "WISH",
                                fragment.selectedReportId!!
                            )
                        )
                    }
                    AppConstants.REPORT_COMMUNITY_CATEGORY -> {
                        fragment.reportViewModel.reportCharity(
                            OtherProfileReportBottomSheetFragment.headerMap,
                            ReportCharity(
                                OtherProfileReportBottomSheetFragment.rippleId!!,
                                "COMMUNITY_SERVICE",
                                fragment.selectedReportId!!
                            )
                        )
                    }
                    AppConstants.REPORT_FOUNDATION_CATEGORY -> {
                        fragment.reportViewModel.reportCharity(
                            OtherProfileReportBottomSheetFragment.headerMap,
                            ReportCharity(
                                OtherProfileReportBottomSheetFragment.rippleId!!,
                                "FOUNDATION",
                                fragment.selectedReportId!!
                            )
                        )
                    }
                    AppConstants.REPORT_FUNDRAISER_CATEGORY -> {
                        fragment.reportViewModel.reportCharity(
                            OtherProfileReportBottomSheetFragment.headerMap,
                            ReportCharity(
                                OtherProfileReportBottomSheetFragment.rippleId!!,
                                "FUNDRAISER",
                                fragment.selectedReportId!!
                            )
                        )
                    }
                    // Council reports build the sub-category request first and log an analytics
                    // event before sending it.
                    AppConstants.REPORT_COE_CATEGORY -> {
                        val subCategory = ReportSubCategory(
                            OtherProfileReportBottomSheetFragment.rippleId!!,
                            fragment.selectedReportId!!
                        )
                        // The analytics call uses ?: 0, but the ReportSubCategory built just above
                        // has already required both ids to be non-null. The full name joins first
                        // and last name with one space.
                        MixPanelUtility.setMixPanelReportSubCategory(
                            MixPanelConstant.ADD_COE_SUBCATEGORY,
                            OtherProfileReportBottomSheetFragment.rippleId ?: 0,
                            fragment.selectedReportId ?: 0,
                            OtherProfileReportBottomSheetFragment.preferenceHelper.get(
                                "user_id", 0
                            ),
                            OtherProfileReportBottomSheetFragment.preferenceHelper.get(
                                "email"
                            ),
                            OtherProfileReportBottomSheetFragment.preferenceHelper.get(
                                "user_name"
                            ),
                            OtherProfileReportBottomSheetFragment.preferenceHelper.get("first_name") + " " +
                                    OtherProfileReportBottomSheetFragment.preferenceHelper.get("last_name"),
                            OtherProfileReportBottomSheetFragment.preferenceHelper.get(
                                "gender"
                            ),
                            OtherProfileReportBottomSheetFragment.preferenceHelper.get(
                                "dob"
                            )
                        )
                        fragment.reportViewModel.reportCoeSubCategory(
                            OtherProfileReportBottomSheetFragment.headerMap,
                            subCategory
                        )
                    }
                    else -> {
                        // Any category not matched above is a report against the user, so it needs
                        // userId rather than rippleId, plus a non-null headerMap.
                        fragment.reportViewModel.reportUser(
                            OtherProfileReportBottomSheetFragment.headerMap!!,
                            ReportRequest(
                                OtherProfileReportBottomSheetFragment.userId!!,
                                fragment.selectedReportId!!
                            )
                        )
                    }
                }
            }
        }
    }
}
