/*
 * Envelope for a subcategory detail reply, with status, code, message and result.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor.
 */
data class CouncilSubCategoryDetailResponse( @SerializedName("status")@Expose var status: Boolean?=null,
                                           @SerializedName("statusCode")@Expose var statusCode:Int?=null,
                                           @SerializedName("message")@Expose var message:String?=null,
                                           @SerializedName("result")@Expose var result:CouncilSubCategoryDetailResult?=null
)
