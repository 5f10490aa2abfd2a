/*
 * Holds the text fields, media lists, id lists and non-member entries of a request, and flattens
 * them into an Android Parcel and back. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. The two must change together,
 * because adding or moving a field on one side shifts every later read. Strings go through
 * writeString and readString. Each list is preceded by a 0 or 1 marker. Media items also carry
 * their own per-item marker, so null entries survive, but id and non-member items do not.
 */
package com.app.tripple.model.request

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.RecipeMedia
import com.google.gson.annotations.SerializedName

data class RecipeCreationRequest(
    val description: String,
    val is_public: String,
    val medias: List<RecipeMedia?>?=null,
    val new_medias: List<RecipeMedia?>?=null,
    val deleted_media_ids: List<Int?>?=null,
    val name: String,
    val recipient_type : String?=null,
    val recipients: List<Int?>?=null,
    val recipient_id: List<Int?>?=null,
    val album_id: String?=null,
    val recipe_id: String?=null,
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData?>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeCreationRequest> = Creator()
    }

    // Each list is read as a presence flag, then its size and items.
    class Creator : Parcelable.Creator<RecipeCreationRequest> {
        /**
         * The !! on description, is_public and name makes a parcel holding null in those slots
         * throw instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            RecipeCreationRequest(
                readString()!!,readString()!!,
                if (readInt() == 0) null else ArrayList<RecipeMedia?>().apply {
                    repeat (readInt()) {
                        // A per-item 0 restores a null entry. Otherwise the item's own creator
                        // reads its bytes from this same parcel.
                        add(if (readInt() == 0) null else RecipeMedia.CREATOR.createFromParcel(this@with))
                    }
                },
                if (readInt() == 0) null else ArrayList<RecipeMedia?>().apply {
                    repeat (readInt()) {
                        add(if (readInt() == 0) null else RecipeMedia.CREATOR.createFromParcel(this@with))
                    }
                },
                if (readInt() == 0) null else arrayListOf<Int>().apply {
                    repeat (readInt()) {
                        add(readInt())
                    }
                },
                readString()!!,readString(),
                if (readInt() == 0) null else arrayListOf<Int>().apply {
                    repeat (readInt()) {
                        add(readInt())
                    }
                },

                if (readInt() == 0) null else arrayListOf<Int>().apply {
                    repeat (readInt()) {
                        add(readInt())
                    }
                },
                readString(),readString(),
                if (readInt() == 0) null else arrayListOf<NonMembersData>().apply {
                    repeat (readInt()) {
                        add(NonMembersData.CREATOR.createFromParcel(this@with))
                    }
                },
            )
        }
        /**
         * Supplies a null-filled array so that arrays of this type can be unparcelled.
         */
        override fun newArray(size: Int) = arrayOfNulls<RecipeCreationRequest?>(size)
    }

    /**
     * Returns 0 because no file descriptors are among the parcelled contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(description)
        writeString(is_public)

        // For example, medias of [m, null] writes 1, 2, 1, then m's bytes, then 0, while a null
        // list writes only 0.
        medias?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        } ?: writeInt(0)

        new_medias?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        } ?: writeInt(0)

        deleted_media_ids?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                writeInt(it!!)
            }
        } ?: writeInt(0)

        writeString(name)
        // writeString accepts null and readString returns it as null, so the optional strings
        // round-trip unchanged.
        writeString(recipient_type)


        recipients?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                writeInt(it!!)
            }
        } ?: writeInt(0)

        recipient_id?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                writeInt(it!!)
            }
        } ?: writeInt(0)

        writeString(album_id)
        writeString(recipe_id)


        nonMembers?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                // Each item is written straight after the size, which createFromParcel relies on
                // when reading.
                it!!.writeToParcel(parcel, flags)
            }
        } ?: writeInt(0)
    }
}
