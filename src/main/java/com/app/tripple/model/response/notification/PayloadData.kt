/*
 * Notification payload that Gson can fill from JSON and Android can pass through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the private constructor reads them back in
 * exactly that order, so the two must change together. The nested zenlaToCategory is handled by
 * calling ZenlaToCategoryModel's own writeToParcel and CREATOR.
 */
package com.app.tripple.model.response.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayloadData(val data_id: Int? = 0, val message: String? = "", val recipient_id: List<Int>? = null, val sender: Int? = 0, val title: String? = "", val type: String? = "",val question_title: String? = "",val url: String? = "",
@SerializedName("zenlaToCategory")
val zenlaToCategory: ZenlaToCategoryModel? = ZenlaToCategoryModel()):
    Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(source: Parcel) : this(
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readInt().let {
            if (it == 0) {
                null
            } else {
                // The list is stored as its size and then each element, so [4, 9] is written as 1,
                // 2, 4, 9 counting the presence flag.
                val size = source.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) {
                        add(source.readInt())
                    }
                }
            }
        },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),

        source.readInt().let {
            // The nested model is read from the current parcel position, matching the call in
            // writeToParcel.
            if (it == 0) null else ZenlaToCategoryModel.CREATOR.createFromParcel(source)
        }
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which the Parcelable framework requires to
        // rebuild instances.
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadData> = object : Parcelable.Creator<PayloadData> {
            override fun createFromParcel(source: Parcel): PayloadData =
                PayloadData(source)

            override fun newArray(size: Int): Array<PayloadData?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    if (data_id == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(data_id)
    }
    writeString(message)
    if (recipient_id == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(recipient_id.size)
        recipient_id.forEach {
            writeInt(it)
        }
    }
    if (sender == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(sender)
    }
    writeString(title)
    writeString(type)
    writeString(question_title)
    writeString(url)

    // A null category writes only the flag 0, so the constructor reads no nested model.
    if (zenlaToCategory == null) writeInt(0) else {
        writeInt(1)
        zenlaToCategory.writeToParcel(dest, flags)
    }
}
}
