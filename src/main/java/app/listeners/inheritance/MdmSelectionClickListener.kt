/*
 * Handles two kinds of click, with kind choosing how the captured listener is cast. Kind 0 treats
 * it as BottomSheetMdmSelectionFragment and launches AddOtherContactActivity through the
 * fragment's activityResultLauncher. Any other value treats it as an AlertDialog and dismisses it.
 */
package app.listeners.inheritance

import android.content.Intent
import android.app.AlertDialog
import android.view.View
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity
import com.app.tripple.view.fragment.inheritance.BottomSheetMdmSelectionFragment

/**
 * Click listener shared by [BottomSheetMdmSelectionFragment], which opens the
 * add-contact screen, and an [AlertDialog], which is dismissed.
 */
class MdmSelectionClickListener(
    private val listener: View.OnCreateContextMenuListener,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = listener as BottomSheetMdmSelectionFragment
                val i = Intent(fragment.requireActivity(), AddOtherContactActivity::class.java)
                i.putExtra("fromDigital", false)
                i.putExtra("FROM", true)
                // mdmType is read through the class rather than the fragment instance, so the
                // value current at click time is sent as nokType.
                i.putExtra("nokType", BottomSheetMdmSelectionFragment.mdmType)
                fragment.activityResultLauncher.launch(i)
            }
            else -> {
                val dialog = listener as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
