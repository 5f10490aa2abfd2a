/*
 * Carries a response envelope with a message, an optional nested result, a status flag and a
 * status code between Android components as a Parcel. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, because a Parcel stores no field names.
 */
package com.app.tripple.model.response.future_message

import android.os.Parcel
import android.os.Parcelable

data class GetFutureMessageGenericResponse(
    val message: String?,
    val result: FutureGenericMessageResult?,
    val status: Boolean?,
    val statusCode: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else FutureGenericMessageResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Nullable values are prefixed with a presence flag: 0 for null, 1 followed by the value.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested result writes its fields inline at this point. The constructor reads them
            // back from the same position through FutureGenericMessageResult.CREATOR.
            result.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFutureMessageGenericResponse> {
        override fun createFromParcel(parcel: Parcel): GetFutureMessageGenericResponse {
            return GetFutureMessageGenericResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetFutureMessageGenericResponse?> {
            return arrayOfNulls(size)
        }
    }

}
