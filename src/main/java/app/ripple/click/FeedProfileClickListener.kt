/*
 * Opens a user's profile screen in FragmentActivity when a feed author is tapped. The target
 * screen comes from comparing the feed's author id with the userId given to the listener. The
 * author id itself is passed as OBJECT, and mode 0 also asks for a preselected tab.
 */
package app.ripple.click

import android.content.Intent
import android.view.View
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class FeedProfileClickListener(
    @JvmField val holder: RippleFeedsAdapter.NewCastViewHolder,
    @JvmField val userId: Int,
    @JvmField val feed: Feed,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.itemView.context.startActivity(
            Intent(
                holder.itemView.context,
                FragmentActivity::class.java
            ).apply {
                putExtra(
                    "TO", when (feed.userId) {
                        userId -> {
                            TargetScreen.Profile
                        }
                        0 -> {
                            TargetScreen.Profile
                        }
                        else -> {
                            TargetScreen.OtherProfile
                        }
                    }
                )
                putExtra("OBJECT", feed.userId)
            }.also {
                when (mode) {
                    0 -> it.putExtra(
                        "tabSelected",
                        3
                    )
                }
            }
        )
    }
}
