package com.beltelio.uwmediapicker.model

/** One item of the picker's gallery grid. */
data class GalleryImageModel(val mediaPath: String)
