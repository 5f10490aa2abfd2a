/*
 * Lists achievements read from the JSON deeds key, defaulting to an empty list.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class SuperDeedData(
    @SerializedName("deeds")
    var achievementData: List<AchievementData>? = ArrayList(),
)
