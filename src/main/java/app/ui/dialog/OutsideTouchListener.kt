/*
 * Dismisses a dialog when a touch lands outside its window, after running a side effect chosen by
 * kind. Kinds 0 through 13 treat target as a no-argument function and call it. Any other kind
 * treats target as a PreferenceHelper and stores false under "nok_mdm_popup". A touch counts only
 * with ACTION_OUTSIDE and coordinates beyond the decor view shrunk by 50 pixels on its right and
 * bottom edges.
 */
package app.ui.dialog

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.view.Window
import com.app.tripple.utility.preference.PreferenceHelper

class OutsideTouchListener(
    val window: Window,
    val target: Any,
    val dialog: Dialog,
    val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (kind in 0..13) {
            val action      = target as () -> Unit
            val x           = event.x
            val y           = event.y
            // Example: with a decor view 400 wide, x of 360 counts as outside though it lies
            // within the window; any negative x is outside too.
            val inBoundsX   = x >= 0F && x <= (window.decorView.width  - 50)
            val inBoundsY   = y >= 0F && y <= (window.decorView.height - 50)
            val isOutside   = !inBoundsX || !inBoundsY

            // Only an outside touch runs the action and dismisses; a touch inside is left to the
            // dialog's views.
            return if (event.action == MotionEvent.ACTION_OUTSIDE && isOutside) {
                action()
                dialog.dismiss()
                true
            } else {
                false
            }
        } else {
            // Any kind outside 0..13 takes this path, and a target that is not a PreferenceHelper
            // throws ClassCastException here.
            val preferenceHelper = target as PreferenceHelper
            val x           = event.x
            val y           = event.y
            val inBoundsX   = x >= 0F && x <= (window.decorView.width  - 50)
            val inBoundsY   = y >= 0F && y <= (window.decorView.height - 50)
            val isOutside   = !inBoundsX || !inBoundsY

            return if (event.action == MotionEvent.ACTION_OUTSIDE && isOutside) {
                preferenceHelper.put("nok_mdm_popup", false)
                dialog.dismiss()
                true
            } else {
                false
            }
        }
    }
}
