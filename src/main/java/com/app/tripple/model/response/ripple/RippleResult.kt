package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RippleResult(
    @SerializedName("ripple")
    var ripple: Feed?
) : Parcelable {
    /**
     * Layout is a 0/1 presence flag followed by Feed's own fields inline. createFromParcel must
     * read the flag first, then hand the same parcel to Feed's creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val ripple = this.ripple
        if (ripple == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ripple.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RippleResult> {
        override fun createFromParcel(parcel: Parcel): RippleResult {
            return RippleResult(if (parcel.readInt() == 0) null else parcelableCreator<Feed>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RippleResult?> {
            return arrayOfNulls(size)
        }
    }
}
