/*
 * Holds one feed item whose fields Gson fills from the JSON keys named in each SerializedName, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: id, then five strings, then
 * the photo and video counts, then the thumbnail URL.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeedRecipe(

    @SerializedName("id") val id: Int?=0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("images") val images: String? = null,
    @SerializedName("is_public") val is_public: String? =  null,
    @SerializedName("media_type") val media_type: String? =  "",
    @SerializedName("description") val description: String? =  "",
    @SerializedName("photo_count") val photo_count: Int?=0,
    @SerializedName("video_count") val video_count: Int?=0,
    @SerializedName("thumbnail_url") val thumbnail_url: String? =  ""

) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(id==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(name)
        parcel.writeString(images)
        parcel.writeString(is_public)
        parcel.writeString(media_type)
        parcel.writeString(description)
        if(photo_count==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(photo_count)
        }

        if(video_count==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(video_count)
        }


        // This is written last, so it must stay the last readString in createFromParcel; adding a
        // field means changing both methods in step.
        parcel.writeString(thumbnail_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedRecipe> = Creator()
    }

    class Creator : Parcelable.Creator<FeedRecipe> {
        override fun createFromParcel(parcel: Parcel): FeedRecipe {
            // Arguments are read in the order writeToParcel wrote them. Each nullable int reads
            // its flag first: a flag of 0 gives null with no second read, while a flag of 1
            // followed by 5 gives 5.
            return FeedRecipe(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeedRecipe?> {
            return arrayOfNulls(size)
        }
    }
}
