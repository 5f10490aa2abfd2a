/*
 * Groups Ripple records under one deedType label, as Gson parses them from JSON.
 */
package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RippleDeedsList(
    @SerializedName("deedType")
    val deedType: String,
    @SerializedName("deedList")
    var deedList: List<Ripple>? = null
):Serializable
