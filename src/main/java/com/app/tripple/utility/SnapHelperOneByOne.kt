/*
 * Snap helper that picks a fling's target from the visible range of a LinearLayoutManager instead
 * of the nearest item.
 */
package com.app.tripple.utility

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : LinearSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        // Without a snap view there is nothing to snap from, so no target is chosen.
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val linearLayoutManager = layoutManager as LinearLayoutManager

        val firstChild: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val lastChild: Int = linearLayoutManager.findLastVisibleItemPosition()
        val currentPosition = layoutManager.getPosition(currentView)
        // The first visible item is the default, and only horizontal velocity is read: velocityX
        // 500 targets the last visible item, while 0 or any negative value targets the first.
        var targetPosition = firstChild

        //DIRECTION_DOWN or scrolling to the right(normal scroll)
        if (velocityX > 400) {
            targetPosition = lastChild
        } else if (velocityX >= 400) {
            targetPosition = currentPosition
        }

        return targetPosition
    }
}
