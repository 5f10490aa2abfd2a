/*
 * Holds a server reply made of a success flag, a status code, a message and a nested
 * LawyerResponse, and flattens it into a Parcel one field at a time. The field order written here
 * is the order the Parcel constructor reads it back.
 */
package com.app.tripple.model.request.zenlaTo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class LawyerResult(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: LawyerResponse
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any nonzero int becomes a
     * true status, and a null message throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcelableCreator<LawyerResponse>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeString(message)
        // The nested result is written inline with no type header, so reading must use
        // LawyerResponse's own creator at this same position.
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LawyerResult> {
        override fun createFromParcel(parcel: Parcel): LawyerResult {
            return LawyerResult(parcel)
        }

        override fun newArray(size: Int): Array<LawyerResult?> {
            return arrayOfNulls(size)
        }
    }

}
