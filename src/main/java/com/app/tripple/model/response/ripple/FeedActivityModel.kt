/*
 * Maps one feed activity entry from Gson JSON and makes it Parcelable. writeToParcel and
 * createFromParcel share one positional layout. It holds four nullable ints, each stored as a
 * presence flag plus its value, then the date string, then the creator as a Serializable.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.app.tripple.model.response.profile.CreatedBy
import com.google.gson.annotations.SerializedName

data class FeedActivityModel(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("like_id")
    val likeId: Int? = 0,
    @SerializedName("user_id")
    val userId: Int? = 0,
    @SerializedName("comment_id")
    val commentId: Int? = 0,
    @SerializedName("created_date")
    val createdDate: String? = null,
    @SerializedName("created_by")
    val createdBy: CreatedBy? = null

):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0, and a value writes 1 and then the int, so id = 7 gives
        // 1, 7. The same scheme repeats for likeId, userId and commentId.
        if(id==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if(likeId==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeId)
        }
        if(userId==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if(commentId==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentId)
        }
        parcel.writeString(createdDate)
        // writeSerializable accepts only Serializable values, so CreatedBy must stay Serializable
        // for this line to compile.
        parcel.writeSerializable(createdBy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedActivityModel> {
        override fun createFromParcel(parcel: Parcel): FeedActivityModel {
            // Each flag is read first and the value only when the flag is non-zero. A written null
            // therefore comes back as null, not as the constructor default 0.
            return FeedActivityModel(
                if(parcel.readInt() !=0) parcel.readInt()else null,
                if(parcel.readInt() !=0) parcel.readInt()else null,
                if(parcel.readInt() !=0) parcel.readInt()else null,
                if(parcel.readInt() !=0) parcel.readInt()else null,
                parcel.readString(),
                parcel.readSerializable()as CreatedBy?)
        }

        override fun newArray(size: Int): Array<FeedActivityModel?> {
            return arrayOfNulls(size)
        }
    }
}
