/*
 * Top-level envelope of the donation list reply: status, statusCode and message describe the call,
 * and result carries the entries; each field stays null when absent.
 */
package com.app.tripple.model.response.donation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommunityDonationListResponse(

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
	var result: CommunityDonationListResult? = null
)
