package com.app.tripple.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a horizontal row of avatars overlap: every item after the first is pulled left by a
 * third of its width.
 */
class OverLapImages : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            val width = if (view.layoutParams.width > 0) view.layoutParams.width else view.measuredWidth
            outRect.left = -width / 3
        }
    }
}
