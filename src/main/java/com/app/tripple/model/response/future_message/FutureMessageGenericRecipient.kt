/*
 * Describes a recipient of a future message, with name, picture, deceased marker and user id,
 * readable by Gson and passed between Android components as a Parcel. The four strings go first,
 * then the user id behind its presence flag, and the Parcel constructor reads them in the same
 * sequence.
 */
package com.app.tripple.model.response.future_message

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FutureMessageGenericRecipient(
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("last_name")
    val last_name: String?,
    @SerializedName("profile_pic")
    val profile_pic: String?,
    @SerializedName("is_deceased")
    val is_deceased: String? = "0",
    @SerializedName("user_id")
    val user_id: Int?
) : Parcelable {
    /**
     * writeString accepts null and readString returns it, so the nullable string fields need no
     * flag. user_id differs: it is read here behind its 0 or 1 marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(profile_pic)
        parcel.writeString(is_deceased)
        // Presence flag, followed by the value when present
        val user_id = user_id
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FutureMessageGenericRecipient> {
        override fun createFromParcel(parcel: Parcel): FutureMessageGenericRecipient {
            return FutureMessageGenericRecipient(parcel)
        }

        override fun newArray(size: Int): Array<FutureMessageGenericRecipient?> {
            return arrayOfNulls(size)
        }
    }
}
