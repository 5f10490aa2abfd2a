package com.app.tripple.utility

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Calls onRightBoundCrossed when a touch is released over the end (right) compound drawable of
 * a TextView or EditText. The event is not consumed, so focus and the cursor still work.
 */
abstract class RightDrawableTouchListener : View.OnTouchListener {

    abstract fun onRightBoundCrossed(view: View)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val drawable = (view as? TextView)?.compoundDrawables?.get(2) ?: return false
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= view.width - view.paddingRight - drawable.bounds.width()
        ) {
            onRightBoundCrossed(view)
        }
        return false
    }
}
