/*
 * Holds one wish record decoded from JSON through the Gson SerializedName keys, together with its
 * media, recipients, non-members and place details, and lets it travel between Android components
 * as a Parcelable. Flattening and rebuilding are done by hand: writeToParcel writes the fields in
 * a fixed order and CREATOR.createFromParcel reads them back in that same order. Nullable numbers
 * and lists are preceded by a presence int so that null survives the trip. Each nested list
 * element is written and read by that element type's own Parcelable code.
 */
package com.app.tripple.model.response.wishes

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * The constructor defaults, such as "0" for isPublic and 0 for userId, apply only when that
 * argument is left out of a constructor call.
 */
data class GetWishesData(
    @SerializedName("wish_id") var id: Int? =null,
    @SerializedName("wish_title") var name: String?= null,
    @SerializedName("user_id") var userId: Int? =0,
    @SerializedName("wish_description") var description: String? =null,
    @SerializedName("is_public") var isPublic: String?="0",
    @SerializedName("share_now") var share_now: String?=null,
    @SerializedName("created_date") var createdDate: String?=null,
    @SerializedName("is_completed") var isCompleted: String? =null,
    @SerializedName("first_name") var firstName: String?=null,
    @SerializedName("last_name") var lastName: String?=null,
    @SerializedName("profile_pic") var profilePic: String?=null,
    @SerializedName("is_deceased") var is_deceased: String?="0",
    @SerializedName("recipient_type") var recipientType: String?=null,
    @SerializedName("is_bookmarked") var isBookmarked: Int? =null,
    @SerializedName("is_contributed") var isContributed: Int? =null,
    @SerializedName("is_created_by_me") var isCreatedByMe: Int? =null,
    @SerializedName("medias") var medias: List<WishMedia>? =null,
    @SerializedName("recipient") var recipient: List<FriendsResult>? =null,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? =null,

    @SerializedName("placeId") var placeId: String?=null,
    @SerializedName("formattedAddress") var formattedAddress: String?=null,
    @SerializedName("latitude") var latitude: Double?=null,
    @SerializedName("longitude") var longitude: Double?=null,
    @SerializedName("zip_code") var zip_code: String?=null,
    @SerializedName("location") var location: String?=null
) : Parcelable {
    // Names every constructor property by hand, so a property added to the constructor must also
    // be added here to show up.
    override fun toString(): String {
        return "GetWishesData(id=$id, name=$name, userId=$userId, description=$description, isPublic=$isPublic, share_now=$share_now, createdDate=$createdDate, isCompleted=$isCompleted, firstName=$firstName, lastName=$lastName, profilePic=$profilePic, is_deceased=$is_deceased, recipientType=$recipientType, isBookmarked=$isBookmarked, isContributed=$isContributed, isCreatedByMe=$isCreatedByMe, medias=$medias, recipient=$recipient, nonMembers=$nonMembers, placeId=$placeId, formattedAddress=$formattedAddress, latitude=$latitude, longitude=$longitude, zip_code=$zip_code, location=$location)"
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it rebuilds a Parcelable.
    companion object CREATOR : Parcelable.Creator<GetWishesData> {
        override fun createFromParcel(parcel: Parcel): GetWishesData {
            // Each nullable Int is read as a flag and then a value: id 42 is stored as 1 then 42,
            // so the flag is non-zero and the next int gives 42, while a null id is a single 0 and
            // nothing more is read.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val userId = if (parcel.readInt() == 0) null else parcel.readInt()
            val description = parcel.readString()
            val isPublic = parcel.readString()
            val share_now = parcel.readString()
            val createdDate = parcel.readString()
            val isCompleted = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val profilePic = parcel.readString()
            val is_deceased = parcel.readString()
            val recipientType = parcel.readString()
            val isBookmarked = if (parcel.readInt() == 0) null else parcel.readInt()
            val isContributed = if (parcel.readInt() == 0) null else parcel.readInt()
            val isCreatedByMe = if (parcel.readInt() == 0) null else parcel.readInt()

            // A list is stored as a flag, a size and then the elements: two medias are stored as
            // 1, 2 and then two WishMedia records. An empty list is stored as 1, 0 and comes back
            // as an empty ArrayList, not null.
            val medias = if (parcel.readInt() == 0) null else ArrayList<WishMedia>().apply {
                val size = parcel.readInt()
                for (index in 0 until size) {
                    this.add(WishMedia.CREATOR.createFromParcel(parcel))
                }
            }

            val recipient = if (parcel.readInt() == 0) null else ArrayList<FriendsResult>().apply {
                val size = parcel.readInt()
                for (index in 0 until size) {
                    this.add(FriendsResult.CREATOR.createFromParcel(parcel))
                }
            }

            val nonMembers = if (parcel.readInt() == 0) null else ArrayList<NonMembersData>().apply {
                val size = parcel.readInt()
                for (index in 0 until size) {
                    this.add(NonMembersData.CREATOR.createFromParcel(parcel))
                }
            }

            val placeId = parcel.readString()
            val formattedAddress = parcel.readString()
            // Doubles use the same int flag as the nullable Ints, followed by an 8-byte double
            // only when the flag is 1.
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val zip_code = parcel.readString()
            val location = parcel.readString()
            // The arguments are positional, so they must keep the constructor's order. Because
            // every argument is passed, a null string read from the parcel stays null instead of
            // taking a default such as "0".
            return GetWishesData(
                id,
                name,
                userId,
                description,
                isPublic,
                share_now,
                createdDate,
                isCompleted,
                firstName,
                lastName,
                profilePic,
                is_deceased,
                recipientType,
                isBookmarked,
                isContributed,
                isCreatedByMe,
                medias,
                recipient,
                nonMembers,
                placeId,
                formattedAddress,
                latitude,
                longitude,
                zip_code,
                location
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<GetWishesData?> {
            return arrayOfNulls(size)
        }
    }
    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
    // Must mirror createFromParcel field by field, because a parcel has no field names. A read or
    // write that is added, dropped or moved on one side only shifts every later read onto the
    // wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        parcel.writeString(description)
        parcel.writeString(isPublic)
        parcel.writeString(share_now)
        parcel.writeString(createdDate)
        parcel.writeString(isCompleted)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profilePic)
        parcel.writeString(is_deceased)
        parcel.writeString(recipientType)
        if (isBookmarked == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isBookmarked!!)
        }
        if (isContributed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isContributed!!)
        }
        if (isCreatedByMe == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isCreatedByMe!!)
        }
        if (medias == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many records to pull. The
            // same flags are passed down to each element.
            parcel.writeInt(medias!!.size)
            for (model in medias!!) {
                model.writeToParcel(parcel, flags)
            }
        }
        if (recipient == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(recipient!!.size)
            for (model in recipient!!) {
                model.writeToParcel(parcel, flags)
            }
        }
        if (nonMembers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(nonMembers!!.size)
            for (model in nonMembers!!) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(placeId)
        parcel.writeString(formattedAddress)
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(zip_code)
        // This is the last field in the layout and must match the final readString in
        // createFromParcel.
        parcel.writeString(location)
    }
}
