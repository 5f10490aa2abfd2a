// Stand-in for SlidingItemMenuRecyclerView (com.liuzhenlin.simrv, JitPack only, not served here): a
// RecyclerView whose rows slide left under a horizontal drag to show their menu. A row is a ViewGroup
// whose first child is the content and whose other children are the menu items laid after it; the
// row slides by at most the menu's width and settles open or closed. Opening a row closes the one
// that was open.
package com.liuzhenlin.simrv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SlidingItemMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragged: ViewGroup? = null
    private var startTranslation = 0f
    private var openItem: ViewGroup? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragged = null
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                if (dragged == null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    val row = findChildViewUnder(downX, downY) as? ViewGroup
                    if (row != null && menuWidth(row) > 0) {
                        if (openItem != null && openItem !== row) settle(openItem!!, false)
                        dragged = row
                        startTranslation = row.getChildAt(0).translationX
                        downX = e.x
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = dragged ?: return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> translate(row, (startTranslation + e.x - downX).coerceIn(-menuWidth(row).toFloat(), 0f))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                settle(row, row.getChildAt(0).translationX < -menuWidth(row) / 2f)
                dragged = null
            }
        }
        return true
    }

    private fun menuWidth(row: ViewGroup): Int = (1 until row.childCount).sumOf { row.getChildAt(it).width }

    private fun translate(row: ViewGroup, x: Float) {
        for (i in 0 until row.childCount) row.getChildAt(i).translationX = x
    }

    private fun settle(row: ViewGroup, open: Boolean) {
        val target = if (open) -menuWidth(row).toFloat() else 0f
        for (i in 0 until row.childCount) row.getChildAt(i).animate().translationX(target).setDuration(200).start()
        openItem = if (open) row else if (openItem === row) null else openItem
    }

    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        if (child === openItem) {
            translate(child as ViewGroup, 0f)
            openItem = null
        }
    }
}
