/*
 * Wraps the list of witnesses carried under the JSON key "witness" and makes it Parcelable by
 * hand. The list is flattened as a presence flag, a count and then each Witness written by its own
 * writeToParcel, and createFromParcel reads that sequence back through Witness.CREATOR, so both
 * sides must stay in step.
 */
package com.app.tripple.model.response.inheritance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WitnessRequest(
    @SerializedName("witness")
    var witness: List<Witness>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing list; otherwise 1, the size and each witness follow
        val witness = witness
        if (witness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(witness.size)
            // Each witness writes its fields inline with no class name, so reading depends on the
            // element type being known to be Witness.
            for (item in witness) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WitnessRequest> {
        override fun createFromParcel(parcel: Parcel): WitnessRequest {
            // A null list and an empty list stay distinct: flag 0 gives null, while flag 1 with
            // size 0 gives an empty ArrayList.
            val list: ArrayList<Witness>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Loops exactly size times, e.g. size 2 reads two witnesses in order, each read
                // advancing the parcel past one witness's fields.
                while (i != size) {
                    list.add(Witness.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return WitnessRequest(list)
        }

        override fun newArray(size: Int): Array<WitnessRequest?> {
            return arrayOfNulls(size)
        }
    }
}
