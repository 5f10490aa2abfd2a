/*
 * Routes a click to one of three FeedViewClickListener navigation callbacks chosen by actionType:
 * 0 calls goMyAlbum, 1 calls goMyRecipe, and any other value calls onViewAllConnection.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.listeners.FeedViewClickListener

class SuggestionClickListener(private val listener: FeedViewClickListener, private val actionType:Int):View.OnClickListener{


    override fun onClick(view: View?) {
        when(actionType){
            0->{
                listener.goMyAlbum()
            }
            1->{
                listener.goMyRecipe()
            }
            else->{
                listener.onViewAllConnection()
            }
        }
    }
}
