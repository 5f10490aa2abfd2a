package com.app.tripple.model.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tripple.model.request.zenlaTo.LawyerRequest
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper around the will list. Both counts are kept as Strings, defaulting to "0".
 */
data class ZenlaToResult(
    @SerializedName("remain_wills") var remainWills: String? = "0",
    @SerializedName("total_purchase_will") var totalPurchaseWill:String? = "0",
    @SerializedName("data")val list : List<ZenlaToData>?,
    @SerializedName("subscription") val subscription: WillSubscription? = null,
    @SerializedName("lawyer") val lawyer: WillLawyer? = null,
    @SerializedName("is_signed") val isSigned: Int? = 0,
    @SerializedName("is_user_signed") val isUserSigned: String? = null,
    @SerializedName("first_witness") val firstWitness: String? = null,
    @SerializedName("second_witness") val secondWitness: String? = null
) : Parcelable {
    /** The will packs bought and used, as the counter shows them. */
    @Parcelize
    data class WillSubscription(
        @SerializedName("total_number_of_wills") val totalNumberOfWills: String = "0",
        @SerializedName("used_number_of_wills") val usedNumberOfWills: String = "0"
    ) : Parcelable

    /** The will's lawyer; the final screen opens only when a profile is there. */
    @Parcelize
    data class WillLawyer(
        @SerializedName("lawyer_profile_data") val lawyerProfileData: LawyerRequest? = null
    ) : Parcelable

    override fun toString(): String =
        StringBuilder("ZenlaToResult(remainWills=").append(remainWills)
            .append(", totalPurchaseWill=").append(totalPurchaseWill)
            .append(", list=").append(list).append(')').toString()

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<ZenlaToData>().also { items ->
            repeat(parcel.readInt()) {
                items.add(ZenlaToData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readParcelable(WillSubscription::class.java.classLoader),
        parcel.readParcelable(WillLawyer::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    /**
     * Must match the constructor's order: two strings, then a list flag, the size and the items,
     * then the subscription, lawyer, signed flag and the three signatures.
     * writeString keeps null, so a null count reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remainWills)
        parcel.writeString(totalPurchaseWill)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each ZenlaToData writes its own nested lists inline, so the reader consumes them
            // in the same sequence.
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(subscription, flags)
        parcel.writeParcelable(lawyer, flags)
        parcel.writeValue(isSigned)
        parcel.writeString(isUserSigned)
        parcel.writeString(firstWitness)
        parcel.writeString(secondWitness)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenlaToResult> {
        override fun createFromParcel(parcel: Parcel): ZenlaToResult {
            return ZenlaToResult(parcel)
        }

        override fun newArray(size: Int): Array<ZenlaToResult?> {
            return arrayOfNulls(size)
        }
    }
}
