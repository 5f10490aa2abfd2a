/*
 * Pairs a community service id with an is_add flag typed as a nullable string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CommunitiesBookmarkRequest(@SerializedName("community_service_id") var communityServiceId: Int?,
                                      @SerializedName("is_add") var isAdd: String?)
