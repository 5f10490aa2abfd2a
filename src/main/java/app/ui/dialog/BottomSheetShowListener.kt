/*
 * Adjusts a bottom sheet once its dialog is shown. It can stretch the root view to nearly the full
 * display height, and it can force the sheet straight into the expanded state, each step governed
 * by its own flag.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.app.tripple.databinding.BottomSheetSubCategoryBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(
    val adjustHeight: Boolean,
    val binding: BottomSheetSubCategoryBinding,
    val skipCollapsed: Boolean,
    val behavior: BottomSheetBehavior<*>
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The null check skips resizing a root that has no layout parameters to edit yet.
        if (adjustHeight && binding.root.layoutParams != null) {
            val view: View = binding.root
            val params: ViewGroup.LayoutParams = view.layoutParams
            // Height comes from the whole device display, not the window: a 2000-pixel display
            // gives 1950.
            params.height = (Resources.getSystem().displayMetrics.heightPixels - 50)
            view.layoutParams = params
        }
        if (skipCollapsed) {
            behavior.skipCollapsed = true
            behavior.isFitToContents = true
            // Expansion is requested last, after collapsing is skipped and fit-to-contents is on.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
