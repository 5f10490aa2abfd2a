/*
 * Carries the reply to a contact sync, filled from JSON by Gson through the SerializedName keys,
 * and lets it travel in an Android Parcel. writeToParcel writes status, statusCode, message and
 * result in that order, each nullable one after a presence int, and CREATOR reads them back in
 * that same order.
 */
package com.app.tripple.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SyncContactResponse(

	@field:SerializedName("status")
	var status: Boolean? = false,

	@field:SerializedName("statusCode")
	var statusCode: Int? = 401,

	@field:SerializedName("message")
	var message: String? = "",

	@field:SerializedName("result")
	var result: SyncContactResult?

):Parcelable {

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SyncContactResponse> {

			override fun createFromParcel(parcel: android.os.Parcel): SyncContactResponse {
				return SyncContactResponse(

					status = when (parcel.readInt()) {
						// Presence 0 means null with no value after it; otherwise the next int,
						// written as 1 or 0, becomes true or false.
						0 -> null
						else -> parcel.readInt() != 0
					},
					statusCode = when (parcel.readInt()) {
						0 -> null
						else -> parcel.readInt()
					},
					message = parcel.readString(),
					result = when (parcel.readInt()) {
						0 -> null
						else -> {
							// Reads the nested result from the same parcel position, right after
							// its flag.
							SyncContactResult.CREATOR.createFromParcel(parcel)
						}
					}
				)
			}

			override fun newArray(size: Int): Array<SyncContactResponse?> = arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		when (status) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				parcel.writeInt(if (status!!) 1 else 0)
			}
		}
		when (statusCode) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				parcel.writeInt(statusCode!!)
			}
		}
		parcel.writeString(message)
		when (result) {
			null -> parcel.writeInt(0)
			else -> {
				parcel.writeInt(1)
				result!!.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}
}
