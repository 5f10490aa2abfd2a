package com.weltezo.utility

import android.app.Dialog
import android.content.Context
import com.weltezo.R
import java.lang.ref.WeakReference

/**
 * A utility for Dialog functions
 */
object DialogUtils {
    /**
     * A function to show a progress bar dialog
     */
    fun loader(context: Context, isCancel: Boolean = false): Dialog {
        val mContextCompat = WeakReference(context)
        // The caller still holds the context during this call, so get() cannot be null here.
        val dialog = Dialog(mContextCompat.get()!!, R.style.MaterialDialog)
        dialog.apply {
            setContentView(R.layout.layout_progress_bar)
            // Back press and outside touch both follow isCancel; the default false keeps the
            // loader up until dismissed.
            setCancelable(isCancel)
            setCanceledOnTouchOutside(isCancel)
        }
        return dialog
    }
}
