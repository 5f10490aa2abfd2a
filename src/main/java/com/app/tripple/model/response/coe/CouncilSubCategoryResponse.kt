/*
 * Gson envelope for a council subcategory reply, carrying status flag, status code, message and
 * the nested result, all nullable and null when absent.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouncilSubCategoryResponse(
    @Expose
    @SerializedName("status")
    var status: Boolean? = null,
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("result")
    var result: CouncilSubCategoryResult? = null,

    )
