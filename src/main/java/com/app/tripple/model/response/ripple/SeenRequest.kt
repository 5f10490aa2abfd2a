/*
 * Request body listing ripple ids, which Gson serializes under ripple_id and which can also be
 * sent through an Android Parcel. The list is written as a presence flag, then its size, then each
 * id. createFromParcel reads them back in that same order.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SeenRequest(
    @SerializedName("ripple_id")
    val ripple_id: ArrayList<Int>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ripple_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many ints follow; the list [4, 9] is
            // written as 1, 2, 4, 9.
            parcel.writeInt(ripple_id.size)
            ripple_id.forEach { parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeenRequest> {
        override fun createFromParcel(parcel: Parcel): SeenRequest {
            return SeenRequest(
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<Int>(count).apply {
                        var index = 0
                        while (index != count) {
                            this.add(parcel.readInt())
                            index++
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SeenRequest?> {
            return arrayOfNulls(size)
        }
    }


}
