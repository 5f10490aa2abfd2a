package com.app.tripple.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable wrapper around the will list. Both counts are kept as Strings, defaulting to "0".
 */
data class ZenlaToResult(
    @SerializedName("remain_wills") var remainWills: String? = "0",
    @SerializedName("total_purchase_will") var totalPurchaseWill:String? = "0",
    @SerializedName("data")val list : List<ZenlaToData>?
) : Parcelable {
    override fun toString(): String =
        StringBuilder("ZenlaToResult(remainWills=").append(remainWills)
            .append(", totalPurchaseWill=").append(totalPurchaseWill)
            .append(", list=").append(list).append(')').toString()

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<ZenlaToData>().also { items ->
            repeat(parcel.readInt()) {
                items.add(ZenlaToData.CREATOR.createFromParcel(parcel))
            }
        })

    /**
     * Must match the constructor's order: two strings, then a list flag, the size and the items.
     * writeString keeps null, so a null count reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remainWills)
        parcel.writeString(totalPurchaseWill)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each ZenlaToData writes its own nested lists inline, so the reader consumes them
            // in the same sequence.
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenlaToResult> {
        override fun createFromParcel(parcel: Parcel): ZenlaToResult {
            return ZenlaToResult(parcel)
        }

        override fun newArray(size: Int): Array<ZenlaToResult?> {
            return arrayOfNulls(size)
        }
    }
}
