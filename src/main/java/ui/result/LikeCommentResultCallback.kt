/*
 * Applies an activity result to a LikeCommentFragment, choosing its behaviour by type. Type 0
 * writes the COUNT extra from the result intent into the list item at pendingLikePosition and
 * redraws only that row. Other types take commentAdded and totalComments from BaseFragment's
 * static state and ask the adapter to update the count for commentRippleId at commentPosition.
 * Both paths do nothing unless the result code is RESULT_OK.
 */
package ui.result

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentFragment
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class LikeCommentResultCallback : ActivityResultCallback<ActivityResult> {
  val fragment: LikeCommentFragment
  val type: Int
  constructor(fragment: LikeCommentFragment, type: Int) {
    this.fragment = fragment
    this.type = type
  }

  override fun onActivityResult(result: ActivityResult) {
    when (type) {
      // Returned comment count for the item at pendingLikePosition
      0 -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
          val data: Intent? = result.getData()
          val returnedCount: Int? = data?.getIntExtra("COUNT", -1)
          // A missing intent or COUNT extra yields null or the -1 default and is ignored. For
          // example, COUNT 3 makes totalComments 3.
          if (returnedCount != null && returnedCount != -1) {
            // pendingLikePosition has to be a valid index into rippleList, or get throws.
            fragment.rippleList.get(fragment.pendingLikePosition).totalComments = returnedCount!!
            fragment.rippleAdapter.notifyItemChanged(fragment.pendingLikePosition)
          }
        }
      }
      // Comment count kept in BaseFragment after adding comments
      else -> {
        if (result.resultCode == Activity.RESULT_OK) {
          val commentAdded = BaseFragment.commentAdded
          val totalComments = BaseFragment.totalComments
          val adapter: RippleFeedsAdapter? = fragment.rippleAdapter
          // The update runs only when the adapter exists and commentAdded is 1 or 2. Any other
          // flag value leaves the feed unchanged.
          if (adapter != null && (commentAdded == 1 || commentAdded == 2)) {
            adapter.updateCommentCount(fragment.commentRippleId, fragment.commentPosition, totalComments)
          }
        }
      }
    }
  }
}
