/*
 * Represents a witness whose id, contact details, signature and type are all optional, and makes
 * it Parcelable by hand so it can be placed in Android Bundles and Intents. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel stores
 * no field names.
 */
package com.app.tripple.model.response.inheritance

import android.os.Parcel
import android.os.Parcelable

data class Witness(
    var id: Int? = null,
    var email: String? = "",
    var phone_number: String? = "",
    var signature: String? = "",
    var name: String? = "",
    var type: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing id; otherwise 1 is followed by the id
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // This order must match the five readString calls in createFromParcel; writeString accepts
        // null, so null strings survive the round trip.
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(signature)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Witness> {
        override fun createFromParcel(parcel: Parcel): Witness {
            // The first readInt consumes the presence flag, and only when it is nonzero is a
            // second readInt taken as the id, e.g. 1 then 42 gives id 42.
            return Witness(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework calls this to allocate typed arrays when unparceling arrays of Witness.
         */
        override fun newArray(size: Int): Array<Witness?> {
            return arrayOfNulls(size)
        }
    }
}
