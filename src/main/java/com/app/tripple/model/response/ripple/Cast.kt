/*
 * Holds a Gson-mapped cast entry (links, question, option, description, sponsor details) that can
 * be passed between Android components as a Parcelable. writeToParcel flattens the fields and the
 * private Parcel constructor reads them back in exactly the same order: url, then the three
 * nullable ints, then six strings. CREATOR is the entry point the platform uses to rebuild
 * instances, and it delegates to that constructor. Any field added or reordered must change in
 * both places at the same position, or every later value is read from the wrong slot.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Cast(
    @SerializedName("url")
    val url: String? = "",

    @SerializedName("cast_id")
    val cast_id: Int? = null,

    @SerializedName("cast_category_id")
    val cast_category_id: Int? = null,

    @SerializedName("answer_input_field_id")
    val answer_input_field_id: Int? = null,

    @SerializedName("img_url")
    val img_url: String? = "",

    @SerializedName("option")
    val option: String? = "",

    @SerializedName("question")
    val question: String? = "",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("sponsored_by")
    val sponsoredBy: String? = "",

    @SerializedName("sponsored_by_img")
    val sponsoredByImg: String? = ""
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        url = parcel.readString(),
        cast_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        cast_category_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        answer_input_field_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        img_url = parcel.readString(),
        option = parcel.readString(),
        question = parcel.readString(),
        description = parcel.readString(),
        sponsoredBy = parcel.readString(),
        sponsoredByImg = parcel.readString(),
    )

    /**
     * Writes each int as a 0/1 presence flag so a null survives the round trip instead of turning
     * into a number.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        val castId = cast_id
        // For example, cast_id = 5 writes 1 then 5, while null writes only 0, so the reader sees
        // the 0 and skips the value read.
        if (castId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(castId)
        }
        val castCategoryId = cast_category_id
        if (castCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(castCategoryId)
        }
        val answerInputFieldId = answer_input_field_id
        if (answerInputFieldId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answerInputFieldId)
        }
        // The strings may be null, since Parcel.writeString accepts null and readString returns it
        // again.
        parcel.writeString(img_url)
        parcel.writeString(option)
        parcel.writeString(question)
        parcel.writeString(description)
        parcel.writeString(sponsoredBy)
        parcel.writeString(sponsoredByImg)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cast> {
        override fun createFromParcel(parcel: Parcel): Cast {
            return Cast(parcel)
        }

        /**
         * Gives the platform an empty array of the requested size when it unparcels a list of
         * casts.
         */
        override fun newArray(size: Int): Array<Cast?> {
            return arrayOfNulls(size)
        }
    }
}
