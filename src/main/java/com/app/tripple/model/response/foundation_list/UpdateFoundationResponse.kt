/*
 * Wraps a response's status, statusCode, message and single FoundationData result, and makes it
 * Parcelable. writeToParcel and createFromParcel share one fixed order: status as an int,
 * statusCode, message, and then the result's own fields inline.
 */
package com.app.tripple.model.response.foundation_list

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdateFoundationResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: FoundationData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeString(message)
        result.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<UpdateFoundationResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateFoundationResponse {
            // Arguments are evaluated left to right, which keeps the reads in the same order as
            // the writes. The !! throws if message was written as null.
            return UpdateFoundationResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                FoundationData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UpdateFoundationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateFoundationResponse> = Creator()
    }
}
