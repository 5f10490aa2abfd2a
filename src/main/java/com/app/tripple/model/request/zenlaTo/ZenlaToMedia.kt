/*
 * Describes a media item by URL and size as a Parcelable, and CREATOR reads the fields in the
 * exact order writeToParcel writes them.
 */
package com.app.tripple.model.request.zenlaTo

import android.os.Parcel
import android.os.Parcelable

data class ZenlaToMedia(
    var media_url: String,
    var width: Int,
    var height: Int
) :
    Parcelable {
    // Not written to the parcel
    var media_type = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(media_url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenlaToMedia> {
        /**
         * media_type sits outside the constructor, so equals and copy skip it, and a rebuilt copy
         * has it as the empty string.
         */
        override fun createFromParcel(parcel: Parcel): ZenlaToMedia {
            return ZenlaToMedia(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ZenlaToMedia?> {
            return arrayOfNulls(size)
        }
    }
}
