// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, JitPack only, not
// served here): lays out the adapter's title views in a row (sharing the width equally in adjust
// mode, else scrolling), draws the indicator under them and marks the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context) {

    var isAdjustMode: Boolean = false
        set(value) {
            field = value
            build()
        }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            build()
        }

    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var selected = 0

    private fun build() {
        removeAllViews()
        titles.removeAllViews()
        (titles.parent as? ViewGroup)?.removeView(titles)
        val adapter = adapter ?: return
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i) as? View ?: continue
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            titles.addView(title, params)
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        if (isAdjustMode) {
            addView(titles, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            val scroller = HorizontalScrollView(context)
            scroller.isHorizontalScrollBarEnabled = false
            scroller.addView(titles, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(scroller, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        onPageSelected(selected.coerceAtMost((count - 1).coerceAtLeast(0)))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        indicator?.onPositionDataProvide(
            (0 until titles.childCount).map {
                val child = titles.getChildAt(it)
                RectF(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat())
            }
        )
        indicator?.onPageScrolled(selected, 0f)
    }

    /**
     * Titles are always told leftToRight = true, whatever the direction of the swipe, and the
     * titles' scroll view is never scrolled here. The library's CommonNavigator works out the
     * swipe direction for onEnter and onLeave, and it scrolls its scroll view so the current title
     * stays in view.
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        indicator?.onPageScrolled(position, positionOffset)
        val count = titles.childCount
        if (positionOffset == 0f || position + 1 >= count) return
        (titles.getChildAt(position) as? IPagerTitleView)?.onLeave(position, count, positionOffset, true)
        (titles.getChildAt(position + 1) as? IPagerTitleView)?.onEnter(position + 1, count, positionOffset, true)
    }

    fun onPageSelected(position: Int) {
        selected = position
        val count = titles.childCount
        for (i in 0 until count) {
            val title = titles.getChildAt(i) as? IPagerTitleView ?: continue
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
        indicator?.onPageScrolled(position, 0f)
    }
}
