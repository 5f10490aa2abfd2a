/*
 * Gson fills this envelope; result carries the RelationshipList, and any field may be null when
 * absent.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class RelationshipResponse(
    @SerializedName("status") var status:Boolean?,
    @SerializedName("statusCode") var statusCode:Int?,
    @SerializedName("message") var message:String?,
    @SerializedName("result") var result:RelationshipList?
)
