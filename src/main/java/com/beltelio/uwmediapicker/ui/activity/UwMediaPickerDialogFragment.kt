package com.beltelio.uwmediapicker.ui.activity

import androidx.fragment.app.DialogFragment

/** The picker shown as a dialog; back closes it. */
class UwMediaPickerDialogFragment : DialogFragment() {
    fun onBackPressed() {
        dismiss()
    }
}
