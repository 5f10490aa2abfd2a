/*
 * Describes one media item from a JSON payload, where Gson maps snake_case keys onto the
 * properties, and lets it travel between Android components as a Parcel. All eight fields are
 * nullable and default to null, so Kotlin also generates a no-argument constructor. writeToParcel
 * writes the five integers first, each behind a presence flag, and then the three strings. The
 * Parcel constructor reads them back in that same order.
 */
package com.app.tripple.model.response.future_message

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Medias(
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("duration") var duration: Int? = null,
    @SerializedName("media_id") var mediaId: Int? = null,
    @SerializedName("file_size") var fileSize: Int? = null,
    @SerializedName("media_url") var mediaUrl: String? = null,
    @SerializedName("media_type") var mediaType: String? = null,
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null
) : Parcelable {
    /**
     * Each integer slot consumes its flag first and reads a value only when the flag is nonzero.
     * For example, width 640 and height null take up the ints 1, 640, 0, and the next int read is
     * the flag for duration. Strings need no flag because readString returns null for a null
     * written by writeString.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each var property is copied into a local before the check because Kotlin cannot smart-cast a
     * mutable property to non-null after a null check.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable integers are prefixed with a presence flag: 0 for null, 1 followed by the value.
        val width = this.width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        val height = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        val mediaId = this.mediaId
        if (mediaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mediaId)
        }
        val fileSize = this.fileSize
        if (fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileSize)
        }
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaType)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Medias> {
        override fun createFromParcel(parcel: Parcel): Medias {
            return Medias(parcel)
        }

        override fun newArray(size: Int): Array<Medias?> {
            return arrayOfNulls(size)
        }
    }
}
