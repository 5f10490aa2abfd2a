package app.listeners.inheritance

import android.view.View
import android.app.AlertDialog

/**
 * Cancel button of the signature password dialog: closes the dialog. action tells the buttons
 * apart; 1 is cancel.
 */
class CheckedChangeListener(private val dialog: AlertDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 1) {
            dialog.dismiss()
        }
    }
}
