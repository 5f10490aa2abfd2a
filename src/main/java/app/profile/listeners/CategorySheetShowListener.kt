/*
 * Adjusts a category bottom sheet once it is shown, so it fills the screen and its list and
 * confirm button are set up. The dialog is passed in, but onShow reads views through the
 * DialogInterface it receives. The views are looked up with safe calls, so a missing one is
 * skipped rather than set up.
 */
package app.profile.listeners

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileCategoryBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CategorySheetShowListener(
    private val sheet: ProfileCategoryBottomSheet,
    private val dialog: BottomSheetDialog
): DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val mDialog = di as BottomSheetDialog
        // design_bottom_sheet is the Material container that wraps the sheet content; resizing it
        // is what changes the sheet's height.
        val parentLayout = mDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (parentLayout != null) {
            val behaviour = BottomSheetBehavior.from<View>(parentLayout)
            val layoutParams = parentLayout.layoutParams
            // MATCH_PARENT height plus STATE_EXPANDED makes the sheet open at full screen instead
            // of peeking.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            parentLayout.layoutParams = layoutParams
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val okClicked = mDialog.findViewById<TextView>(R.id.tv_choose_category)
        // The confirm text dispatches with code 17, passing both the sheet and its dialog to
        // DispatchingClickListener.
        okClicked?.setOnClickListener(DispatchingClickListener(17, sheet, dialog))
        val list = mDialog.findViewById<RecyclerView>(R.id.profile_add_category_recyler)
        list?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            // The list reuses the sheet's own adapter, so items shown here are whatever that
            // adapter currently holds.
            it.adapter = sheet.adapter
        }
    }
}
