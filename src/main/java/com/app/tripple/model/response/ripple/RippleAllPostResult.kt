/*
 * Holds one page of feed items plus a total, parcelled by hand. The writer stores a presence flag,
 * then the list size, then each Feed inline, then total. The reader rebuilds the list in that same
 * order, so a null list comes back null and an empty list comes back empty.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RippleAllPostResult(
    @SerializedName("feed")
    val feed: ArrayList<Feed>?,
    @SerializedName("total")
    val total: Int

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and each item
        if (feed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feed.size)
            for (feedItem in feed) {
                // Each Feed writes itself inline with no header, which is why the reader needs the
                // exact count written above.
                feedItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RippleAllPostResult> =
            object : Parcelable.Creator<RippleAllPostResult> {
                override fun createFromParcel(parcel: Parcel): RippleAllPostResult {
                    val list: ArrayList<Feed>?
                    if (parcel.readInt() == 0) {
                        list = null
                    } else {
                        val size = parcel.readInt()
                        list = ArrayList(size)
                        var i = 0
                        while (i != size) {
                            // parcelableCreator fetches Feed's creator, and each pass reads one
                            // item. A size of 3 therefore runs three reads before total is read.
                            list.add(parcelableCreator<Feed>().createFromParcel(parcel))
                            i++
                        }
                    }
                    return RippleAllPostResult(list, parcel.readInt())
                }

                override fun newArray(size: Int): Array<RippleAllPostResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
