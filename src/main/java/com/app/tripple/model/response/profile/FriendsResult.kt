/*
 * Carries one person record between JSON and Android components. Gson fills the fields from the
 * keys named in @SerializedName. writeToParcel flattens the object for Parcelable transfer, and
 * the Parcel constructor rebuilds it. Those two must handle the same fields in the same order,
 * because a Parcel holds no field names. The three body properties are left out of both, so they
 * come back at their defaults.
 */
package com.app.tripple.model.response.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a record can be built with any subset of fields.
 * The generated equals, hashCode and copy cover only these parameters, not the body properties.
 */
data class FriendsResult(

    @SerializedName("user_id")
    var id: Int? = null,
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("profile_pic")
    val profilePic: String? = "",
    @SerializedName("first_name")
    val fName: String? = "",
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("is_deceased")
    val isDeceased: String? = "0",
    @SerializedName("is_family")
    val isFamily: Int = 0,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("is_connected")
    var is_connected: Int? = null,
    @SerializedName("isAddedByMe")
    var isAddedByMe: Int? = null,
    @SerializedName("is_requested")
    var isRequested: Int? = null,
    @SerializedName("is_family_requested")
    var isFamilyRequested: Int? = null,
    @SerializedName("full_name")
    var fullName: String? = null,

    //local
    var isNonMember: Boolean? = false,
    var isCharity: Boolean = false,
    var isSelected: Boolean = false,
    @SerializedName("verified")
    var verified: String? = "0",
) : Parcelable {
    /** Waiting-list entry of a will recipient, 0 when there is none; not parcelled. */
    @SerializedName("waiting_id")
    var waiting_id: Int = 0

    /** State of that waiting-list entry ("pending" until answered); not parcelled. */
    @SerializedName("status")
    var status: String? = null

    /** Local: marked for removal from a will form's recipients before it is sent; not parcelled. */
    var isDeleted: Boolean? = false

    // Nullable values are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    /**
     * Each nullable Int is written as a flag followed by the value: 0 for null, or 1 and then the
     * value. For example, id 5 becomes 1,5 and a null id becomes just 0. The Parcel constructor
     * reads the flag first to undo this.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The property is copied into a local so the null check smart-casts, which a mutable var
        // property would not allow.
        val id = this.id
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(email)
        parcel.writeString(profilePic)
        parcel.writeString(fName)
        parcel.writeString(lastName)
        parcel.writeString(isDeceased)
        // isFamily is non-null, so it is written without a presence flag.
        parcel.writeInt(isFamily)
        parcel.writeString(username)

        val is_connected = this.is_connected
        if (is_connected == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(is_connected)
        }

        val isAddedByMe = this.isAddedByMe
        if (isAddedByMe == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isAddedByMe)
        }

        val isRequested = this.isRequested
        if (isRequested == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isRequested)
        }

        val isFamilyRequested = this.isFamilyRequested
        if (isFamilyRequested == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isFamilyRequested)
        }

        parcel.writeString(fullName)

        // isNonMember is a nullable Boolean. It is written as 0 for null, or as 1 followed by 1
        // for true or 0 for false, and it is read back in the same two steps.
        if (isNonMember == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNonMember == true) 1 else 0)
        }
        parcel.writeInt(if (isCharity) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        // verified must stay last to match the final readString in the Parcel constructor.
        parcel.writeString(verified)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR to rebuild instances, and createFromParcel hands the
     * Parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<FriendsResult> {
        override fun createFromParcel(parcel: Parcel): FriendsResult {
            return FriendsResult(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FriendsResult?> {
            return arrayOfNulls(size)
        }
    }
}
