package app.spans

import android.content.res.ColorStateList
import android.text.style.ForegroundColorSpan
import com.app.tripple.utility.tagging.SocialViewHelper

class ColorSpanSupplier(private val helper: SocialViewHelper, private val variant: Int) {
    fun createSpan(): Any {
        when (variant) {
            // Variant 0 needs primarySpanColors to be set; a null there throws instead of falling
            // back.
            0 -> return ForegroundColorSpan(helper.primarySpanColors!!.defaultColor)
            // Falls back to opaque blue when no secondary colors are set
            else -> return ForegroundColorSpan(helper.secondarySpanColors?.defaultColor ?: -0xffff01)
        }
    }
}
