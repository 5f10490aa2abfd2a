/*
 * Holds the request fields (text, public flag, media lists, id lists, recipients and non-members)
 * and lets the object travel through an Android Parcel. writeToParcel writes each field in one
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together. Lists go through private companion helpers that write
 * and read a null marker, the size and then the elements, with AlbumMedia and NonMembersData
 * parcelling their own fields.
 */
package com.app.tripple.model.request

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class AlbumCreationRequest(
    val description: String,
    val is_public: String,
    val medias: List<AlbumMedia?>? = null,
    val new_medias: List<AlbumMedia?>? = null,
    val deleted_media_ids: List<Int>? = null,
    val name: String,
    val recipient_type: String? = null,
    val recipients: List<Int>? = null,
    val recipient_id: List<Int>? = null,
    val album_id: String? = null,
    val recipe_id: String? = null,
    @SerializedName("nonMembers") var nonMembers : List<NonMembersData>? = null
) : Parcelable {

    /**
     * Reads are positional and must mirror writeToParcel field by field; description, is_public
     * and name are non-null properties, so the !! calls expect the strings written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        readMediaList(parcel),
        readMediaList(parcel),
        readIntList(parcel),
        parcel.readString()!!,
        parcel.readString(),
        readIntList(parcel),
        readIntList(parcel),
        parcel.readString(),
        parcel.readString(),
        readNonMembersList(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(is_public)
        writeMediaList(parcel, medias, flags)
        writeMediaList(parcel, new_medias, flags)
        writeIntList(parcel, deleted_media_ids)
        parcel.writeString(name)
        parcel.writeString(recipient_type)
        writeIntList(parcel, recipients)
        writeIntList(parcel, recipient_id)
        parcel.writeString(album_id)
        parcel.writeString(recipe_id)
        // NonMembersData writes its own fields inline here, so its writer and CREATOR must agree
        // or the list read back would be misaligned.
        writeNonMembersList(parcel, nonMembers, flags)
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlbumCreationRequest> {
            override fun createFromParcel(parcel: Parcel): AlbumCreationRequest {
                return AlbumCreationRequest(parcel)
            }

            override fun newArray(size: Int): Array<AlbumCreationRequest?> {
                return arrayOfNulls(size)
            }
        }

        // Lists are written as a presence flag (0 = null, 1 = present), then the size, then the elements.
        private fun writeMediaList(parcel: Parcel, list: List<AlbumMedia?>?, flags: Int) {
            // A null list writes just the 0 marker, with no size. Example: [m, null] writes 1, 2,
            // then 1 and m's fields, then 0.
            if (list == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (media in list) {
                // Each element carries its own 0/1 marker because the list type allows null
                // entries.
                if (media == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                media.writeToParcel(parcel, flags)
            }
        }

        private fun writeIntList(parcel: Parcel, list: List<Int>?) {
            if (list == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Example: [5, 7] writes 1, 2, 5, 7, while an empty list writes 1, 0, so empty and
            // null stay distinct.
            for (value in list) {
                parcel.writeInt(value)
            }
        }

        private fun writeNonMembersList(parcel: Parcel, list: List<NonMembersData>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Elements are non-null in the type, so unlike media no per-element marker is written,
            // and readNonMembersList likewise reads none.
            for (nonMember in list) {
                nonMember.writeToParcel(parcel, flags)
            }
        }

        private fun readMediaList(parcel: Parcel): ArrayList<AlbumMedia?>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val list = ArrayList<AlbumMedia?>(size)
            for (index in 0 until size) {
                // The marker before each element decides whether to build an AlbumMedia from the
                // following fields or to add null.
                list.add(if (parcel.readInt() == 0) null else AlbumMedia.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        private fun readIntList(parcel: Parcel): ArrayList<Int>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (index in 0 until size) {
                list.add(parcel.readInt())
            }
            return list
        }

        private fun readNonMembersList(parcel: Parcel): ArrayList<NonMembersData>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val list = ArrayList<NonMembersData>(size)
            for (index in 0 until size) {
                list.add(NonMembersData.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
