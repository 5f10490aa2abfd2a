/*
 * Holds one user's profile and relationship fields, filled by Gson from the JSON keys named in
 * each @SerializedName, and lets the object pass through an Android Parcel. writeToParcel writes
 * the fields in one fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. CREATOR exposes the creator to the framework. Adding, removing or reordering a field
 * means changing both methods together, or every later field is read from the wrong position.
 */
package com.app.tripple.model.response.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON keep these defaults, but an explicit JSON null still sets the field to null.
 */
data class User(
    @SerializedName("user_id")
    var userId: Int? = 0,
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("profile_pic")
    var profilePic: String? = "",
    @SerializedName("is_deceased")
    var isDeceased: String? = "",
    @SerializedName("is_friend")
    var isFriend: Int? = 0,
    @SerializedName("is_blocked")
    var isBlocked: Int? = 0,
    @SerializedName("is_requested")
    var isRequested: Int? = 0,
    @SerializedName("is_requested_to_me")
    var isRequestedToMe: Int? = 0,
    @SerializedName("is_family")
    var isFamily: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag (0 = null, 1 = value follows) and the value
        val userId = this.userId
        // For example, userId 42 writes the ints 1 and 42, while null writes only 0, so the
        // record's length changes with nulls.
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // writeString accepts null, and readString on the other side returns null for it, so the
        // string fields need no presence flag.
        with(parcel) {
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(profilePic)
            writeString(isDeceased)
            // The local copy is required because a mutable property cannot be smart-cast to
            // non-null, and this@User reaches the property rather than the receiver of with.
            val isFriend = this@User.isFriend
            if (isFriend == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(isFriend)
            }
            val isBlocked = this@User.isBlocked
            if (isBlocked == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(isBlocked)
            }
            val isRequested = this@User.isRequested
            if (isRequested == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(isRequested)
            }
            val isRequestedToMe = this@User.isRequestedToMe
            if (isRequestedToMe == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(isRequestedToMe)
            }
            val isFamily = this@User.isFamily
            if (isFamily == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(isFamily)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are read positionally: userId, then the five strings, then the five
            // relationship ints, matching the write order one for one.
            return User(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

}
