/*
 * Gson-mapped model holding an isShow flag, defaulting to true, and a script string.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class WebbyAward(
    @SerializedName("isShow")
    var isShow: Boolean = true,
    @SerializedName("script")
    var script: String? = ""
)
