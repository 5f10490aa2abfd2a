/*
 * Wraps the list found under the JSON key subcategory.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import com.google.gson.annotations.SerializedName

data class ZenlaToCategoryResp(
    @SerializedName("subcategory")
    var subCategory: List<ZenlaToCategory>
)
