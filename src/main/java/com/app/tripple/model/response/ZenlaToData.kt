/*
 * Carries one entry of a server reply, mapped from JSON keys by Gson's SerializedName, and moves
 * it through an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. The nullable id and each of the four lists start with a 0 or 1 presence flag,
 * and a present list then gives its size followed by each item's own parcel form. ZenlaToResult
 * writes its entries inline with this layout, so any change here shifts every field read after
 * them.
 */
package com.app.tripple.model.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * willData is typed Any?, so it can only be parcelled through writeValue, which accepts only the
 * types Parcel knows.
 */
data class ZenlaToData(@SerializedName("id") val id: Int? = 0,
                           @SerializedName("will_data") val willData: Any? = null,
                           @SerializedName("subcategory_id")
                           val subCategoryId: String? = "",
                           @SerializedName("subcategory_name")
                           val subCategoryName: String? = "",
                           @SerializedName("display_subcategory_name")
                           val displayCategoryName: String? = "",
                           @SerializedName("recipients")
                           val recipients: List<FriendsResult>? = ArrayList(),
                           @SerializedName("created_by")
                           val createdBy: List<FriendsResult>? = ArrayList(),
                            @SerializedName("nonMembers")
                            val nonMembers : List<NonMembersData>? = ArrayList(),
                           @SerializedName("charities")
                           val charities: List<DigitalCharityList>? = ArrayList()
):Parcelable{

    /**
     * Lists all nine fields in declaration order; each list prints through its own toString.
     */
    override fun toString(): String =
        StringBuilder("ZenlaToData(id=").append(id)
            .append(", willData=").append(willData)
            .append(", subCategoryId=").append(subCategoryId)
            .append(", subCategoryName=").append(subCategoryName)
            .append(", displayCategoryName=").append(displayCategoryName)
            .append(", recipients=").append(recipients)
            .append(", createdBy=").append(createdBy)
            .append(", nonMembers=").append(nonMembers)
            .append(", charities=").append(charities).append(')').toString()

    // Each nullable field is preceded by a presence flag; lists also carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(ZenlaToData::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<FriendsResult>().also { items ->
            repeat(parcel.readInt()) {
                // Each CREATOR call consumes exactly what that item's writeToParcel wrote, so the
                // next flag is read right after the last item.
                items.add(FriendsResult.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<FriendsResult>().also { items ->
            repeat(parcel.readInt()) {
                items.add(FriendsResult.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<NonMembersData>().also { items ->
            repeat (parcel.readInt()) {
                items.add(NonMembersData.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<DigitalCharityList>().also { items ->
            repeat(parcel.readInt()) {
                items.add(DigitalCharityList.CREATOR.createFromParcel(parcel))
            }
        })

    /**
     * Example: id 7 with an empty recipients list writes 1 and 7, then later 1 and 0 for
     * recipients; a null recipients list writes only 0, so empty and null lists stay distinct
     * after reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeValue stores a type tag before the value so readValue can rebuild it with the
        // matching type.
        parcel.writeValue(willData)
        // writeString keeps null, so these three strings need no presence flag.
        parcel.writeString(subCategoryId)
        parcel.writeString(subCategoryName)
        parcel.writeString(displayCategoryName)
        if (recipients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recipients.size)
            for (item in recipients) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createdBy.size)
            for (item in createdBy) {
                item.writeToParcel(parcel, flags)
            }
        }
        val nonMembers = this.nonMembers
        if (nonMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nonMembers.size)
            for (item in nonMembers) {
                item.writeToParcel(parcel, flags)
            }
        }
        val charities = this.charities
        if (charities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charities.size)
            for (item in charities) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero means there are no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object through the static CREATOR field; ZenlaToResult also calls it
     * to read each nested entry.
     */
    companion object CREATOR : Parcelable.Creator<ZenlaToData> {
        override fun createFromParcel(parcel: Parcel): ZenlaToData {
            return ZenlaToData(parcel)
        }

        /**
         * Gives an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ZenlaToData?> {
            return arrayOfNulls(size)
        }
    }
}
