/*
 * Moves a status, status code, message and witness result through an Android Parcel. The parcel
 * constructor reads the fields in the same order writeToParcel writes them. The nested result is
 * written inline by its own writeToParcel and read back through its CREATOR, so both sides must
 * change together.
 */
package com.app.tripple.model.response.inheritance

import android.os.Parcel
import android.os.Parcelable

data class WitnessResponse(
        var status: String,
        var statusCode: String,
        var message: String,
        var result: WitnessResult
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            WitnessResult.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(statusCode)
        parcel.writeString(message)
        // No null flag comes before the result, so the reader expects a WitnessResult right after
        // the message.
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WitnessResponse> {
        override fun createFromParcel(parcel: Parcel): WitnessResponse {
            return WitnessResponse(parcel)
        }

        override fun newArray(size: Int): Array<WitnessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
