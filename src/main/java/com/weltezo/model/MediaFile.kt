/*
 * Serializable value object for a media path, a video flag and an optional date; equality, hashing
 * and the text form all use exactly these three fields.
 */
package com.weltezo.model

import java.io.Serializable

class MediaFile(val path: String, val isVideo: Boolean, val date: Long?) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFile) return false

        if (path != other.path) return false
        if (isVideo != other.isVideo) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Polynomial over the three fields with factor 31; a null date adds 0.
        return 31 * (31 * path.hashCode() + (if (isVideo) 1 else 0)) + (date?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "MediaFile(path=$path, isVideo=$isVideo, date=$date)"
    }
}
