/*
 * Maps JSON with id, first_name, last_name and email keys onto a data class via Gson, and writes
 * it to an Android Parcel field by field so CREATOR can rebuild it by reading in the same order.
 */
package com.app.tripple.model.response.coe

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NonMembersData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("email")
    val email: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks whether the nullable id follows.
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings follow the id in declaration order, and createFromParcel must read them in this
        // exact sequence.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NonMembersData> {
        override fun createFromParcel(parcel: Parcel): NonMembersData {
            // The names and email are non-null, so writeString never wrote null and the !! reads
            // hold.
            return NonMembersData(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NonMembersData?> {
            return arrayOfNulls(size)
        }
    }
}
