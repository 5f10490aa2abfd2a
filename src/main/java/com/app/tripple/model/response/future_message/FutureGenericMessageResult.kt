/*
 * Wraps a list of future messages and a total count, and flattens both into a Parcel in field
 * order. Each list item is written through the message's own writeToParcel and rebuilt through its
 * CREATOR, so the item layout is the one defined by the message class.
 */
package com.app.tripple.model.response.future_message

import android.os.Parcel
import android.os.Parcelable

data class FutureGenericMessageResult(
    val data: List<FutureGenericMessageData>?,
    val total: Int? = 0
) : Parcelable {
    // Nullable values are preceded by a presence flag; lists then carry their size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FutureGenericMessageData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A total of 0 writes 1 then 0, while null writes only 0. The default of 0 applies only
        // when a caller leaves the argument out.
        val total = total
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

    companion object CREATOR : Parcelable.Creator<FutureGenericMessageResult> {
        override fun createFromParcel(parcel: Parcel): FutureGenericMessageResult {
            return FutureGenericMessageResult(parcel)
        }

        override fun newArray(size: Int): Array<FutureGenericMessageResult?> {
            return arrayOfNulls(size)
        }
    }
}
