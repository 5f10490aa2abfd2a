/*
 * Handles results from screens launched by the feed detail activity, with the mode fixed at
 * construction choosing between two paths. In mode 0, a RESULT_OK result may carry an updated
 * "feed" parcelable, which is stored on the activity and rebound before the view model is asked to
 * refetch the post by feedId. In any other mode, the static BaseFragment.commentAdded flag (1 for
 * an added comment, 2 for a deleted one) adjusts the activity's comment total. The label in the
 * sub-layout that matches the feed's type is then rewritten. Both paths read and write the
 * activity's feed, binding and feedId directly.
 */
package app.feed.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.app.tripple.R
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.google.gson.Gson

/**
 * mode is checked on every result: 0 takes the feed-refresh path, and any other value takes the
 * comment-count path.
 */
class FeedResultCallback(val activity: FeedDetailActivity, val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(mode) {
            0-> { // updated feed returned
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    result.data?.let {
                        val feed: Feed? = result.data?.getParcelableExtra("feed")
                        Gson().toJson(feed)
                        feed?.let {
                            activity.feed = it
                            activity.bindFeed(it)
                        }
                    }
                    // This runs on every RESULT_OK, even when the intent or its "feed" extra is
                    // missing, so a refetch is requested either way.
                    activity.rippleViewModel.fetchRipple(activity.requestParams, activity.feedId)
                }
            }
            else -> { // comment count changed

                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    // Any commentAdded value other than 1 or 2 leaves both the count and the label
                    // untouched.
                    if(BaseFragment.commentAdded==1 || BaseFragment.commentAdded==2){

                        val  postId = activity.feedId
                        // The total changes only when the held feed's rippleId equals the screen's
                        // feedId. The label below is still rewritten from the current total even
                        // when the ids differ.
                        if (activity.feed?.rippleId != null && activity.feed.rippleId != null && activity.feed.rippleId == postId) {
                            if(BaseFragment.commentAdded==1){ // add comment
                                // The !! throws if totalComments is null, here and in each label
                                // branch below.
                                activity.feed.totalComments=(activity.feed.totalComments!!+1)
                            }else // delete comment
                            if (activity.feed.totalComments!! > 0) {
                                activity.feed.totalComments= (activity.feed.totalComments!!-1)
                            }
                        }
                        // The feed type selects which included layout holds the comment label. A
                        // type outside these six leaves every label as it was.
                        when(activity.feed.type){
                            "NORMAL"->{
                                // Label rule, shared by every branch: a total above 1 uses the
                                // plural string (3 gives "3 " plus R.string.comments), exactly 1
                                // uses the singular, and 0 or below prints "0 " plus the singular.
                                activity.binding.layoutPost.layoutLikeComment.tvCommentCount.text = if (activity.feed.totalComments!! > 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comments)}"
                                } else if (activity.feed.totalComments == 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comment)}"
                                } else {
                                    "0 ${activity.getString(R.string.comment)}"
                                }
                            }
                            "ALBUM"->{
                                // Uses the same label rule for album posts.
                                activity.binding.layoutAlbum.layoutLikeComment.tvCommentCount.text = if (activity.feed.totalComments!! > 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comments)}"
                                } else if (activity.feed.totalComments == 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comment)}"
                                } else {
                                    "0 ${activity.getString(R.string.comment)}"
                                }
                            }
                            "DEEDS"->{
                                // Uses the same label rule for deed posts.
                                activity.binding.layoutDeed.layoutLikeComment.tvCommentCount.text = if (activity.feed.totalComments!! > 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comments)}"
                                } else if (activity.feed.totalComments == 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comment)}"
                                } else {
                                    "0 ${activity.getString(R.string.comment)}"
                                }
                            }
                            "DECEASED"->{
                                // Uses the same label rule for deceased posts.
                                activity.binding.layoutDeceased.layoutLikeComment.tvCommentCount.text = if (activity.feed.totalComments!! > 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comments)}"
                                } else if (activity.feed.totalComments == 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comment)}"
                                } else {
                                    "0 ${activity.getString(R.string.comment)}"
                                }
                            }
                            "CHARITY"->{
                                // Uses the same label rule for charity posts.
                                activity.binding.layoutCharity.layoutLikeComment.tvCommentCount.text = if (activity.feed.totalComments!! > 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comments)}"
                                } else if (activity.feed.totalComments == 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comment)}"
                                } else {
                                    "0 ${activity.getString(R.string.comment)}"
                                }
                            }
                            "BIRTHDAY"->{
                                // Uses the same label rule for birthday posts.
                                activity.binding.layoutBirthday.layoutLikeComment.tvCommentCount.text =  if (activity.feed.totalComments!! > 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comments)}"
                                } else if (activity.feed.totalComments == 1) {
                                    "${activity.feed.totalComments} ${activity.getString(R.string.comment)}"
                                } else {
                                    "0 ${activity.getString(R.string.comment)}"
                                }
                            }
                        }
                    }
                } else {
                    AlbumBottomSheet.TAG
                }
            }
        }
    }
}
