/*
 * Routes a click to one of several targets chosen by type: the add-item and new-recipe actions on
 * media adapters, going back from a web screen, or closing a dialog or tooltip. target is cast to
 * the class its type expects, so a mismatch throws ClassCastException.
 */
package recipes

import android.view.View
import com.app.tripple.view.recipes.adapter.RecipeImageVideoAdapter
import com.app.tripple.view.recipes.adapter.RecipeMediaAdapter
import com.app.tripple.view.wish.adapter.AttachMediaAdapter
import com.weltezo.view.activity.WebActivity
import com.facebook.internal.WebDialog
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup

// type selects which target's click action runs
class MultiAdapterClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as RecipeImageVideoAdapter).listener?.onAddItem()
            1 -> (target as RecipeMediaAdapter).callback.newRecipeClick()
            2 -> (target as AttachMediaAdapter)
                .listener?.onAddItem()
            3 -> (target as WebActivity).onBackPressed()
            4 -> (target as WebDialog).cancel()
            5 -> (target as DeviceAuthDialog).dismiss()
            else -> {
                val popup = target as ToolTipPopup
                // The popup is dismissed only when CrashShieldHandler does not flag ToolTipPopup
                // as crashing. Any throwable from dismiss goes to handleThrowable instead of
                // escaping.
                if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
                    try {
                        popup.dismiss()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ToolTipPopup::class.java)
                    }
                }
            }
        }
    }
}
