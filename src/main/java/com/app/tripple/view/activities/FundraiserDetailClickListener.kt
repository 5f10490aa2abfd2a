/*
 * Handles taps on the fundraiser detail screen through one integer action code per listener:
 * reporting, editing, deleting, ending, sharing, bookmarking, donating, confirmation messages and
 * going back. Server changes go through communitiesViewModel with the activity's authParams and
 * fundraiserId, and the delete and end paths close the screen straight after making the call.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.response.communities.UpdateFundraiser
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment

class FundraiserDetailClickListener(private val activity: FundraiserDetailActivity, private val action : Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            0 -> activity.apply {
                // Opens the report sheet with the signed-in user id from preferences, 0 when
                // absent, and this fundraiser's id.
                OtherProfileReportBottomSheetFragment.getInstance(
                    authParams, preferenceHelper.get("user_id", 0),
                    fundraiserId, 5, preferenceHelper
                ).show(supportFragmentManager, "TAG2")
            }
            1 -> activity.apply {
                // Edit opens the create screen with from_class set and the current data, through
                // resultLauncher, so its result comes back to the activity's registered callback.
                Intent(
                    this, CreateFundraiserActivity::class.java
                ).also { intent ->
                    intent.putExtra("from_class", true)
                    intent.putExtra("FUNDRAISER_DATA", data)
                    resultLauncher.launch(intent)
                }
            }
            2 -> activity.apply {
                DialogUtils.deleteItemDialog(activity, R.string.delete_fundraiser,
                    R.string.are_you_sure_you_want_to_delete_fundraiser,
                    {
                        // finish runs right after the delete request is issued, without waiting
                        // for its outcome.
                        communitiesViewModel.deleteFundraiser(authParams,fundraiserId)
                        finish()
                    }, { }, getString(R.string.ok), getString(R.string.cancel))
            }
            3 -> activity.apply {
                onBackPressed()
            }
            4 -> activity.apply {
                // A new share sheet is built on every tap, and the activity is registered for its
                // callbacks before it is shown.
                shareBottomSheet =
                    ShareRecipientBottomSheetFragment.getInstance(
                        authParams,
                        friendsList,
                        selectedRecipients,
                        false, 0,
                        "fundraiser",fundraiserId,preferenceHelper
                    )
                shareBottomSheet!!.setUpCallBackForFragments(activity)

                if (!shareBottomSheet!!.isVisible)
                    shareBottomSheet!!.show(supportFragmentManager, ShareRecipientBottomSheetFragment.TAG)
            }
            5 -> activity.apply {
                // Toggles the bookmark locally right after sending the request, without waiting
                // for the reply. Example: isBookmarked 0 sends "1" and selects the icon; any
                // non-zero value sends "0" and clears it.
                if (data.isBookmarked == 0) {

                    communitiesViewModel.addRemoveFundraiserBookMark(authParams,data.id!!, "1")

                    // change for bookmark
                    data.isBookmarked = 1
                    binding.ivBookmark.isSelected = data.isBookmarked != 0

                } else {
                    communitiesViewModel.addRemoveFundraiserBookMark(authParams,data.id!!, "0")
                    // change for bookmark
                    data.isBookmarked = 0
                    binding.ivBookmark.isSelected = data.isBookmarked != 0
                }
            }
            6 -> activity.apply {
                DialogUtils.genericItemDialog(activity, R.string.txt_please_confirm,
                    R.string.txt_external_details, { }, { })
            }
            7 -> activity.apply {

                DialogUtils.genericItemDialog(activity, R.string.txt_please_confirm,
                    R.string.fundraiser_web_msg, { }, { })
            }
            8 -> activity.apply {
                // The fundraiser's name is sent under both USER and communityTitle; flags are
                // reset to 0, and the result returns to onActivityResult with request code 555.
                val intent1 = Intent(activity, DonationActivity::class.java)
                intent1.putExtra("FUNDRAISER_ID", data.id)
                intent1.putExtra("USER", data.name)
                intent1.putExtra("communityTitle", data.name)

                intent1.flags = 0

                startActivityForResult(intent1, 555)
            }
            else -> activity.apply {
                // Ending marks the fundraiser complete with an UpdateFundraiser built from
                // fundraiserId, then closes the screen without waiting for the reply.
                DialogUtils.deleteItemDialog(activity, R.string.end_fundraiser,
                    R.string.are_you_sure_you_want_to_end_fundraiser, {
                        communitiesViewModel.completeFundraiser(authParams, UpdateFundraiser(fundraiserId))
                        finish()
                    }, { },
                    getString(R.string.ok))
            }
        }
    }
}
