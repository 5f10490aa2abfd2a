/*
 * Describes one recipe media item and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, with packet preceded by a presence flag.
 */
package com.app.tripple.model.response.profile

import android.os.Parcel
import android.os.Parcelable

data class RecipeMedia(
    val duration: String? = null,
    val file_size: String? = null,
    val height: String? = null,
    val media_type: String? = null,
    var media_url: String? = null,
    val thumbnail_url: String? = null,
    val width: String? = null,
    val recipe_media_id:String? = null,
    val packet:Int? = null
): Parcelable {
    /**
     * is_selected sits outside the constructor, so it is not parcelled and equals, hashCode and
     * copy ignore it; a rebuilt item always starts unselected.
     */
    var is_selected: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing packet, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeString(file_size)
        parcel.writeString(height)
        parcel.writeString(media_type)
        parcel.writeString(media_url)
        parcel.writeString(thumbnail_url)
        parcel.writeString(width)
        parcel.writeString(recipe_media_id)
        // A flag precedes packet because a null Int cannot be written directly: null writes 0, a
        // packet of 5 writes 1 then 5, and the constructor reads the flag first.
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

    companion object CREATOR : Parcelable.Creator<RecipeMedia> {
        override fun createFromParcel(parcel: Parcel): RecipeMedia {
            return RecipeMedia(parcel)
        }

        override fun newArray(size: Int): Array<RecipeMedia?> {
            return arrayOfNulls(size)
        }
    }
}
