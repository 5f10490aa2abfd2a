/*
 * Wraps the witness list that Gson fills from the Witness key and sends it through a Parcel as a
 * count followed by each Witness in order. The parcel constructor builds a List of that size by
 * calling Witness.CREATOR once per slot.
 */
package com.app.tripple.model.response.inheritance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WitnessResult(
        @SerializedName("Witness") var witnessList: List<Witness> = mutableListOf()
) : Parcelable {
    // Count first, then each witness written without a null marker
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { Witness.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes just 0, which reads back as an empty list.
        parcel.writeInt(witnessList.size)
        for (witness in witnessList) {
            witness.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WitnessResult> {
        override fun createFromParcel(parcel: Parcel): WitnessResult {
            return WitnessResult(parcel)
        }

        override fun newArray(size: Int): Array<WitnessResult?> {
            return arrayOfNulls(size)
        }
    }
}
