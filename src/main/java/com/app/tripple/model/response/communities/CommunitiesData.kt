/*
 * Holds one community record that Gson fills from JSON through the SerializedName keys, and lets
 * it pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order, because the parcel carries no field names.
 * Nullable numbers and lists are preceded by an int flag, 0 for null and 1 for present. Strings
 * are written directly. Nested lists hand each element to the parcel code of FriendsResult,
 * UserData or NonMembersData. A new field has to be added at the same position in both methods.
 */
package com.app.tripple.model.response.communities

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.foundation_list.UserData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the no-argument constructor used by createFromParcel works. The
 * JSON key "title" fills name. recipientType starts as an empty string rather than null.
 */
data class CommunitiesData constructor(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("foundation_category_id")
    var foundationCategoryId: Int? = null,

    @SerializedName("is_created_by_me")
    var isCreatedByMe: Int? = null,

    @SerializedName("is_public")
    var isPublic: Int? = null,

    @SerializedName("title")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("service_type")
    var serviceType: String? = null,

    @SerializedName("category_name")
    var categoryName: String? = null,

    @SerializedName("created_date")
    var createdDate: String? = null,

    @SerializedName("is_bookmarked")
    var isBookmarked: Int? = null,

    @SerializedName("is_donation_made")
    var isDonationMade: Int? = null,

    @SerializedName("is_proof_required")
    var isProofRequired: String? = null,

    @SerializedName("recipient_type")
    var recipientType: String? = "",

    @SerializedName("date_add")
    var dateAdd: String? = null,

    @SerializedName("next_arrival")
    var next_arrival: String? = null,

    @SerializedName("date_end")
    var dateEnd: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("frequency")
    var frequency: String? = null,

    @SerializedName("recipient")
    var recipient: List<FriendsResult>? = null,

    @SerializedName("created_by")
    var createdBy: List<UserData>? = null,

    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData>? = null,

    @SerializedName("placeId")
    var placeId: String? = null,

    @SerializedName("formattedAddress")
    var formattedAddress: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("zip_code")
    var zip_code: String? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunitiesData> = object : Parcelable.Creator<CommunitiesData> {
            // Builds an instance with all defaults, then overwrites each field in the order
            // writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): CommunitiesData = CommunitiesData().apply {

                // Reads the presence flag first. If it is 0, the field becomes null and no value
                // follows. Otherwise the next int is the value. For example, id 42 is stored as 1,
                // 42, and a null id is stored as just 0.
                id = source.readInt().let { if(it == 0) null else source.readInt() }
                foundationCategoryId = source.readInt().let { if(it == 0) null else source.readInt() }
                isCreatedByMe = source.readInt().let { if(it == 0) null else source.readInt() }
                isPublic = source.readInt().let { if(it == 0) null else source.readInt() }
                // Strings carry no flag, because readString gives back null when writeString was
                // given null.
                name = source.readString()
                description = source.readString()
                image = source.readString()
                location = source.readString()
                serviceType = source.readString()
                categoryName = source.readString()
                createdDate = source.readString()
                isBookmarked = source.readInt().let { if(it == 0) null else source.readInt() }
                isDonationMade = source.readInt().let { if(it == 0) null else source.readInt() }
                isProofRequired = source.readString()
                recipientType = source.readString()
                dateAdd = source.readString()
                next_arrival = source.readString()
                dateEnd = source.readString()
                date = source.readString()
                frequency = source.readString()
                // Reads the list layout: flag, element count, then that many FriendsResult bodies.
                // For example, two recipients read as 1, 2, then two records. The count also sets
                // the ArrayList capacity.
                recipient = source.readInt().let { if(it == 0) null else {
                    val count = source.readInt()
                    ArrayList<FriendsResult>(count).apply { repeat(count) { add(FriendsResult.CREATOR.createFromParcel(source)) } }
                } }
                createdBy = source.readInt().let { if(it == 0) null else {
                    val count = source.readInt()
                    ArrayList<UserData>(count).apply { repeat(count) { add(UserData.CREATOR.createFromParcel(source)) } }
                } }
                nonMembers = source.readInt().let { if(it == 0) null else {
                    val count = source.readInt()
                    ArrayList<NonMembersData>(count).apply { repeat(count) { add(NonMembersData.CREATOR.createFromParcel(source)) } }
                } }
                placeId = source.readString()
                formattedAddress = source.readString()
                // Uses the same presence flag, but the value is a double, to match writeDouble in
                // writeToParcel.
                latitude = source.readInt().let{ if(it == 0) null else source.readDouble() }
                longitude = source.readInt().let{ if(it == 0) null else source.readDouble() }
                // This is the last field read. A new field must be appended here and at the end of
                // writeToParcel, or every later read will shift.
                zip_code = source.readString()


            }

            // Gives the framework an empty typed array to fill when it unparcels arrays of this
            // class.
            override fun newArray(size: Int): Array<CommunitiesData?> = arrayOfNulls(size)
        }
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents() = 0

    // The write order here is the contract that createFromParcel reads back, one field at a time.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {

            // Writes 0 alone for null, or 1 followed by the value. The read side looks at this
            // flag to decide whether a second int follows.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id!!)
            }
            if (foundationCategoryId == null) writeInt(0) else {
                writeInt(1)
                writeInt(foundationCategoryId!!)
            }
            if (isCreatedByMe == null) writeInt(0) else {
                writeInt(1)
                writeInt(isCreatedByMe!!)
            }
            if (isPublic == null) writeInt(0) else {
                writeInt(1)
                writeInt(isPublic!!)
            }
            // Strings are written without a flag, because the parcel encodes null strings itself.
            writeString(name)
            writeString(description)
            writeString(image)
            writeString(location)
            writeString(serviceType)
            writeString(categoryName)
            writeString(createdDate)
            // Uses the same flag-then-value pattern as id, so isBookmarked keeps null apart from
            // any stored number.
            if (isBookmarked == null) writeInt(0) else {
                writeInt(1)
                writeInt(isBookmarked!!)
            }
            if (isDonationMade == null) writeInt(0) else {
                writeInt(1)
                writeInt(isDonationMade!!)
            }
            writeString(isProofRequired)
            writeString(recipientType)
            writeString(dateAdd)
            writeString(next_arrival)
            writeString(dateEnd)
            writeString(date)
            writeString(frequency)
            // Writes the flag, then the list size, then each element through its own writeToParcel
            // with the same flags. An empty list gives 1, 0 and reads back as an empty list rather
            // than null.
            if (recipient == null) writeInt(0) else {
                writeInt(1)
                recipient!!.let { list ->
                    writeInt(list.size)
                    list.forEach { it.writeToParcel(this, flags) }
                }
            }
            // Uses the same layout as recipient, for UserData elements.
            if (createdBy == null) writeInt(0) else {
                writeInt(1)
                createdBy!!.let { list ->
                    writeInt(list.size)
                    list.forEach { it.writeToParcel(this, flags) }
                }
            }
            // Uses the same layout for NonMembersData elements.
            if (nonMembers == null) writeInt(0) else {
                writeInt(1)
                nonMembers!!.let { list ->
                    writeInt(list.size)
                    list.forEach { it.writeToParcel(this, flags) }
                }
            }
            writeString(placeId)
            writeString(formattedAddress)
            // Coordinates use the int flag followed by a double, so a missing latitude stays null
            // instead of becoming 0.0.
            if (latitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(latitude!!)
            }
            if (longitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(longitude!!)
            }

            // Must stay the final write, matching the final read in createFromParcel.
            writeString(zip_code)


        }
    }
}
