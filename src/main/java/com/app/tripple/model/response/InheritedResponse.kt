/*
 * Parcelable bundle of category, subcategory and user names, a PeopleResponse and optional ids;
 * only id carries a Gson key name.
 */
package com.app.tripple.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class InheritedResponse(
	var catName: String? = null, var displaySubcategoryName: String? = null, var userName: String,
	var peopleResponse: PeopleResponse, @SerializedName("id") val id: Int? = null, val willId: Int? = null
) : Parcelable
