/*
 * Gson target for a page of charities under data, with the count under total.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import com.google.gson.annotations.SerializedName

data class DigitalCharity(
        @SerializedName("data")
        var digitalCharityList: List<DigitalCharityList>? = null,
        @SerializedName("total")
        var total: Int)
