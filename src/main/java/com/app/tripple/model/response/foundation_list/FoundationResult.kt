/*
 * Carries a list of FoundationData items and a total, read by Gson from the "data" and "total"
 * keys, and passes them between Android components as a Parcelable. writeToParcel writes the list
 * first and then total, and Creator.createFromParcel reads them back in that same order.
 */
package com.app.tripple.model.response.foundation_list

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FoundationResult(
    @Expose
    @SerializedName("data")
    var data: MutableList<FoundationData>? = null,
    @Expose
    @SerializedName("total")
    var total: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by an int flag: 0 for null, 1 for present.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The item count is written before the items so the reader knows how many records to
            // decode. For two items the parcel holds flag 1, size 2, then each item's fields.
            parcel.writeInt(data.size)
            for (item in data) {
                // Items are written inline with no class name, so the reader must decode them with
                // FoundationData.CREATOR directly.
                item.writeToParcel(parcel, flags)
            }
        }
        val total = this.total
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

    class Creator : Parcelable.Creator<FoundationResult> {
        override fun createFromParcel(parcel: Parcel): FoundationResult {
            val list: ArrayList<FoundationData>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(FoundationData.CREATOR.createFromParcel(parcel))
                }
            }
            // A zero flag gives a null total and consumes no further int. A nonzero flag reads the
            // value that follows.
            val total = if (parcel.readInt() != 0) parcel.readInt() else null
            return FoundationResult(list, total)
        }

        override fun newArray(size: Int): Array<FoundationResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoundationResult> = Creator()
    }
}
