/*
 * Holds one future message as parsed by Gson from the JSON keys named in its annotations, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel emits the
 * fields in declaration order, and the Parcel constructor reads them back in exactly that order.
 * The stream carries no field tags, so adding, removing or reordering a field in one method but
 * not the other shifts every later read. The CREATOR companion is what Android uses to rebuild
 * instances and arrays.
 */
package com.app.tripple.model.response.future_message

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FutureGenericMessageData(
    @SerializedName("modified_date")
    val modified_date: String? = null,
    @SerializedName("created_date")
    val created_date: String? = null,
    @SerializedName("start_date")
    val start_date: String? = null,
    @SerializedName("frequency")
    val frequency: Int,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("recipients")
    val recipients: List<FriendsResult>? = null,
    @SerializedName("reply")
    val reply: String? = null,
    @SerializedName("medias")
    val medias: List<Medias>? = null,
    @Expose
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag; lists then carry their size and items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FriendsResult.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Medias.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { NonMembersData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Each nullable Int or list is written with a flag int first: a null id writes just 0, while
     * id 42 writes 1 then 42. frequency is non-null, so it is written bare with no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modified_date)
        parcel.writeString(created_date)
        parcel.writeString(start_date)
        parcel.writeInt(frequency)
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(message)
        parcel.writeString(event)
        val recipients = recipients
        if (recipients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then size 0 and is read back as an empty list, not null. Two
            // recipients write 1, then 2, then two item records back to back.
            parcel.writeInt(recipients.size)
            for (recipient in recipients) {
                recipient.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(reply)
        val medias = medias
        if (medias == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medias.size)
            for (media in medias) {
                media.writeToParcel(parcel, flags)
            }
        }
        // Copying the var into a local lets the compiler smart-cast it after the null check, since
        // the property itself could be reassigned in between.
        val nonMembers = nonMembers
        if (nonMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nonMembers.size)
            for (nonMember in nonMembers) {
                nonMember.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero tells Android that none of the flattened content holds file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FutureGenericMessageData> {
        override fun createFromParcel(parcel: Parcel): FutureGenericMessageData {
            return FutureGenericMessageData(parcel)
        }

        override fun newArray(size: Int): Array<FutureGenericMessageData?> {
            return arrayOfNulls(size)
        }
    }
}
