/*
 * A single click listener class routes a tap on the feed detail screen to one handler on
 * FeedDetailActivity, chosen by the integer action fixed at construction. Actions 0, 3 and 4 open
 * comments, 1 and 5 open the like-users list, 2 and 7 open the share sheet, 6 opens an options
 * sheet, and any other value is treated as an album click.
 */
package app.feed.detail

import android.content.Intent
import android.view.View
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment

class FeedClickListener(val feed: Feed, val activity: FeedDetailActivity, val action: Int) : View.OnClickListener {
    /**
     * Takes the activity first and delegates to the primary constructor, so callers can pass
     * activity and feed in either order.
     */
    constructor(activity: FeedDetailActivity, feed: Feed, action: Int) : this(feed, activity, action)
    override fun onClick(view: View) {
        when(action){
            0 -> { // comments
                // The second argument to openPostComments is 0 here and for action 4, and 1 for
                // action 3; openPostComments decides what that value means.
                activity.openPostComments(feed.rippleId, 0, feed.type)
            }
            1 -> { // like users
                // "TO" selects the target screen inside FragmentActivity and "POST_ID" carries the
                // post; FLAG_ACTIVITY_SINGLE_TOP reuses the target activity if it is already on
                // top of the task instead of stacking a copy.
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            2 -> { // Share
                activity.showShareSheet(
                    feed.type,
                    feed.rippleId
                )
            }
            3 -> { // COMMENT
                activity.openPostComments(feed.rippleId, 1, feed.type)
            }
            4-> { // Post comment
                activity.openPostComments(feed.rippleId, 0, feed.type)
            }
            5 -> { // like users
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            6 -> { // options
                // The report sheet is shown only when the post has a non-empty first name and
                // belongs to someone other than the current user; every other case, including the
                // user's own posts, gets the edit/delete sheet.
                if (!feed.firstName.isNullOrEmpty() && feed.userId != activity.userId) {
                    OtherProfileReportBottomSheetFragment.getInstance(
                        activity.requestParams,
                        activity.userId,
                        feed.rippleId,
                        AppConstants.REPORT_POST_CATEGORY,
                        activity.preferenceHelper
                    ).show(activity.supportFragmentManager, "TAG2")
                } else {
                    activity.showEditDeleteSheet(feed)
                }
            }
            7 ->{ // share
                activity.showShareSheet(feed.type, feed.rippleId)
            }
            else->{// album Click
                // Navigation is skipped only when the album id is exactly 0; for example, an album
                // with id 12 calls goAlbum(12).
                if (feed.album == null || feed.album?.id == null || feed.album?.id != 0) {
                    activity.goAlbum(feed.album?.id ?: 0)
                }
            }
        }
    }
}
