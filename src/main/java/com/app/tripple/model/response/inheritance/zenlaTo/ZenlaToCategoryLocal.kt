/*
 * Local form of the subcategory record that also carries an arbitrary willData value and a
 * nullable display name. It parcels its fields in declaration order, and Creator reads them back
 * in that same order.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZenlaToCategoryLocal(
    @SerializedName("id")
    var id: Int,
    @SerializedName("subcategory_name")
    var name: String,
    @SerializedName("category_id")
    var categoryId: Int? = null,
    var willData: Any? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Presence flag (0 = null) followed by the value when present
        val categoryId = this.categoryId
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        // writeValue stores a type tag before the value so readValue can rebuild it; it fails at
        // runtime if willData holds a type Parcel cannot write.
        parcel.writeValue(willData)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZenlaToCategoryLocal> {
        override fun createFromParcel(parcel: Parcel): ZenlaToCategoryLocal {
            return ZenlaToCategoryLocal(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readValue(ZenlaToCategoryLocal::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZenlaToCategoryLocal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ZenlaToCategoryLocal> = Creator()
    }
}
