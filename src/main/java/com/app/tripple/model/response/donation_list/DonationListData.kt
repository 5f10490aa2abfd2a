/*
 * Describes one donation entry read from JSON by Gson and passed between Android components as a
 * Parcelable. Each JSON key maps to a nullable field through SerializedName. The secondary
 * constructor reads fields back in exactly the order writeToParcel writes them, so adding,
 * removing or reordering a field means changing both in step. A nullable Int is written as a
 * presence flag followed by its value, while strings are written directly. CREATOR is the entry
 * point the platform uses to rebuild single instances and arrays.
 */
package com.app.tripple.model.response.donation_list

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isDeceased and enableSplitToNextOfKin are strings that default to "0", not booleans, and amount
 * is a string rather than a number.
 */
data class DonationListData(
    @SerializedName("id")  var id: Int? = 0,
    @SerializedName("user_id") var userId: Int? = 0,
    @SerializedName("foundation_id") var foundationId: Int? = 0,
    @SerializedName("foundation_category_id") var categoryId: Int? = 0,
    @SerializedName("contribution_date") var contributionDate: String? = "",
    @SerializedName("hours") var hours:  Int ? = 0,
    @SerializedName("minutes")var minutes:  Int ? = 0,
    @SerializedName("amount") var amount: String? = "",
    @SerializedName("category_name") var categoryName: String? = "",
    @SerializedName("profile_pic") var profilePic: String? = "",
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = "",
    @SerializedName("is_deceased") var isDeceased: String? = "0",
    @SerializedName("enable_split_to_next_of_kin") var enableSplitToNextOfKin: String? = "0",
    @SerializedName("fundraiser_id") var fundraiserId: Int? = 0,
    @SerializedName("message") var message: String? = ""
) : Parcelable {
    // Each nullable Int is stored as a presence flag followed by the value when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Field order here must match the constructor. For example, id = 5 writes 1 then 5, and a null
     * id writes only 0, so the reader sees 0 and does not read a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        userId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        foundationId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        categoryId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(contributionDate)
        hours?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        minutes?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(amount)
        parcel.writeString(categoryName)
        parcel.writeString(profilePic)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(isDeceased)
        parcel.writeString(enableSplitToNextOfKin)
        fundraiserId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(message)

    }

    /**
     * Returns 0 because no field holds a special object such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists all sixteen fields in declaration order.
     */
    override fun toString(): String {
        return "DonationListData(id=$id, userId=$userId, foundationId=$foundationId, " +
                "categoryId=$categoryId, contributionDate=$contributionDate, hours=$hours, " +
                "minutes=$minutes, amount=$amount, categoryName=$categoryName, profilePic=$profilePic, " +
                "firstName=$firstName, lastName=$lastName, isDeceased=$isDeceased, " +
                "enableSplitToNextOfKin=$enableSplitToNextOfKin, fundraiserId=$fundraiserId, message=$message" +
                ")"
    }

    /**
     * Naming the companion object CREATOR makes it visible to Java as the static CREATOR field
     * that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<DonationListData> {
        override fun createFromParcel(parcel: Parcel): DonationListData {
            return DonationListData(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills in with createFromParcel.
         */
        override fun newArray(size: Int): Array<DonationListData?> {
            return arrayOfNulls(size)
        }
    }
}
