/*
 * Holds one donation record that Gson fills from JSON keys that differ from some property names,
 * such as user_id into userId. It parcels itself so that lists of donations can move between
 * Android components. writeToParcel writes the three nullable ints as flag and value pairs,
 * followed by six strings. Creator.createFromParcel must read them back in that same order.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FundraiserDonationList(
    @SerializedName("id") var id: Int?= 0,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("fundraiser_id") var fundraiser_id: Int? = null,
    @SerializedName("contribution_date") var contribution_date: String? = null,
    @SerializedName("is_deceased") var is_deceased: String? = "0",
    @SerializedName("amount") var amount: String? = "",
    @SerializedName("profile_pic") var profilePic: String? = "",
    @SerializedName("first_name") var firstName: String? = "",
    @SerializedName("last_name") var lastName: String? = ""

) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each property is copied to a local first because a mutable var cannot be smart-cast to
        // Int after a null check; the local keeps the value fixed between the check and the write.
        val id = this.id
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val userId = this.userId
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        val fundraiser_id = this.fundraiser_id
        if (fundraiser_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(fundraiser_id)
        }
        // The strings follow the ints in constructor order, contribution_date through lastName, so
        // readString calls line up with constructor parameters four to nine.
        parcel.writeString(contribution_date)
        parcel.writeString(is_deceased)
        parcel.writeString(amount)
        parcel.writeString(profilePic)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundraiserDonationList> = Creator()
    }

    class Creator : Parcelable.Creator<FundraiserDonationList> {
        override fun createFromParcel(parcel: Parcel): FundraiserDonationList {
            // Three flag and value pairs fill id, userId and fundraiser_id. For example, the ints
            // 1, 7, 0, 1, 3 give id 7, userId null and fundraiser_id 3, and then six strings are
            // read.
            return FundraiserDonationList(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FundraiserDonationList?> {
            return arrayOfNulls(size)
        }
    }
}
