/*
 * Four media kinds that FileUtils.getFileObject assigns to file paths.
 */
package com.app.tripple.utility

enum class FILE_TYPE {
    IMAGE, VIDEO, DOCUMENT, AUDIO
}
