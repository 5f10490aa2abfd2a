package com.weltezo.interfaces

import android.net.Uri

/** Hears how a video trim goes: started, its result file, cancelled, or failed. */
interface OnTrimVideoListener {
    fun onTrimStarted()
    fun getResult(uri: Uri?)
    fun cancelAction()
    fun onError(message: String?)
}
