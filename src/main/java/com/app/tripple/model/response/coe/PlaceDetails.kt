/*
 * Carries a place's id, coordinates, location text, formatted address and zip code, filled by Gson
 * from JSON and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: placeId, then the latitude flag and
 * value, then the longitude flag and value, then the three strings.
 */
package com.app.tripple.model.response.coe

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlaceDetails(
    @SerializedName("placeId")
    val placeId: String? = "",
    @SerializedName("latitude")
    val latitude: Double? = 0.0,
    @SerializedName("longitude")
    val longitude: Double? = 0.0,
    @SerializedName("location")
    val location: String? = "",
    @SerializedName("formattedAddress")
    val formattedAddress: String? = "",
    @SerializedName("zip_code")
    val zipCode: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the nullable strings need no presence flag, unlike the
        // coordinates.
        parcel.writeString(placeId)

        // A leading int marks whether each nullable coordinate follows.
        if (latitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(location)
        parcel.writeString(formattedAddress)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetails> {
        override fun createFromParcel(parcel: Parcel): PlaceDetails {
            return PlaceDetails(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlaceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
