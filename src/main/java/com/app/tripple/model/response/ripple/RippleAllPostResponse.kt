/*
 * Carries the feed listing reply and parcels it by hand. writeToParcel and CREATOR must handle the
 * same fields in the same order: message, flagged result, status as 0 or 1, statusCode, then
 * flagged total. Any mismatch shifts every later read.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RippleAllPostResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: RippleAllPostResult?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("total")
    val total: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Nullable values are prefixed with a 0/1 presence flag
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name is stored and
            // the reader must call RippleAllPostResult.CREATOR directly.
            result.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(statusCode)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RippleAllPostResponse> = object : Parcelable.Creator<RippleAllPostResponse> {
            override fun createFromParcel(parcel: Parcel): RippleAllPostResponse {
                // Arguments are evaluated left to right, which mirrors the write order. A total of
                // 5 arrives as 1 then 5, and a null total arrives as a lone 0.
                return RippleAllPostResponse(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else RippleAllPostResult.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RippleAllPostResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
