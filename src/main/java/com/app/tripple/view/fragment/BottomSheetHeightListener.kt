/*
 * Sizes a bottom sheet dialog to a share of the screen height when it is shown, then opens it
 * fully expanded.
 */
package com.app.tripple.view.fragment

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.View
import com.app.tripple.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetHeightListener(private val picker: FacebookImagePicker) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws if this listener is attached to any dialog other than a
        // BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheetInternal =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the sheet view is not found, the dialog keeps its default size and state.
        bottomSheetInternal?.let {
            val params = bottomSheetInternal.layoutParams
            val displayMetrics = DisplayMetrics()
            picker.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            // leave a gap at the top that grows with the screen height
            val minus: Int = when {
                // Worked values: 1280 px gives 1152, 1920 gives 1632, 2400 gives 1920.
                height <= 1280 -> height - (height * 0.10).toInt()
                height <= 1920 -> height - (height * 0.15).toInt()
                else -> height - (height * 0.20).toInt()
            }
            params.height = minus
            bottomSheetInternal.layoutParams = params
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // With skipCollapsed on, dragging down hides the sheet without stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
