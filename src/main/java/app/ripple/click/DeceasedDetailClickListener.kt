/*
 * Starts FragmentActivity from the context of the deceased item's holder and chooses the target
 * screen by actionType: 0 opens TargetScreen.RippleLikeUsers for the post, and any other value
 * opens TargetScreen.OtherProfile.
 */
package app.ripple.click

import android.content.Intent
import android.view.View
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class DeceasedDetailClickListener(private val holder: RippleFeedsAdapter.DeceasedViewHolder,private val feed:Feed, private val actionType:Int
):View.OnClickListener{



    override fun onClick(view: View?) {
        when(actionType){
            0->{
                // The post is identified by feed.rippleId under POST_ID. setFlags replaces any
                // earlier flags rather than adding to them, so FLAG_ACTIVITY_SINGLE_TOP is the
                // only flag on this intent.
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        FragmentActivity::class.java
                    )
                        .putExtra("TO", TargetScreen.RippleLikeUsers)
                        .putExtra("POST_ID", feed.rippleId).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            else ->{
                // OBJECT carries deceased?.user_id, so a feed with no deceased sends null. This
                // intent sets no launch flags.
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        FragmentActivity::class.java
                    ).putExtra("TO", TargetScreen.OtherProfile)
                        .putExtra("OBJECT",feed.deceased?.user_id)
                )
            }
        }

    }
}
