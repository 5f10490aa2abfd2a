/*
 * Tags the given SeeMoreTextView with a marker string on long press and returns false, so the
 * press stays unconsumed.
 */
package app.chat.view

import android.view.View
import com.app.tripple.utility.chat.SeeMoreTextView

internal class SeeMoreLongClickListener(
    private val textView: SeeMoreTextView
) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        textView.tag = "textLongClicked"
        return false
    }
}
