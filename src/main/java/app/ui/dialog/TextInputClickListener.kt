/*
 * Click listener for a text-entry dialog: it runs the lambda, passes the trimmed input to the
 * listener tagged AddAndAsk, and cancels the dialog.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.app.tripple.listeners.GetTextListener
import com.app.tripple.utility.CouncilSubCategoryActionType

class TextInputClickListener(
    val action: () -> Unit,
    val listener: GetTextListener,
    val input: EditText,
    val dialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke()
        // Trimming drops outer spaces, so "  tea " arrives as "tea".
        listener.onGetText(input.text.toString().trim(), CouncilSubCategoryActionType.AddAndAsk)
        dialog.cancel()
    }
}
