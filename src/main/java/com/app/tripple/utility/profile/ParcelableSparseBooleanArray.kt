/*
 * SparseBooleanArray that can be written to and rebuilt from a Parcel, storing an entry count
 * followed by each key and its boolean value. writeToParcel and the Parcel constructor must read
 * and write fields in the same order.
 */
package com.app.tripple.utility.profile

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray

@Suppress("DEPRECATION")
class ParcelableSparseBooleanArray() : SparseBooleanArray(), Parcelable {

    /**
     * Reads in writeToParcel's order; for example {3:true, 7:false} is read back as 2, then
     * 3,true, then 7,false.
     */
    constructor(parcel: Parcel) : this() {
        val size = parcel.readInt()
        for (i in 0 until size) {
            val key = parcel.readInt()


            put(key, parcel.readValue(null) as Boolean)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size())
        for (i in 0 until size()) {
            dest.writeInt(keyAt(i))
            dest.writeValue(valueAt(i))
        }
    }

    /**
     * Named CREATOR because Android looks up this field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableSparseBooleanArray> {
        override fun createFromParcel(parcel: Parcel): ParcelableSparseBooleanArray {
            return ParcelableSparseBooleanArray(parcel)
        }

        override fun newArray(size: Int): Array<ParcelableSparseBooleanArray?> {
            return arrayOfNulls(size)
        }
    }

}
