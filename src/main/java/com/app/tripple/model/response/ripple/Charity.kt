/*
 * Holds a Gson-mapped charity contribution record (ids, type, text, images, amount, time given,
 * date, creator and a deceased flag kept as a string) that can be passed between Android
 * components as a Parcelable. writeToParcel writes three nullable ints, each with a presence flag,
 * then ten strings, and the private Parcel constructor reads them back in that same order. CREATOR
 * rebuilds instances through that constructor. text and contribution_date are non-null, so the
 * constructor asserts them with !!; this holds only for parcels produced by writeToParcel. Any
 * change to the field list must be mirrored in both the writer and the reader at the same
 * position.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Charity(
    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("user_id")
    val userId: Int? = 0,

    @SerializedName("fundraiser_donation_id")
    val fundraiser_donation_id: Int? = 0,

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("text")
    val text: String = "",

    @SerializedName("img")
    val img: String? = "",

    @SerializedName("profile_pic")
    val profile_pic: String? = "",

    @SerializedName("amount")
    val amount: String? = "0",

    @SerializedName("hours")
    val hours: String? = "0",

    @SerializedName("minutes")
    val minutes: String? = "0",

    @SerializedName("contribution_date")
    val contribution_date: String = "",

    @SerializedName("created_by")
    val created_by: String? = "",

    @SerializedName("is_deceased")
    val isDeceased: String? = "0"
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        userId = if (parcel.readInt() == 0) null else parcel.readInt(),
        fundraiser_donation_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        type = parcel.readString(),
        text = parcel.readString()!!,
        img = parcel.readString(),
        profile_pic = parcel.readString(),
        amount = parcel.readString(),
        hours = parcel.readString(),
        minutes = parcel.readString(),
        contribution_date = parcel.readString()!!,
        created_by = parcel.readString(),
        isDeceased = parcel.readString()
    )

    /**
     * Each id is written as a 0/1 flag followed by the value only when present; for example, id =
     * 12 writes 1 then 12, and a null userId writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val charityId = id
        if (charityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charityId)
        }
        val charityUserId = userId
        if (charityUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charityUserId)
        }
        val fundraiserDonationId = fundraiser_donation_id
        if (fundraiserDonationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fundraiserDonationId)
        }
        // The order must match the reads in the constructor. text and contribution_date can never
        // be written as null, which the !! reads depend on.
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(img)
        parcel.writeString(profile_pic)
        parcel.writeString(amount)
        parcel.writeString(hours)
        parcel.writeString(minutes)
        parcel.writeString(contribution_date)
        parcel.writeString(created_by)
        parcel.writeString(isDeceased)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Charity> {
        override fun createFromParcel(parcel: Parcel): Charity {
            return Charity(parcel)
        }

        /**
         * Gives the platform an empty array of the requested size when it unparcels a list of
         * charity records.
         */
        override fun newArray(size: Int): Array<Charity?> {
            return arrayOfNulls(size)
        }
    }
}
