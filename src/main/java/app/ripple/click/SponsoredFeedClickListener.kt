/*
 * Handles taps on a sponsored feed card. Mode 0 opens CastActivity in answer-only mode for the
 * feed's cast. Any other mode opens the list of users who liked the post in FragmentActivity.
 */
package app.ripple.click

import android.content.Intent
import android.view.View
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class SponsoredFeedClickListener(
    @JvmField val holder: RippleFeedsAdapter.SponsoredViewHolder,
    @JvmField val feed: Feed,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, CastActivity::class.java).apply {
                        putExtra("FROM", "notification")
                        putExtra("data_id", feed.casts?.cast_id)
                        putExtra("answerOnly", true)
                    }
                )
            }
            else -> {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }
}
