/*
 * Describes one media item of a wish, which Gson fills from snake_case JSON keys and which passes
 * between Android components as a Parcelable. writeToParcel and createFromParcel must handle the
 * eight fields in the same order, so that a round trip rebuilds an equal object.
 */
package com.app.tripple.model.response.wishes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WishMedia(
    @SerializedName("media_url")
    var mediaUrl: String? = null,
    @SerializedName("media_type")
    var mediaType: String? = null,
    @SerializedName("wish_media_id")
    var wishMediaId: Int? = -1,
    @SerializedName("thumbnail_url")
    var thumbnail: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("file_size")
    var file_size: Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WishMedia> {
        override fun createFromParcel(parcel: Parcel): WishMedia {
            // Arguments follow the constructor order, and each nullable int reads its flag first.
            // Only a nonzero flag leads to a second readInt: flags 1 then 42 give 42, while 0
            // gives null. This holds even for wishMediaId, whose default is -1.
            return WishMedia(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Supplies the typed array Android needs when unparcelling arrays of WishMedia; every slot
         * starts null.
         */
        override fun newArray(size: Int): Array<WishMedia?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable ints are written as a presence flag (0 or 1) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaType)
        if (wishMediaId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(wishMediaId ?: 0) }
        parcel.writeString(thumbnail)
        if (duration == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(duration ?: 0) }
        if (width == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(width ?: 0) }
        if (height == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(height ?: 0) }
        if (file_size == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(file_size ?: 0) }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
