/*
 * Sends the dialog's back key to the fragment's own back handling, acting only on key release.
 */
package mediapicker

import android.content.DialogInterface
import android.view.KeyEvent
import com.beltelio.uwmediapicker.ui.activity.UwMediaPickerDialogFragment

class MediaPickerKeyListener(val fragment: UwMediaPickerDialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
            fragment.onBackPressed()
            // Returning true consumes the release; key-down and all other keys return false.
            return true
        }
        return false
    }

}
