/*
 * Closes the dialog it was built with when the view it is set on is clicked; the clicked view is
 * never read and may be null.
 */
package app.ui.dialog

import android.app.Dialog
import android.view.View

/**
 * Every kind, including unknown values, only dismisses the dialog.
 */
class DialogDismissClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
