/*
 * Key listener for a dialog over CropImageActivity: releasing the back key sets a cancelled result
 * and finishes the activity, and every key event is reported as handled.
 */
package app.crop.listener

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

internal class CropCancelKeyListener(
    private val activity: CropImageActivity
) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP runs the cancel once per press, not a second time for the
        // key-down event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            activity.setResultCancel()
            activity.finish()
        }
        return true
    }
}
