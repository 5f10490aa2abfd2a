/*
 * Gson model of the my-council reply: a status flag, status code, message and a result that holds
 * the category list.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON stays null.
 */
data class CouncilMyCouncilResponse(

    @field:SerializedName("status")
    @field:Expose
    var status: Boolean? = null,

    @field:SerializedName("statusCode")
    @field:Expose
    var statusCode: Int? = null,

    @field:SerializedName("message")
    @field:Expose
    var message: String? = null,

    @field:SerializedName("result")
    @field:Expose
    var result: CouncilMyCouncilResult? = null,

    )
