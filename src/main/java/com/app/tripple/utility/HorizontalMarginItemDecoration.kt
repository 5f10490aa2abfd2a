package com.app.tripple.utility

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Adds the given margin on the left and right of every item (the gap between pager pages). */
class HorizontalMarginItemDecoration(context: Context, @DimenRes horizontalMarginResId: Int) :
    RecyclerView.ItemDecoration() {

    private val horizontalMargin = context.resources.getDimension(horizontalMarginResId).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
    }
}
