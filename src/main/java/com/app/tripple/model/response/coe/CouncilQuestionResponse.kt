/*
 * Envelope for a council question list reply; every field defaults to null, so any key missing
 * from the JSON stays null.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouncilQuestionResponse(
    @SerializedName("status")@Expose  var status: Boolean?=null,
    @SerializedName("statusCode")@Expose  var statusCode:Int?=null,
    @SerializedName("message")@Expose  var message:String?=null,
    @SerializedName("result")@Expose  var result:CouncilQuestionResult?=null
)
