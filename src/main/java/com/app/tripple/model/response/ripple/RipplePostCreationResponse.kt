/*
 * Holds the Gson-mapped reply to creating a ripple post, and can also be sent through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * status, statusCode, message, then result. The nested RippleResult writes its own fields inline
 * into the same parcel.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RipplePostCreationResponse(
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: RippleResult?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as 1 or 0, and createFromParcel reads any nonzero int back as
            // true.
            parcel.writeInt(if (status) 1 else 0)
        }
        val statusCode = this.statusCode
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
        // message needs no presence flag because writeString records null itself and readString
        // returns it.
        parcel.writeString(message)
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No length prefix comes before result's fields, so RippleResult.CREATOR must read
            // back exactly what is written here.
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RipplePostCreationResponse> {
        override fun createFromParcel(parcel: Parcel): RipplePostCreationResponse {
            // Kotlin evaluates arguments left to right, so each flag read is followed at once by
            // its value read, which matches the write order.
            return RipplePostCreationResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) RippleResult.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RipplePostCreationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
