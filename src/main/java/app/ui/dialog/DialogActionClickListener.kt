/*
 * Click listener that runs a lambda and then closes the dialog. Kinds 9, 10 and 11 cancel it,
 * which also fires its cancel listener; any other kind dismisses it.
 */
package app.ui.dialog

import android.app.Dialog
import android.view.View

class DialogActionClickListener(
    val action: () -> Unit,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            9, 10, 11 -> {
                action.invoke()
                dialog.cancel()
            }
            else -> {
                action.invoke()
                dialog.dismiss()
            }
        }
    }
}
