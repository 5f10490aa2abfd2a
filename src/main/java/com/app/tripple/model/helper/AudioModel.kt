/*
 * Audio clip path and duration data, Parcelable, with nullable fields defaulting to empty or zero.
 */
package com.app.tripple.model.helper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioModel(
    val audioPath: String? = "",
    val audioDuration: String? = "",
    val duration: Int? = 0
) :
    Parcelable
