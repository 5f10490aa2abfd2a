/*
 * Holds one user's id, last and first name, profile picture and deceased value as parsed by Gson,
 * and carries them through a Parcel. The five fields are written and read in one fixed order, with
 * no version or presence markers.
 */
package com.app.tripple.model.response.foundation_list

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserData(
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @Expose
    @SerializedName("last_name")
    var lastName: String?,
    @Expose
    @SerializedName("first_name")
    var firstName: String?,
    @Expose
    @SerializedName("profile_pic")
    var profilePic: String?,
    @Expose
    @SerializedName("is_deceased")
    var isDeceased: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userId is a non-null Int written first with no flag, so the reader takes the first int
        // as the id.
        parcel.writeInt(userId)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(profilePic)
        // isDeceased stays a nullable string rather than a Boolean, so the received text is
        // written unchanged.
        parcel.writeString(isDeceased)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            // Values are read in declaration order. writeString and readString carry nulls
            // themselves, so the nullable strings need no separate flag.
            return UserData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = Creator()
    }
}
