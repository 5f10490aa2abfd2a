/*
 * Wraps the decoded donation entries together with total, a count read from the reply rather than
 * computed from the list.
 */
package com.app.tripple.model.response.donation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommunityDonationListResult(

	@Expose
	@SerializedName("data")
	var data: List<CommunityDonationListData>? = null,

	@Expose
	@SerializedName("total")
	var total: Int? = null
)
