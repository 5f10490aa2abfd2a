/*
 * Turns a click on a feed item's action button into one feed listener call, chosen by the mode
 * fixed at construction. Many modes open the share flow with the feed's type and ripple id, while
 * others open a charity, a user profile, an album, a recipe or a cast answer. A mode outside 0 to
 * 16 falls back to opening the poster's profile.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed

// mode tells which button of which feed item type was clicked
class FeedActionClickListener(private val feed: Feed, private val listener: FeedViewClickListener, private val mode: Int):View.OnClickListener {

    /**
     * Takes the same values in another order; the instance behaves the same as one built with the
     * primary constructor.
     */
    constructor(listener: FeedViewClickListener, feed: Feed, mode: Int) : this(feed, listener, mode)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> listener.onShareClick(feed.type,feed.rippleId)
            1 -> listener.onShareClick(feed.type,feed.rippleId)
            // A missing charity sends id 0 and an empty type.
            2 -> listener.goCharityDetails(
                feed.charity?.id ?: 0,
                feed.charity?.type ?: ""
            )
            3 -> listener.onShareClick(feed.type,feed.rippleId)
            4 -> listener.goUserProfile(feed.userId ?:0)
            5 -> listener.onShareClick(feed.type,feed.rippleId)
            6 -> listener.goUserProfile(feed.userId ?:0)
            7 -> listener.onShareClick(feed.type,feed.rippleId)
            // A null album or null album id compares unequal to 0, so goAlbum is then called with
            // the fallback 0.
            8 -> if (feed.album?.id != 0) {
                listener.goAlbum(feed.album?.id ?: 0)
            }
            9 -> listener.onShareClick(feed.type,feed.rippleId)
            // A missing recipe, a null id or an id of 0 makes no call.
            10 -> if ((feed.recipe?.id ?: 0) != 0) {
                listener.goRecipe(feed.recipe?.id ?: 0)
            }
            11 -> listener.onShareClick(feed.type,feed.rippleId)
            12 -> listener.onCastAnswer(feed.casts?.cast_id)
            // The display name is the first and last name joined by one space.
            13 -> listener.onOtherCastAnswerCLick(
                feed.casts?.cast_id,
                feed.userId,
                "${feed.firstName} ${feed.lastName}"
            )
            14 -> listener.onShareClick(feed.type,feed.rippleId)
            15 -> listener.onShareClick(feed.type,feed.rippleId)
            16 -> listener.onShareClick(feed.type,feed.rippleId)
            else -> listener.goUserProfile(feed.userId ?:0)
        }
    }
}
