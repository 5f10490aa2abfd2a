/*
 * Gathers the kins payload: own kins, next-of-kin links, kin requests, sent requests and email
 * requests; only the sent list is mutable and reassignable.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

data class KinsResult(
    @SerializedName("my_kins")
    var myKins: MyKinsData?,
    @SerializedName("next_kin_of")
    val kinsOf: List<KinOf>?= ArrayList(),
    @SerializedName("kin_requests")
    val kinRequest: List<KinRequest>?= ArrayList(),
    @SerializedName("kin_requests_sent")
    var sentKinRequest: MutableList<KinRequest>?= ArrayList(),
    @SerializedName("kin_requests_sent_email")
    val emailRequest: List<KinRequestsSentEmail>?= ArrayList()
)
