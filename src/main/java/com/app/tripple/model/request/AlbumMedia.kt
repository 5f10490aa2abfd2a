/*
 * Holds one media item's metadata as nullable strings plus an optional packet number, and parcels
 * it. writeToParcel writes the eight strings in declaration order and then packet behind a
 * presence marker, and the Parcel constructor reads them back in that order. AlbumCreationRequest
 * embeds these items in its own parcel through CREATOR.
 */
package com.app.tripple.model.request

import android.os.Parcel
import android.os.Parcelable

data class AlbumMedia(
    val duration: String? = null,
    val file_size: String? = null,
    val height: String? = null,
    val media_type: String? = null,
    var media_url: String? = null,
    val thumbnail_url: String? = null,
    val width: String? = null,
    val album_media_id: String? = null,
    val packet: Int? = null
) : Parcelable {
    /**
     * "1" for a photo, "0" for any other media. Read from media_type, so it is neither sent nor
     * parcelled.
     */
    val is_image: String
        get() = if (media_type == "PHOTO") "1" else "0"

    /**
     * Arguments are evaluated left to right, so the packet marker is read before its value; a
     * marker of 0 reads nothing more and yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeString(file_size)
        parcel.writeString(height)
        parcel.writeString(media_type)
        parcel.writeString(media_url)
        parcel.writeString(thumbnail_url)
        parcel.writeString(width)
        parcel.writeString(album_media_id)
        // Presence flag followed by the value, matching the reading constructor.
        if (packet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packet)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<AlbumMedia> {
        override fun createFromParcel(parcel: Parcel): AlbumMedia {
            return AlbumMedia(parcel)
        }

        override fun newArray(size: Int): Array<AlbumMedia?> {
            return arrayOfNulls(size)
        }
    }
}
