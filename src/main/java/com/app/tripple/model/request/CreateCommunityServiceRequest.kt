/*
 * Carries the fields for creating a community service, which Gson writes under the snake_case keys
 * given in each SerializedName annotation.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null and has no default, and the property name is written under the JSON key
 * title.
 */
data class CreateCommunityServiceRequest(
    @SerializedName("title")
    var name: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("image")
    var image: String,

    @SerializedName("foundation_category_id")
    var foundationCategoryId: Int,

    @SerializedName("visibility")
    var visibility: String,

    @SerializedName("location")
    var location: String,

    @SerializedName("service_type")
    var serviceType : String
)
