// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker, JitPack only, not served here): the
// result code of a failed pick and the error message its result carries.
package com.github.dhaval2404.imagepicker

import android.content.Intent

object ImagePicker {
    const val RESULT_ERROR = 64
    const val EXTRA_ERROR = "extra.error"

    @JvmStatic
    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
}
