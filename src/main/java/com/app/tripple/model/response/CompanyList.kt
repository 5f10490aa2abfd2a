package com.app.tripple.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A company listed in a marketplace category. is_sponsored is "1" for a sponsored listing.
 */
@Parcelize
data class CompanyList(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("category_name") var categoryName: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("website") var website: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("is_sponsored") var isSponsored: String? = null
) : Parcelable
