/*
 * Holds the result part of a contact sync reply, a count and the contact list, and parcels them as
 * the total's presence flag and value, then the list.
 */
package com.app.tripple.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SyncContactResult(

	@field:SerializedName("total")
	var total: Int? = 0,

	@field:SerializedName("data")
	var contactList: List<ContactList>

):Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SyncContactResult> {

			override fun createFromParcel(parcel: android.os.Parcel): SyncContactResult {
				return SyncContactResult(

					total = when (parcel.readInt()) {
						// A null total was written as a single 0, while 5 arrives as 1 then 5.
						0 -> null
						else -> parcel.readInt()
					},
					contactList = List(
						size = parcel.readInt(),
						init = { ContactList.CREATOR.createFromParcel(parcel) }
					)
				)
			}

			override fun newArray(size: Int): Array<SyncContactResult?> = arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		// Presence flag first, then the value itself
		parcel.writeInt(
			total?.let { value -> value.also { parcel.writeInt(1) } } ?: 0
		)
		// The size goes first so createFromParcel knows how many elements List(size) must read
		// back.
		parcel.writeInt(contactList.size)
		for (element in contactList) {
			element.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
