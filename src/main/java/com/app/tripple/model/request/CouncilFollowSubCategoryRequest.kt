/*
 * Gson body to follow or unfollow a subcategory; isFollow is sent under the key is_add.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilFollowSubCategoryRequest(
    @SerializedName("subcategory_id")
    val id: Int?,

    @SerializedName("is_add")
    val isFollow: String?
)
