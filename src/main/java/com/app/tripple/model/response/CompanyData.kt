/*
 * Parcelable company page that holds a total and a list of CompanyList items.
 */
package com.app.tripple.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyData(
    @SerializedName("total")
    var total: Int? = 0,
    @SerializedName("data")
    var companyList:List<CompanyList>? = ArrayList()
):Parcelable
