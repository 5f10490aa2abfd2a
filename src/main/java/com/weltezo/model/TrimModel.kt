/*
 * Value object pairing a media file with a trim range and a flag for whether the trim was done;
 * equality and hashing both cover all four fields, so equal models hash alike.
 */
package com.weltezo.model

class TrimModel(val mediaFile: MediaFile, val startTime: Long=0, val endTime: Long=20,val isTrimPerformed: Boolean=false) {

    override fun hashCode(): Int {
        var hashCode = mediaFile.hashCode() * 31
        hashCode = (startTime.hashCode() + hashCode) * 31
        hashCode = (endTime.hashCode() + hashCode) * 31
        // The flag is added after the last multiply by 31, so it changes the hash by just 1.
        hashCode += if (isTrimPerformed) 1 else 0

        return hashCode
    }

    override fun toString(): String {
        return "TrimModel(mediaFile=$mediaFile, startTime=$startTime, endTime=$endTime, isTrimPerformed=$isTrimPerformed)"
    }

    override fun equals(other: Any?): Boolean {
        //  If the object is compared with itself then return true 
        if (this === other) return true

        // Check if model class or not
        if (other !is TrimModel) return false

        // Uses MediaFile.equals, which compares path, video flag and date.
        if (mediaFile != other.mediaFile) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (isTrimPerformed != other.isTrimPerformed) return false

        return true
    }
}
