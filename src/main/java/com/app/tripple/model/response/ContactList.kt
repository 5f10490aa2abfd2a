/*
 * Holds one contact entry that Gson fills from JSON using the SerializedName keys, with the
 * relationship flags (friend, requested, blocked, family) kept as nullable ints. It implements
 * Parcelable so an entry can be passed between Android components. writeToParcel writes the fields
 * in a fixed order, and Creator.createFromParcel reads them back in that same order. A field that
 * is added or moved must be changed in both places.
 */
package com.app.tripple.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty-string defaults only apply when Kotlin code leaves out those arguments.
 * createFromParcel passes every argument, so a string written as null comes back as null, not "".
 */
data class ContactList(

    @SerializedName("user_id")
    var user_id: Int?,

    @SerializedName("email")
    var email: String?  = "",

    @SerializedName("country_code")
    var country_code: String?,

    @SerializedName("phone_number")
    var phone_number: String?   = "",

    @SerializedName("profile_pic")
    var profile_pic: String?,

    @SerializedName("is_deceased")
    var is_deceased    : String?   = "",

    @SerializedName("first_name")
    var first_name     : String?,

    @SerializedName("last_name")
    var last_name      : String?   = "",

    @SerializedName("username")
    var username       : String?   = "",

    @SerializedName("is_friend")
    var is_friend      : Int?,

    @SerializedName("is_requested")
    var is_requested   : Int?,

    @SerializedName("is_requested_to_me")
    var is_requested_to_me  : Int?,

    @SerializedName("is_blocked")
    var is_blocked          : Int?,

    @SerializedName("is_family_requested")
    var is_family_requested : Int?,

    @SerializedName("is_family")
    var is_family: Int?

) : Parcelable {

    // Nullable ints are written as a presence flag (0 = null, 1 = value follows) and then the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property into a local lets the null check smart-cast it to Int for
        // writeInt.
        val user_id = this.user_id
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
        // writeString accepts null and readString gives null back, so the string fields need no
        // presence flag of their own.
        parcel.writeString(email)
        parcel.writeString(country_code)
        parcel.writeString(phone_number)
        parcel.writeString(profile_pic)
        parcel.writeString(is_deceased)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(username)
        val is_friend = this.is_friend
        if (is_friend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_friend)
        }
        val is_requested = this.is_requested
        if (is_requested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_requested)
        }
        val is_requested_to_me = this.is_requested_to_me
        if (is_requested_to_me == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_requested_to_me)
        }
        val is_blocked = this.is_blocked
        if (is_blocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_blocked)
        }
        val is_family_requested = this.is_family_requested
        if (is_family_requested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_family_requested)
        }
        // This is the last value written, so it must also be the last value read in
        // createFromParcel.
        val is_family = this.is_family
        if (is_family == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_family)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the contact by reading in write order: user_id as a flag and value, then eight
     * strings, then six flag-and-value ints.
     */
    class Creator : Parcelable.Creator<ContactList> {
        override fun createFromParcel(parcel: Parcel): ContactList {
            return ContactList(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ContactList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactList> = Creator()
    }


    override fun toString(): String {
        // Lists every constructor field in declaration order. A new field must be added here by
        // hand.
        return "ContactList(user_id=$user_id, email=$email, country_code=$country_code, phone_number=$phone_number, profile_pic=$profile_pic, is_deceased=$is_deceased, first_name=$first_name, last_name=$last_name, username=$username, is_friend=$is_friend, is_requested=$is_requested, is_requested_to_me=$is_requested_to_me, is_blocked=$is_blocked, is_family_requested=$is_family_requested, is_family=$is_family)"
    }


}
