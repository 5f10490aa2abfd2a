/*
 * Carries out wish detail clicks against state held on NewWishDetailActivity: the wish, its id,
 * the view model and two result launchers. Bookmarking changes the icon and local flag at once and
 * sends the request alongside. Delete and fulfil go through confirm dialogs that show progress and
 * then call the view model. Editing and fulfilling someone else's wish open other activities
 * through the activity's launchers, so their results come back to the activity. Sharing and
 * reporting open bottom sheets.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment
import com.app.tripple.view.wish.CreateWishesActivity

// Each action value stands for one clickable view of the wish detail screen.
class WishDetailActionListener(private val activity: NewWishDetailActivity,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action)
        {
            0 -> {
                // Only an exact 0 counts as not bookmarked; a null wish or any other value takes
                // the removal branch.
                if (activity.wish?.isBookmarked == 0) {
                    // "1" adds the bookmark; a null wish id throws here through !!.
                    activity.wishesViewModel.addRemoveBookMark(activity.requestParams,
                        activity.wish?.id!!,"1")
                    activity.binding.imgBookmark.setSelected(true)
                    activity.wish?.isBookmarked = 1
                }
                else
                {
                    // Removal sends "0", and it skips the request when the id is null but still
                    // clears the icon and flag.
                    activity.wish?.id?.let {
                        activity.wishesViewModel.addRemoveBookMark(activity.requestParams,
                            it,"0")
                    }
                    activity.binding.imgBookmark.setSelected(false)
                    activity.wish?.isBookmarked = 0
                }
            }
            1 -> {
                // Deletion uses activity.wishId rather than the loaded wish's id.
                DialogUtils.deleteItemDialog(activity, R.string.txt_delete_wishes, R.string.txt_delete_wish_desc, {
                        activity.showProgress()
                        activity.wishesViewModel.deleteWishes(activity.requestParams, activity.wishId)
                    }, {}, activity.getString(R.string.confirm), activity.getString(R.string.cancel))
            }
            2 -> {
                // Each click builds a new sheet and stores it on the activity. The sheet receives
                // a copy of selectedShareList from toMutableList, so the activity's own list stays
                // as it was.
                activity.shareRecipientSheet = ShareRecipientBottomSheetFragment.getInstance(
                    activity.requestParams,
                    activity.friendsList,
                    activity.selectedShareList.toMutableList(),
                    false,
                    0,
                    "wish",
                    activity.wishId,
                    activity.preferenceHelper)
                // The callback is set before show so the sheet's results reach the activity.
                activity.shareRecipientSheet!!.setUpCallBackForFragments(activity)
                if (!activity.shareRecipientSheet!!.isVisible) {
                    activity.shareRecipientSheet!!.show(activity.supportFragmentManager, ShareRecipientBottomSheetFragment.TAG)
                }
            }
            3 -> {
                // Editing is refused only when isCreatedByMe is exactly 0.
                if (activity.wish?.isCreatedByMe==0)
                {
                    Toast.makeText(activity,"Not Allowed",Toast.LENGTH_SHORT).show()
                }
                else {
                    val intent = Intent(activity, CreateWishesActivity::class.java)
                    // Type 1 is sent with the wish and its position, and the result arrives
                    // through secondResultLauncher.
                    intent.putExtra("type", 1)
                    intent.putExtra("WISHES", activity.wish)
                    intent.putExtra("POSITION", activity.position)
                    activity.secondResultLauncher.launch(intent)
                }
            }
            4 -> {
                // The owner marks the wish fulfilled, and anyone else opens the fulfil screen.
                if (activity.wish?.isCreatedByMe==1)
                {
                    val makeAlarmDate = activity.wish?.createdDate

                    // A null or empty createdDate counts as not started.
                    if (makeAlarmDate.isNullOrEmpty()==true)
                    {
                        AppUtils.toastError(activity, activity.getString(R.string.this_wish_is_not_started))
                    }else
                    {
                        // The start check comes first. A date that passes checkIfStartDate allows
                        // fulfilment, and only then does checkIfEndDate choose between the
                        // "already ended" and "not started" messages.
                        if (AppUtils.checkIfStartDate(activity.wish?.createdDate ?: ""))
                        {

                            DialogUtils.deleteItemDialog(
                                context = activity,
                                title = R.string.wish_fulfilled,
                                message = R.string.this_wish_marked_as_fulfilled,
                                actionDelete = {
                                    activity.showProgress()
                                    activity.wishesViewModel.completeWishes(activity.requestParams,
                                        activity.wish?.id!!
                                    )
                                }, actionCancel = {},
                                activity.getString(R.string.confirm),
                                activity.getString(R.string.cancel)
                            )
                        }else
                        {
                            if (AppUtils.checkIfEndDate(activity.wish?.createdDate ?: ""))
                            {
                                AppUtils.toastError(activity, activity.getString(R.string.this_wish_is_already_end))
                            }else
                            {
                                AppUtils.toastError(activity, activity.getString(R.string.this_wish_is_not_started))
                            }
                        }
                    }
                }
                else {
                    // A null wish id is sent as 0.
                    val intent = Intent(this.activity,FulFillWishesActivity::class.java)
                    intent.putExtra("wish_id",activity.wish?.id ?: 0)
                    // A null name part is left out: firstName "Ann" with lastName null gives
                    // "Ann".
                    intent.putExtra("name","${activity.wish?.firstName ?: ""} ${activity.wish?.lastName ?: ""}".trim() )
                    intent.putExtra("createdBy", activity.wish?.isCreatedByMe)
                    intent.putExtra("WISH_NAME",activity.wish?.name ?: "")
                    intent.putExtra("IS_EDIT",false)
                    // IS_EDIT false sends the screen in for a new fulfilment, with the result
                    // returned through firstResultLauncher.
                    activity.firstResultLauncher.launch(intent)
                }
            }
            // Action 5 acts as the back button.
            5 -> activity.onBackPressed()
            else -> {
                // Any unlisted action value opens a new report sheet for this wish. It passes the
                // current user id read from preferences with default 0, together with the constant
                // 2.
                val friendReportFragment = OtherProfileReportBottomSheetFragment.getInstance(
                    activity.requestParams,
                    activity.preferenceHelper.get("user_id", 0),
                    activity.wishId,
                    2,
                    activity.preferenceHelper)
                friendReportFragment.show(activity.supportFragmentManager, "TAG2")
            }
        }
    }

}
