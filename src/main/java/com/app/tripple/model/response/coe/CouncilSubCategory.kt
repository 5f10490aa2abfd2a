/*
 * Describes one council subcategory and maps snake_case JSON keys to properties; Serializable lets
 * instances go through Java object serialization.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouncilSubCategory(
        @SerializedName("id")val id:Int?=null,
        @SerializedName("sub_category_name") var name:String? =null,
        @SerializedName("is_follow") var isFollow:Int?=null,
        @SerializedName("created_by") var createdBy:Int? =null ): Serializable
