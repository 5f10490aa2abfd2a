/*
 * Describes one charity as Gson reads it from id, charity_name and img, and moves it through a
 * Parcel. writeToParcel writes a flag int, the id only when present, then the name and image. The
 * parcel constructor reads in that same order, so any added field must change both places.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DigitalCharityList(
        @SerializedName("id")
        var charityId: Int? = null,
        @SerializedName("charity_name")
        var charityName: String? = null,
        @SerializedName("img")
        var charityImage: String? = null
) : Parcelable {
    /**
     * Example: id 7 is written as 1 then 7 and reads back as 7, while a null id is a lone 0, so
     * the name is read next.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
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
        parcel.writeString(charityImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalCharityList> {
        override fun createFromParcel(parcel: Parcel): DigitalCharityList {
            return DigitalCharityList(parcel)
        }

        override fun newArray(size: Int): Array<DigitalCharityList?> {
            return arrayOfNulls(size)
        }
    }
}
