/*
 * Groups the kin request lists and account metadata returned as the result of a next-of-kin
 * response.
 */
package com.app.tripple.model.response.profile

import com.app.tripple.model.response.kins.KinOf
import com.app.tripple.model.response.kins.KinRequest
import com.app.tripple.model.response.kins.KinRequestsSentEmail

/**
 * The four list fields default to empty lists but stay nullable, while my_kins has no default.
 */
data class MyKinsData(
    val kin_requests: List<KinRequest>? = arrayListOf(),
    val kin_requests_sent: List<KinRequest>? = arrayListOf(),
    val kin_requests_sent_email: List<KinRequestsSentEmail>? = arrayListOf(),
    val my_kins: MyKins,
    val next_kin_of: List<KinOf>? = arrayListOf(),
    val adsOccurence: Int,
    val channel_format: String,
    val registration_date: String
)
