package app.util.callbacks

import androidx.core.content.res.ResourcesCompat
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.NotificationFragment
import com.google.android.material.sidesheet.SideSheetBehavior

// variant selects the action: font failure, notification removal or side sheet settling
class CallbackRunnable(private val target: Any, private val arg: Int, private val variant: Int) : Runnable {
    override fun run() {
        // arg means something different per variant: the font failure reason, the adapter position
        // to remove, or the state handed to the behavior's startSettling.
        when (variant) {
            0 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(arg)
            }

            1 -> {
                val fragment = target as NotificationFragment
                val position = arg
                (fragment.activity as BaseActivity<*>).hideProgress()
                fragment.adapter.removeItem(fragment.notificationList.getOrNull(position)?.id ?: 0, position)
            }

            else -> {
                val behavior = target as SideSheetBehavior<*>
                // The served behavior keeps its view reference and startSettling private: they are
                // reached by name.
                val viewRef = SideSheetBehavior::class.java.getDeclaredField("viewRef")
                    .apply { isAccessible = true }.get(behavior) as java.lang.ref.WeakReference<*>?
                val sheet = viewRef?.get() as android.view.View?
                // When get() returns null, this run does nothing.
                if (sheet != null) {
                    SideSheetBehavior::class.java.getDeclaredMethod(
                        "startSettling", android.view.View::class.java, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType
                    ).apply { isAccessible = true }.invoke(behavior, sheet, arg, false)
                }
            }
        }
    }
}
