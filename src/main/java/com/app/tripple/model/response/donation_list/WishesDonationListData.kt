/*
 * Holds one donation made to a wish, filled from JSON by Gson, and lets it cross a Parcel between
 * Android components. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, so a change to one needs the same change to the other.
 */
package com.app.tripple.model.response.donation_list

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.wishes.WishMedia
import com.google.gson.annotations.SerializedName


data class WishesDonationListData(
    @SerializedName("id") var id: Int,
    @SerializedName("wish_id") var wishId: Int,
    @SerializedName("user_id") var userId: Int,
    @SerializedName("description") var description: String?,
    @SerializedName("created_date") var created_date: String?,
    @SerializedName("profile_pic") var profilePic: String?,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("is_approved") var isApproved: String?,
    @SerializedName("is_deceased") var isDeceased: String?="0",
    @SerializedName("medias") var medias: List<WishMedia>? = null
): Parcelable {
    /**
     * Reads three ints, then seven strings, then the media list. The "0" default for isDeceased
     * does not apply here, because the value read from the parcel is always passed in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A 0 flag marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // Each WishMedia reads its own fields from the current parcel position, so the items
            // must be read one after another.
            val list = ArrayList<WishMedia>(size)
            for (i in 0 until size) {
                list.add(WishMedia.CREATOR.createFromParcel(parcel))
            }
            list
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(wishId)
        parcel.writeInt(userId)
        parcel.writeString(description)
        parcel.writeString(created_date)
        parcel.writeString(profilePic)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(isApproved)
        parcel.writeString(isDeceased)
        // Copying to a local lets the null check smart-cast, which Kotlin does not allow on a
        // mutable property.
        val medias = this.medias
        if (medias == null) {
            parcel.writeInt(0)
        } else {
            // For example, two medias write 1, then 2, then each media's own fields.
            parcel.writeInt(1)
            parcel.writeInt(medias.size)
            for (media in medias) {
                media.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<WishesDonationListData> {
        override fun createFromParcel(parcel: Parcel) = WishesDonationListData(parcel)
        override fun newArray(size: Int): Array<WishesDonationListData?> {
            return arrayOfNulls(size)
        }
    }
}
