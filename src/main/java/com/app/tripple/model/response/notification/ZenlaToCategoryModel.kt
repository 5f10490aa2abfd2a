/*
 * Holds one subcategory entry parsed by Gson and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and Creator.createFromParcel must keep the same order: id,
 * category_id, display_name, subcategory_name.
 */
package com.app.tripple.model.response.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZenlaToCategoryModel(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("category_id")
        val category_id: Int? = 0,
        @SerializedName("display_name")
        val display_name: String? = "",
        @SerializedName("subcategory_name")
        val subcategory_name: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenlaToCategoryModel> = Creator()
    }

    class Creator : Parcelable.Creator<ZenlaToCategoryModel> {
        // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
        override fun createFromParcel(parcel: Parcel) = ZenlaToCategoryModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ZenlaToCategoryModel?> = arrayOfNulls(size)
    }


    override fun describeContents() = 0
    /**
     * Example: id=5 and category_id=null write 1, 5, 0, then both strings, and createFromParcel
     * reads this back as 5 and null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (category_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(category_id)
        }
        out.writeString(display_name)
        out.writeString(subcategory_name)
    }
}
