/*
 * Handles a click by passing dialog to the PurchaseCodeListener's dialogView and then running
 * function. Both branches make these same two calls, so type does not change the outcome.
 */
package app.ui.dialog

import android.app.Dialog
import android.view.View
import com.app.tripple.listeners.PurchaseCodeListener

class PromoCodeClickListener(
    private val listener: PurchaseCodeListener,
    private val dialog: Dialog,
    private val function: () -> Unit,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                this.listener.dialogView(dialog)
                function();
            }

            else -> {
                this.listener.dialogView(dialog)
                function();
            }
        }
    }
}
