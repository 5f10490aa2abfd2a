// Stand-in for Toasty (es.dmoral:toasty, JitPack only, not served here): a toast styled as an error,
// white text on red.
package es.dmoral.toasty

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast

object Toasty {
    const val LENGTH_SHORT = Toast.LENGTH_SHORT

    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int): Toast {
        val density = context.resources.displayMetrics.density
        // This toast shows no icon, while the library's three-argument error toast shows its error
        // icon by default.
        val label = TextView(context).apply {
            text = message
            setTextColor(Color.WHITE)
            val pad = (12 * density).toInt()
            setPadding(2 * pad, pad, 2 * pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.rgb(0xD5, 0x00, 0x00))
                cornerRadius = 24 * density
            }
        }
        return Toast(context).apply {
            @Suppress("DEPRECATION")
            view = label
            this.duration = duration
        }
    }
}
