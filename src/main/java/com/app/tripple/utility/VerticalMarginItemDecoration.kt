/*
 * RecyclerView spacing: the dimension resource is turned into whole pixels once, when the
 * decoration is built, and getItemOffsets then reserves that many pixels under each laid-out item
 * unless it sits at the adapter's final position.
 */
package com.app.tripple.utility

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Adds the given margin below every item but the last. */
class VerticalMarginItemDecoration(context: Context, @DimenRes verticalMarginResId: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * getDimension returns pixels for the current density, and toInt drops the fraction, so 10.5
     * px becomes 10.
     */
    private val verticalMargin = context.resources.getDimension(verticalMarginResId).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items last is 4, so positions 0 to 3 get the margin; with no adapter last is -1.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) != last) outRect.bottom = verticalMargin
    }
}
