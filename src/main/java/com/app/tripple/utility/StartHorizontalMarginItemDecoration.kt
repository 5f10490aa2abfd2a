/*
 * Offsets each item's left edge by a fixed margin that is read once as a dimension.
 */
package com.app.tripple.utility

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Adds the given margin before (left of) every item. */
class StartHorizontalMarginItemDecoration(context: Context, @DimenRes startMarginResId: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension returns pixels as a float; toInt truncates, so 12.75px becomes 12.
     */
    private val startMargin = context.resources.getDimension(startMarginResId).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only left is set, so no space follows the last item.
        outRect.left = startMargin
    }
}
