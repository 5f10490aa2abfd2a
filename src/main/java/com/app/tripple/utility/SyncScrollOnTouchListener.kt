/*
 * Forwards each touch on one view to a WrapContentHeightViewPager, rescaling x so both move in
 * step.
 */
package com.app.tripple.utility

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class SyncScrollOnTouchListener(
    private val syncedView: WrapContentHeightViewPager
) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val newEvent = MotionEvent.obtain(motionEvent)
        // x is scaled by the width ratio, then offset by the pager's x; a touch at 50 on a
        // 100-wide view with a 300-wide pager at x 0 becomes 150.
        val proportionalX = motionEvent.x * syncedView.width / view.width + syncedView.x
        val proportionalY = motionEvent.y
        newEvent.setLocation(proportionalX, proportionalY)
        syncedView.onTouchEvent(newEvent)
        newEvent.recycle()
        // Returning false lets the touched view handle the event as well.
        return false
    }
}
