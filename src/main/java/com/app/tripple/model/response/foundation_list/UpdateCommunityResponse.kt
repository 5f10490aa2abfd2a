/*
 * Gson model holding status, statusCode, message and a CommunitiesData result. Unlike the other
 * response classes here, it is not Parcelable.
 */
package com.app.tripple.model.response.foundation_list

import com.app.tripple.model.response.communities.CommunitiesData
import com.google.gson.annotations.SerializedName

data class UpdateCommunityResponse(
    @SerializedName("status")
    var status:Boolean,

    @SerializedName("statusCode")
    var statusCode:Int,

    @SerializedName("message")
    var message:String,

    @SerializedName("result")
    var result: CommunitiesData

)
