/*
 * Holds one fundraiser as parsed from JSON through Gson's SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and the companion CREATOR both
 * walk the same 26 fields in the same fixed order. The private Parcel extensions at the bottom
 * handle nullable numbers and lists. Each one writes an int presence flag first, so null survives
 * the round trip and is not turned into 0 or an empty list.
 */
package com.app.tripple.model.response.communities

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.foundation_list.UserData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FundraiserData(
    /**
     * Fundraiser Attributes
     */

    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("title")
    @Expose
    var name: String? = null,

    @SerializedName("amount")
    @Expose
    var amount: String? = "0",

    @SerializedName("img")
    @Expose
    var img: String? = null,

    @SerializedName("pdf")
    @Expose
    var pdf: String? = null,

    @SerializedName("fundraiser_category_id")
    @Expose
    var fundraiserCategoryId: Int? = null,

    @SerializedName("story")
    @Expose
    var story: String? = null,

    @SerializedName("created_by")
    @Expose
    var created_by: MutableList<UserData>? = null,

    @SerializedName("category_name")
    @Expose
    var categoryName: String? = null,

    @SerializedName("is_bookmarked")
    @Expose
    var isBookmarked: Int? = null,

    @SerializedName("is_donation_made")
    @Expose
    var isDonationMade: Int? = 0,

    @SerializedName("is_created_by_me")
    @Expose
    var isCreatedByMe: Int? = null,

    @SerializedName("url")
    @Expose
    var url: String? = null,

    @SerializedName("created_date")
    @Expose
    var createdDate: String? = "",

    @SerializedName("is_public")
    val isPublic: String? = "",

    @SerializedName("recipient_type")
    val recipientType: String? = "",

    @SerializedName("raised_amount")
    val raisedAmount: Float? = 0f,

    @SerializedName("isCompleted")
    var isCompleted: String? = "0",

    @SerializedName("recipient")
    val recipients: List<FriendsResult>? = emptyList(),

    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData>? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("placeId")
    var placeId: String? = null,

    @SerializedName("formattedAddress")
    var formattedAddress: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("zip_code")
    var zip_code: String? = null
) : Parcelable {
    // Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on
    // FundraiserData, and that is the name the Android Parcelable lookup expects.
    companion object CREATOR : Parcelable.Creator<FundraiserData> {
        override fun createFromParcel(parcel: Parcel): FundraiserData {
            // The arguments are positional and must match the constructor order and the write
            // order in writeToParcel exactly. A single out-of-place read shifts every value after
            // it, so later fields get misread or the read throws.
            return FundraiserData(
                parcel.readIntPair(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readIntPair(),
                parcel.readString(),
                parcel.readParcelList(UserData.CREATOR),
                parcel.readString(),
                parcel.readIntPair(),
                parcel.readIntPair(),
                parcel.readIntPair(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloatPair(),
                parcel.readString(),
                parcel.readParcelList(FriendsResult.CREATOR),
                parcel.readParcelList(NonMembersData.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDoublePair(),
                parcel.readDoublePair(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the Parcelable contract uses
         * when unparceling arrays.
         */
        override fun newArray(size: Int): Array<FundraiserData?> {
            return arrayOfNulls(size)
        }
    }

    // Any new or reordered field must be changed here and in createFromParcel at the same
    // position. The two sides are tied only by this shared order, not by names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntPair(id)
        parcel.writeString(name)
        parcel.writeString(amount)
        parcel.writeString(img)
        parcel.writeString(pdf)
        parcel.writeIntPair(fundraiserCategoryId)
        parcel.writeString(story)
        // Each UserData element writes its own fields through its own writeToParcel, with the same
        // flags.
        parcel.writeParcelList(created_by, flags)
        parcel.writeString(categoryName)
        parcel.writeIntPair(isBookmarked)
        parcel.writeIntPair(isDonationMade)
        parcel.writeIntPair(isCreatedByMe)
        parcel.writeString(url)
        parcel.writeString(createdDate)
        parcel.writeString(isPublic)
        parcel.writeString(recipientType)
        parcel.writeFloatPair(raisedAmount)
        parcel.writeString(isCompleted)
        parcel.writeParcelList(recipients, flags)
        parcel.writeParcelList(nonMembers, flags)
        parcel.writeString(location)
        parcel.writeString(placeId)
        parcel.writeString(formattedAddress)
        parcel.writeDoublePair(latitude)
        parcel.writeDoublePair(longitude)
        parcel.writeString(zip_code)
    }

    // Returns 0 because none of the fields are file descriptors.
    override fun describeContents(): Int = 0
}

// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
private fun Parcel.writeIntPair(value: Int?) {
    // For example, 5 is written as 1 and then 5, two ints, while null is written as a single 0.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * The flag is read first. The second readInt runs only when the flag is nonzero, so a null uses up
 * exactly one int, matching the write side.
 */
private fun Parcel.readIntPair(): Int? = if (readInt() == 0) null else readInt()

private fun Parcel.writeFloatPair(value: Float?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeFloat(value)
    }
}

/**
 * Reads the same flag-then-value layout as writeFloatPair, so a null raisedAmount stays null.
 */
private fun Parcel.readFloatPair(): Float? = if (readInt() == 0) null else readFloat()

private fun Parcel.writeDoublePair(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * Reads the layout that latitude and longitude use, so a missing coordinate is not turned into
 * 0.0.
 */
private fun Parcel.readDoublePair(): Double? = if (readInt() == 0) null else readDouble()

// Lists are written as a presence flag, the size, then each element's own parcel data.
private fun <T : Parcelable> Parcel.writeParcelList(list: List<T>?, flags: Int) {
    // A null list is written as 0. An empty list is written as 1 and then size 0, so
    // readParcelList gives back an empty ArrayList rather than null.
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * Returns an ArrayList, so it satisfies both the MutableList fields and the read-only recipients
 * List.
 */
private fun <T> Parcel.readParcelList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    if (readInt() == 0) {
        return null
    }
    // The size comes straight from the parcel. A negative value would make the ArrayList
    // constructor throw IllegalArgumentException.
    val size = readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        // Each element is rebuilt by the creator that was passed in. It must be the same type
        // whose writeToParcel produced the data, or the parcel gets out of step.
        list.add(creator.createFromParcel(this))
    }
    return list
}
