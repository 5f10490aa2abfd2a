package com.beltelio.uwmediapicker.model

/** A picked file: its local path and whether it is an image or a video. */
data class UwMediaPickerMediaModel(val mediaPath: String, val mediaType: UwMediaPickerMediaType)
