// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, JitPack only, not served here): a
// row whose main view (its last child) is dragged to the left to reveal the view behind it (its
// first child, laid at the right edge), and settles open or closed.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Only one arrangement exists here: the main view slides left over a view pinned to the right
 * edge. The library's dragEdge and mode attributes are not read, and there is no public swipe
 * listener like the library's setSwipeListener.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private var lockDrag = false
    private var mainLeft = 0
    internal var onStateChanged: ((open: Boolean) -> Unit)? = null

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val revealWidth: Int get() = secondaryView?.measuredWidth ?: 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !lockDrag && child === mainView

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(paddingLeft - revealWidth, paddingLeft)

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            mainLeft = left - paddingLeft
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Here any leftward release velocity opens the row. In the library, a fling decides
            // the result only once it passes a minimum fling velocity, and otherwise the half-way
            // point decides.
            val open = xvel < 0 || (xvel == 0f && mainLeft < -revealWidth / 2)
            settle(open, true)
        }
    })

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun open(animation: Boolean) = settle(true, animation)

    fun close(animation: Boolean) = settle(false, animation)

    private fun settle(open: Boolean, animation: Boolean) {
        val target = if (open) -revealWidth else 0
        val main = mainView
        if (animation && main != null) {
            if (dragHelper.smoothSlideViewTo(main, paddingLeft + target, main.top)) ViewCompat.postInvalidateOnAnimation(this)
        } else {
            dragHelper.abort()
        }
        mainLeft = target
        if (!animation) requestLayout()
        onStateChanged?.invoke(open)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !lockDrag && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN || dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val main = i == childCount - 1
            val lp = child.layoutParams
            val widthSpec = if (main) getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, ViewGroup.LayoutParams.MATCH_PARENT)
            else getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width)
            child.measure(widthSpec, getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height))
            maxHeight = maxOf(maxHeight, child.measuredHeight)
        }
        val width = View.resolveSize(suggestedMinimumWidth.coerceAtLeast(mainView?.measuredWidth ?: 0), widthMeasureSpec)
        setMeasuredDimension(width, View.resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == childCount - 1) {
                val left = paddingLeft + mainLeft
                child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            } else {
                child.layout(right - child.measuredWidth, paddingTop, right, paddingTop + child.measuredHeight)
            }
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = LayoutParams(context, attrs)
}
