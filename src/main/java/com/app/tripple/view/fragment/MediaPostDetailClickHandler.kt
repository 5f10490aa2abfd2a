/*
 * Handles taps on a media post detail screen for a single postId. Branch 0 opens that post's
 * comment screen through the fragment's activityLauncher. Any other branch sends a like or unlike
 * for the post through rippleViewModel.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

class MediaPostDetailClickHandler(
    private val fragment: MediaPostDetailFragment,
    private val postId: Int,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val intent = Intent(fragment.requireActivity(), FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RipplePostComment)
                    .putExtra("POST_ID", postId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fragment.activityLauncher.launch(intent)
            }
            else -> {
                // The choice is stored on the fragment before the request is built, because
                // RippleActionRequest reads fragment.actionType. Example: a stored user_id of 42
                // and a lastLikedByUserId of 42 give UNLIKE. A null feed, or a missing user_id
                // read as 0 against another id, gives LIKE.
                fragment.actionType = if (fragment.feed != null && fragment.preferenceHelper.get("user_id", 0) == fragment.feed!!.lastLikedByUserId) "UNLIKE" else "LIKE"
                fragment.rippleViewModel.rippleAction(
                    fragment.requestParams,
                    RippleActionRequest(
                        postId,
                        fragment.actionType
                    )
                )
            }
        }
    }
}
