package app.util.callbacks

import androidx.core.content.res.ResourcesCompat
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.NotificationFragment
import com.google.android.material.sidesheet.SideSheetBehavior

// variant selects the action: font failure, notification removal or side sheet settling
class CallbackRunnable(private val target: Any, private val arg: Int, private val variant: Int) : Runnable {
    override fun run() {
        // arg means something different per variant: the font failure reason, the adapter position
        // to remove, or the value handed to behavior.c.
        when (variant) {
            0 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(arg)
            }

            1 -> {
                val fragment = target as NotificationFragment
                val position = arg
                (fragment.activity as BaseActivity<*>).hideProgress()
                fragment.adapter.removeItem(position, fragment.notificationType)
            }

            else -> {
                val behavior = target as SideSheetBehavior<*>
                val sheet = behavior.o.get()
                // When get() returns null, this run does nothing.
                if (sheet != null) {
                    behavior.c(sheet, arg, false)
                }
            }
        }
    }
}
