/*
 * On click, cancels the dialog when typeConstants is PLAY (0) or GPS (1) and dismisses it for any
 * other value.
 */
package ui.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.tripple.utility.UpdateManager

class DialogDismissListener(
  val dialog: AlertDialog,
  val typeConstants: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (typeConstants) {
      // cancel() runs the dialog's cancel listener, if one is set, before dismissing.
      PLAY -> dialog.cancel()
      GPS -> dialog.cancel()
      else -> {
        val companion = UpdateManager.Companion
        dialog.dismiss()
      }
    }
  }

  companion object {
    private final val PLAY: Int = 0

    private final val GPS: Int = 1
  }
}
