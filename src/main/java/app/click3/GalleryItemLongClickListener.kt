package app.click3

import android.view.View
import com.beltelio.uwmediapicker.listener.GalleryMediaOnLongClickListener
import com.beltelio.uwmediapicker.model.GalleryImageModel

class GalleryItemLongClickListener(
    /**
     * Long click listener
     */
    val longClickListener: GalleryMediaOnLongClickListener?,
    /**
     * Media item clicked
     */
    val item: GalleryImageModel
) :
    View.OnLongClickListener {

    /**
     * Passes the item's media path to the listener without consuming the event
     */
    override fun onLongClick(v: View): Boolean {
        // A null listener makes the long press do nothing beyond returning false.
        longClickListener?.onLongClick(item.mediaPath)
        // Returning false leaves the long press unconsumed, so other handling on this view still
        // runs.
        return false
    }
}
