/*
 * Wraps a nullable list of ExperienceInfo entries under the key experiences.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ExperienceInfoRequest(
    @SerializedName("experiences")
    var experiences: List<ExperienceInfo>?,

)
