// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator, JitPack only, not served
// here): a row of dots, one per item of the attached RecyclerView, with the first visible item's dot
// highlighted; beyond visibleDotCount items the row scrolls with the current dot.
package ru.tinkoff.scrollingpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollingPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val spacing = 8 * density
    /**
     * The dot count is fixed at 5 here, and no XML attributes are read, while the library takes
     * its visible dot count, dot sizes and colours from its spi_ attributes.
     */
    private val visibleDotCount = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var current = 0
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        update()
    }

    private fun update() {
        val rv = recyclerView ?: return
        count = rv.adapter?.itemCount ?: 0
        val first = (rv.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (first != RecyclerView.NO_POSITION) current = first
        current = current.coerceIn(0, (count - 1).coerceAtLeast(0))
        visibility = if (count > 1) VISIBLE else INVISIBLE
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shown = minOf(count, visibleDotCount)
        val width = (shown * dotSize + (shown - 1).coerceAtLeast(0) * spacing).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dotSize.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val shown = minOf(count, visibleDotCount)
        val firstShown = (current - visibleDotCount / 2).coerceIn(0, (count - shown).coerceAtLeast(0))
        for (i in 0 until shown) {
            // Here the selected dot differs from the others only by colour, while the library
            // draws the selected dot at a larger size.
            paint.color = if (firstShown + i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(dotSize / 2 + i * (dotSize + spacing), height / 2f, dotSize / 2, paint)
        }
    }
}
