/*
 * Gson-mapped pair of a super-deed type string and an integer superDeedList value.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class AchievementData(
	@SerializedName("superDeedType")
	var superDeedType: String,

	@SerializedName("superDeedList")
	var superDeedList: Int
)
