/*
 * Holds a charity id and name, mapped to charity_id and charity_name for Gson, and copies them to
 * and from a Parcel. The id is nullable, so it is written behind a flag int. The parcel
 * constructor reads that flag, then the id only when the flag is non-zero, then the name, matching
 * writeToParcel's order.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CharityRequest(
        @SerializedName("charity_id")
        var charityId: Int? = null,
        @SerializedName("charity_name")
        var charityName: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null id, 1 is followed by the id
        val charityId = charityId
        if (charityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charityId)
        }
        parcel.writeString(charityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CharityRequest> {
        override fun createFromParcel(parcel: Parcel): CharityRequest {
            return CharityRequest(parcel)
        }

        override fun newArray(size: Int): Array<CharityRequest?> {
            return arrayOfNulls(size)
        }
    }
}
