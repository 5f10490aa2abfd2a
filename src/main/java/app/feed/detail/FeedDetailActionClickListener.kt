/*
 * Turns each clickable action on the feed detail screen into a call on FeedDetailActivity or an
 * activity launch, picking the action by the integer mode fixed at construction and reading the
 * post from feed. Modes come in repeating runs: comments with flag 1, comments with flag 0, the
 * likers list, report or edit, share, and then a run-specific target such as a recipe, a profile
 * or a charity page. Every branch relies on FeedDetailActivity exposing these helpers and the
 * userId, requestParams and preferenceHelper state they use.
 */
package app.feed.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment

// mode selects which action of the feed detail screen was clicked
class FeedDetailActionClickListener(
    val activity: FeedDetailActivity,
    val feed: Feed, val mode: Int
) : View.OnClickListener {

    /**
     * Takes feed and activity in swapped order and passes them unchanged to the primary
     * constructor.
     */
    constructor(feed: Feed, activity: FeedDetailActivity, mode: Int) : this(activity, feed, mode)

    /**
     * Several modes repeat the same action: 0, 6, 12, 18, 24 and the fallback all open comments
     * with 1, and 1, 7, 13, 19 and 25 open them with 0. Changing one action's behaviour means
     * editing every copy of it.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val feedDetailMode = FeedDetailActivity.FEED_DETAIL_MODE
                // Mode 0 passes 1 as the second argument and mode 1 passes 0. Both take rippleId
                // and type straight from feed.
                activity.openPostComments(feed.rippleId, 1, feed.type)
            }
            1 -> {
                val feedDetailMode = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 0, feed.type)
            }
            2 -> {
                val feedDetailMode = FeedDetailActivity.FEED_DETAIL_MODE
                // The likers list is hosted in FragmentActivity, which is routed by the
                // TargetScreen under "TO" and given the post under "POST_ID". setFlags replaces
                // all flags with FLAG_ACTIVITY_SINGLE_TOP, so a FragmentActivity already on top
                // receives the intent through onNewIntent instead of a new instance being stacked.
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId).setFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                )
            }
            3 -> {
                val feedDetailMode = FeedDetailActivity.FEED_DETAIL_MODE
                // another user's post can be reported, an own post can be edited or deleted
                if ((!TextUtils.isEmpty(feed.firstName) && feed.userId != activity.userId)) {
                    // Both checks must pass to report. A post with firstName "Ann" and userId 7,
                    // viewed by user 3, opens the report sheet. A null or empty firstName, or a
                    // userId equal to the viewer's, opens the edit and delete sheet instead. The
                    // report sheet is added to the activity's fragment manager under the tag
                    // "TAG2".
                    OtherProfileReportBottomSheetFragment.getInstance(
                        activity.requestParams, activity.userId, feed.rippleId,
                        AppConstants.REPORT_POST_CATEGORY, activity.preferenceHelper
                    ).show(activity.supportFragmentManager, "TAG2")
                } else {
                    // The whole Feed is handed over, not only its id.
                    activity.showEditDeleteSheet(feed)
                }
            }
            4 -> {
                val feedDetailMode = FeedDetailActivity.FEED_DETAIL_MODE
                // The share sheet receives only the post type and rippleId.
                activity.showShareSheet(feed.type, feed.rippleId)
            }
            5 -> {
                val feedDetailMode = FeedDetailActivity.FEED_DETAIL_MODE
                // goRecipe runs only for a non-zero recipe id. A missing recipe, a null id or
                // id 0 does nothing, and id 42 calls goRecipe(42).
                if ((feed.recipe?.id ?: 0) != 0) {
                    activity.goRecipe(feed.recipe?.id ?: 0)
                }
            }
            6 -> {
                val feedDetailMode1 = FeedDetailActivity.FEED_DETAIL_MODE
                // Same action as mode 0.
                activity.openPostComments(feed.rippleId, 1, feed.type)
            }
            7 -> {
                val feedDetailMode1 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 0, feed.type)
            }
            8 -> {
                val feedDetailMode2 = FeedDetailActivity.FEED_DETAIL_MODE
                // Same likers launch as mode 2, with the same single-top flag.
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId).setFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                )
            }
            9 -> {
                val feedDetailMode3 = FeedDetailActivity.FEED_DETAIL_MODE
                // Unlike modes 11 and 23, this profile launch takes the user id from feed.deceased
                // rather than from the poster, and it sets no single-top flag.
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.OtherProfile)
                        .putExtra("OBJECT", feed.deceased?.user_id)
                )
            }
            10 -> {
                val feedDetailMode4 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.showShareSheet(feed.type, feed.rippleId)
            }
            11 -> {
                val feedDetailMode5 = FeedDetailActivity.FEED_DETAIL_MODE
                // A null feed.userId is sent as 0. So userId 57 opens profile 57, and a missing
                // userId still launches the profile screen, with 0.
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.OtherProfile)
                        .putExtra("OBJECT", if (feed.userId != null) feed.userId else 0)
                )
            }
            12 -> {
                val feedDetailMode6 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 1, feed.type)
            }
            13 -> {
                val feedDetailMode6 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 0, feed.type)
            }
            14 -> {
                val feedDetailMode7 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId).setFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                )
            }
            15 -> {
                val feedDetailMode8 = FeedDetailActivity.FEED_DETAIL_MODE
                // Same report-or-edit rule as mode 3.
                if ((!TextUtils.isEmpty(feed.firstName) && feed.userId != activity.userId)) {
                    OtherProfileReportBottomSheetFragment.getInstance(
                        activity.requestParams, activity.userId, feed.rippleId,
                        AppConstants.REPORT_POST_CATEGORY, activity.preferenceHelper
                    ).show(activity.supportFragmentManager, "TAG2")
                } else {
                    activity.showEditDeleteSheet(feed)
                }
            }
            16 -> {
                val feedDetailMode9 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.showShareSheet(feed.type, feed.rippleId)
            }
            17 -> {
                val feedDetailMode10 = FeedDetailActivity.FEED_DETAIL_MODE
                // A charity whose id is null still yields 0 and is still launched if its type
                // matches.
                val id =
                    feed.charity?.id ?: 0
                val type = feed.charity?.type ?: ""
                // A null charity or an empty type leaves the click doing nothing.
                if (type.length > 0) {
                    var intent: Intent? = null
                    // Matching is exact and case-sensitive. "FUNDRAISER" with id 12 starts
                    // FundraiserDetailActivity with extras id=12 and type="FUNDRAISER".
                    // "Fundraiser", or any string not listed, leaves intent null.
                    when (type) {
                        "FOUNDATION" -> {
                            intent = Intent(activity, FoundationDetailActivity::class.java)
                        }
                        "COMMUNITY_SERVICE" -> {
                            intent =
                                Intent(activity, CommunitiesServiceDetailActivity::class.java)
                        }
                        "FUNDRAISER" -> {
                            intent = Intent(activity, FundraiserDetailActivity::class.java)
                        }
                        "WISH" -> {
                            intent = Intent(activity, NewWishDetailActivity::class.java)
                        }
                    }
                    // An unrecognised type returns from onClick without launching anything.
                    if (intent == null) {
                        return
                    }
                    // The detail screen receives both the numeric id and the original type string.
                    intent.putExtra("id", id)
                    intent.putExtra("type", type)
                    activity.startActivity(intent)
                }
            }
            18 -> {
                val feedDetailMode11 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 1, feed.type)
            }
            19 -> {
                val feedDetailMode11 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 0, feed.type)
            }
            20 -> {
                val feedDetailMode12 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId).setFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                )
            }
            21 -> {
                val feedDetailMode13 = FeedDetailActivity.FEED_DETAIL_MODE
                // Same report-or-edit rule as mode 3.
                if ((!TextUtils.isEmpty(feed.firstName) && feed.userId != activity.userId)) {
                    OtherProfileReportBottomSheetFragment.getInstance(
                        activity.requestParams, activity.userId, feed.rippleId,
                        AppConstants.REPORT_POST_CATEGORY, activity.preferenceHelper
                    ).show(activity.supportFragmentManager, "TAG2")
                } else {
                    activity.showEditDeleteSheet(feed)
                }
            }
            22 -> {
                val feedDetailMode14 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.showShareSheet(feed.type, feed.rippleId)
            }
            23 -> {
                val feedDetailMode15 = FeedDetailActivity.FEED_DETAIL_MODE
                // Same poster profile launch as mode 11, with null userId sent as 0.
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.OtherProfile)
                        .putExtra("OBJECT", if (feed.userId != null) feed.userId else 0)
                )
            }
            24 -> {
                val feedDetailMode16 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 1, feed.type)
            }
            25 -> {
                val feedDetailMode16 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 0, feed.type)
            }
            26 -> {
                val feedDetailMode17 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.startActivity(
                    Intent(activity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId).setFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                )
            }
            27 -> {
                val feedDetailMode18 = FeedDetailActivity.FEED_DETAIL_MODE
                if ((!TextUtils.isEmpty(feed.firstName) && feed.userId != activity.userId)) {
                    OtherProfileReportBottomSheetFragment.getInstance(
                        activity.requestParams, activity.userId, feed.rippleId,
                        AppConstants.REPORT_POST_CATEGORY, activity.preferenceHelper
                    ).show(activity.supportFragmentManager, "TAG2")
                } else {
                    activity.showEditDeleteSheet(feed)
                }
            }
            28 -> {
                val feedDetailMode19 = FeedDetailActivity.FEED_DETAIL_MODE
                // Same share call as modes 4, 10, 16 and 22.
                activity.showShareSheet(feed.type, feed.rippleId)
            }
            else -> {
                // Any mode not listed, including negative values and values above 28, falls back
                // to opening comments with 1, the same as mode 0.
                val feedDetailMode20 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.openPostComments(feed.rippleId, 1, feed.type)
            }
        }
    }

}
