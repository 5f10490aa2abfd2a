/*
 * Carries one media item's size, dimensions, type, URLs and ID, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must stay in
 * lockstep, handling the same eight fields in the same order. Each nullable Int is preceded by a
 * presence flag. Adding or reordering a field means changing both methods.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media(

    @SerializedName("duration")
    var duration: Int? = 0,

    @SerializedName("file_size")
    var fileSize: Int? = 0,

    @SerializedName("height")
    var height: Int? = 0,

    @SerializedName("media_type")
    var mediaType: String? = "",

    @SerializedName("media_url")
    var mediaUrl: String? = "",

    @SerializedName("ripple_media_id")
    var rippleMediaId: Int? = null,

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null,

    @SerializedName("width")
    var width: Int? = 0
) : Parcelable {

    // Nullable ints are written as a presence flag (0 = null, 1 = value follows) and then the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets the compiler smart-cast it to Int, which it
        // cannot do on a mutable var property.
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        val fileSize = this.fileSize
        if (fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileSize)
        }
        val height = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        // Strings need no flag, because writeString records null itself and readString returns it.
        parcel.writeString(mediaType)
        parcel.writeString(mediaUrl)
        val rippleMediaId = this.rippleMediaId
        if (rippleMediaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rippleMediaId)
        }
        parcel.writeString(thumbnailUrl)
        val width = this.width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // Arguments are read in constructor order. For example, a null duration writes only 0,
            // so the reader sees 0, sets duration to null and next reads fileSize's flag. A
            // duration of 30 writes 1 and then 30.
            return Media(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Parcel uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
