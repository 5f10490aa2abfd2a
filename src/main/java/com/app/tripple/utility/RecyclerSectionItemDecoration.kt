/*
 * Draws date headers over a RecyclerView's rows, asking a SectionCallback which adapter positions
 * start a section and what text each shows. getItemOffsets leaves gaps around section rows.
 * onDrawOver builds one header view on its first call, then for each visible child sets that
 * view's text and paints it above the child. It skips any header equal to today's date string. The
 * sticky flag keeps headers from rising above the list's top edge.
 */
package com.app.tripple.utility

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback,
) :
    RecyclerView.ItemDecoration() {

    /**
     * A single header view is shared by every section, and its text is reset before each draw.
     */
    private var headerView: View? = null
    private var headerTextView: TextView? = null

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence?
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (headerView == null) {
            headerView =
                inflateHeaderView(parent)
            headerTextView = headerView?.findViewById(R.id.txtDate)
            // Measuring and laying out here is needed because the header is never attached to a
            // parent, so it would otherwise have zero size and draw nothing.
            fixLayoutSize(headerView!!, parent)
        }

        val childCount = parent.childCount
        // Starting from empty text means the first visible child's header is drawn unless that
        // header is itself empty.
        var prevHeader: CharSequence? = ""
        for (layoutPos in 0 until childCount) {
            val child: View = parent.getChildAt(layoutPos)
            val adapterPos =
                parent.getChildAdapterPosition(child)
            val header = sectionCallback.getSectionHeader(adapterPos)

            // Builds today's date in the pattern headers are compared against, so a header is
            // skipped only if it matches this text exactly.
            var date = Calendar.getInstance().time
            val sdf = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
            val strDate = sdf.format(date)
            date = sdf.parse(strDate)

            val currentStr = sdf.format(date)
            // No header is drawn for today's section
            if (header.toString().compareTo(currentStr) != 0) {
                headerTextView?.text = header
                // Neighbouring children of one section draw the header once, unless a child is
                // itself a section start.
                if (prevHeader != header || sectionCallback.isSection(adapterPos)) {
                    drawHeader(c, child, headerView!!)
                    prevHeader = header
                }
            }

        }
    }

    /**
     * save and restore keep this translation from shifting later drawing on the canvas.
     */
    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()
        if (sticky) {
            // Sticky y is max(0, top - height) - 25; with a top of 10 and a height of 40 that
            // gives 0 - 25 = -25.
            c.translate(
                0f,
                (Math.max(
                    0,
                    child.top - headerView.height
                )) - 25f
            )
        } else {
            c.translate(0f, (child.top - headerView.height).toFloat())
        }

        headerView.draw(c)
        c.restore()
    }

    /**
     * Measures the header against the parent's size minus padding, honouring the header's own
     * layout params, then lays it out at the origin.
     */
    private fun fixLayoutSize(header: View, parent: ViewGroup) {
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            header.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            header.layoutParams.height
        )
        header.measure(childWidth, childHeight)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    private fun inflateHeaderView(parent: ViewGroup): View {
        // Passing the parent without attaching gives the header layout params, which fixLayoutSize
        // reads.
        return LayoutInflater.from(parent.context).inflate(R.layout.layout_chat_date, parent, false)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (sectionCallback.isSection(pos)) {
            // With a headerOffset of 60, a section row gets 60 above and 50 below, and other rows
            // get no extra space.
            outRect.top = headerOffset
            outRect.bottom = headerOffset - 10
        }
    }
}
