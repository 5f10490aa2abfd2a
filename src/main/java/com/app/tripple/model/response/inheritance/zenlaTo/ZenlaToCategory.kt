/*
 * Holds one subcategory entry that Gson fills from the JSON keys in its annotations, and flattens
 * it into an Android Parcel so it can pass between components. The nested Creator rebuilds it by
 * reading the fields back in the same order writeToParcel wrote them.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZenlaToCategory(
    @SerializedName("id")
    var id: Int,
    @SerializedName("subcategory_name")
    var name: String,
    @SerializedName("display_name")
    var displayName: String,
    @SerializedName("category_id")
    var categoryId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        // Presence flag (0 = null) followed by the value when present
        val categoryId = this.categoryId
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZenlaToCategory> {
        /**
         * Reads mirror writeToParcel exactly: id, name, display name, then the presence flag and
         * the optional category id. Any change in order shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ZenlaToCategory {
            return ZenlaToCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ZenlaToCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ZenlaToCategory> = Creator()
    }

}
