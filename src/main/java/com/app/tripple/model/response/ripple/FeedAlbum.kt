/*
 * Maps one feed album from Gson JSON, with its name, media fields, counts and thumbnail, and makes
 * it Parcelable. The write and read methods share one positional layout. Nullable ints are stored
 * as a presence flag plus value, and strings are written directly.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeedAlbum(

    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("images")
    val images: String? = null,
    @SerializedName("is_public")
    val is_public: String? = null,
    @SerializedName("media_type")
    val media_type: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("photo_count")
    val photo_count: Int? = 0,
    @SerializedName("video_count")
    val video_count: Int? = 0,
    @SerializedName("thumbnail_url")
    val thumbnail_url: String? = ""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is the id flag and value, five strings, the photo_count flag and value, the
        // video_count flag and value, then thumbnail_url.
        if(id==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Parcel.writeString accepts null and readString returns it, so these nullable strings
        // need no presence flag.
        parcel.writeString(name)
        parcel.writeString(images)
        parcel.writeString(is_public)
        parcel.writeString(media_type)
        parcel.writeString(description)
        if(photo_count==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photo_count)
        }
        if(video_count==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(video_count)
        }
        parcel.writeString(thumbnail_url)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedAlbum> {
        override fun createFromParcel(parcel: Parcel): FeedAlbum {
            // Arguments follow constructor order, which matches the write order here. A
            // photo_count written as null (flag 0) reads back as null rather than its default 0.
            return FeedAlbum(
                if(parcel.readInt() !=0) parcel.readInt()else null,
                parcel.readString(), parcel.readString()                , parcel.readString()
                , parcel.readString(), parcel.readString()
                , if(parcel.readInt() !=0) parcel.readInt()else null,if(parcel.readInt() !=0) parcel.readInt()else null
                , parcel.readString())
        }

        override fun newArray(size: Int): Array<FeedAlbum?> {
            return arrayOfNulls(size)
        }
    }
}
