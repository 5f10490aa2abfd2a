/*
 * Receives activity results for RippleFragment and updates the comment counts shown in its list.
 * With action 0, a "COUNT" extra from the result is written into the feed at lastActionPosition.
 * With any other action, the shared static BaseFragment.commentAdded and totalComments values are
 * read and sent to the adapter for commentRippleId and commentPosition. Both paths act only when
 * the result code is RESULT_OK.
 */
package app.dispatch

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.ripple.fragment.RippleFragment

class RippleActivityResultCallback(private val fragment: RippleFragment, private val action: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (action) {
            0 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // -1 is the default when the extra is absent. A missing COUNT and a null data
                    // intent therefore both skip the update.
                    val count = activityResult.data?.getIntExtra("COUNT", -1)
                    if (count != null && count != -1) {
                        // lastActionPosition must still be a valid index into rippleList when the
                        // result arrives.
                        val feed = fragment.rippleList[fragment.lastActionPosition]
                        feed.totalComments = count!!
                        // Only the changed row is rebound, not the whole list.
                        fragment.rippleAdapter.notifyItemChanged(fragment.lastActionPosition)
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode != Activity.RESULT_OK) {
                    AlbumBottomSheet.TAG
                } else {
                    val commentAdded = BaseFragment.commentAdded
                    val totalComments = BaseFragment.totalComments
                    // The adapter may not be set up yet; skip the update in that case
                    val adapter = try {
                        fragment.rippleAdapter
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // Only commentAdded values 1 and 2 trigger the update. Any other value, for
                    // example 0, leaves the list unchanged.
                    if (adapter != null && (commentAdded == 1 || commentAdded == 2)) {
                        adapter.updateCommentCount(fragment.commentRippleId, fragment.commentPosition, totalComments)
                    }
                }
            }
        }
    }
}
