/*
 * Wraps a response's status, statusCode, message and single FundraiserData result, and makes it
 * Parcelable. Writing and reading follow the same sequence: status as an int, statusCode, message,
 * and then the fundraiser's fields.
 */
package com.app.tripple.model.response.foundation_list

import android.os.Parcel
import android.os.Parcelable

import com.app.tripple.model.response.communities.FundraiserData
import com.google.gson.annotations.SerializedName

data class UpdateFundraiserResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: FundraiserData
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeString(message)
        // The FundraiserData fields follow message directly, with no presence flag. The result
        // must therefore exist when writing, and it is always decoded when reading.
        result.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<UpdateFundraiserResponse> {
        /**
         * Reads happen in argument order, so this list must mirror writeToParcel exactly. A null
         * message would fail at the !!.
         */
        override fun createFromParcel(parcel: Parcel): UpdateFundraiserResponse {
            return UpdateFundraiserResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                FundraiserData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UpdateFundraiserResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateFundraiserResponse> = Creator()
    }
}
