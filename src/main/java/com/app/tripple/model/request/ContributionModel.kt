/*
 * Gson body carrying one contribution_id, which is null unless the caller supplies it.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ContributionModel(
    @SerializedName("contribution_id")
    val contributionId: Int? = null
)
