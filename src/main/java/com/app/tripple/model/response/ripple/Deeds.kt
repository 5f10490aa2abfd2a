/*
 * Holds one deed summary parsed by Gson from server JSON and lets it travel in Android Parcels.
 * writeToParcel and createFromParcel must keep the same four-field order, because a Parcel is read
 * back strictly by position.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Deeds(
    @SerializedName("type")
    val type: String="",
    @SerializedName("count")
    val count: String?="0",
    @SerializedName("description")
    val description: String="",
    @SerializedName("last_earned_deed")
    val last_earned_deed: String?="0"
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(count)
        parcel.writeString(description)
        parcel.writeString(last_earned_deed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Deeds> {
        override fun createFromParcel(parcel: Parcel): Deeds {
            // Reads the fields in write order. type and description are non-null when written, so
            // the !! checks hold for parcels this class produced.
            return Deeds(parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Deeds?> {
            return arrayOfNulls(size)
        }
    }
}
