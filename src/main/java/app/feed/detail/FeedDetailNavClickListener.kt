/*
 * Sends a click on a navigation control of the feed detail screen to FeedDetailActivity, choosing
 * between going back, opening recipes and opening the album by the mode fixed at construction.
 */
package app.feed.detail

import android.view.View
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity

// mode 0 goes back, 1 opens the recipes, any other mode opens the album
class FeedDetailNavClickListener(
    val activity: FeedDetailActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val feedDetailMode = FeedDetailActivity.FEED_DETAIL_MODE
                // Goes through the activity's own back handling rather than finishing it directly.
                activity.onBackPressed()
            }
            1 -> {
                val feedDetailMode1 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.goMyRecipe()
            }
            else -> {
                val feedDetailMode2 = FeedDetailActivity.FEED_DETAIL_MODE
                activity.goMyAlbum()
            }
        }
    }
}
