// Stand-in for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator, JitPack only, not served
// here): dp to px.
package net.lucode.hackware.magicindicator.buildins

import android.content.Context

object UIUtil {
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Double): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        return (dpValue * density + 0.5).toInt()
    }
}
