// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only, not served here):
// what a CommonNavigator asks for its tabs, and the title and indicator views it lays out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.graphics.RectF

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context?, index: Int): IPagerTitleView?

    abstract fun getIndicator(context: Context?): IPagerIndicator?
}

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)

    /** The indicator is moving off this title: leavePercent of the way, rightwards or not. */
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)

    /** The indicator is moving onto this title: enterPercent of the way, rightwards or not. */
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}

interface IPagerIndicator {
    /** The bounds of every title, in the navigator's coordinates. */
    fun onPositionDataProvide(titleBounds: List<RectF>)

    fun onPageScrolled(position: Int, positionOffset: Float)
}
