package com.app.tripple.utility

/**
 * Storage folders that uploads name.
 */
object S3Constants {
    const val AWS_FOLDER_DIGITAL_WILL_MEDIA = "digitalLegacy"
}
