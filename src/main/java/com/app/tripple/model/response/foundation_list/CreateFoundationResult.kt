/*
 * Holds the id of the newly created foundation, read from the foundation_id key.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.SerializedName

data class CreateFoundationResult(
    @SerializedName("foundation_id")
    var foundationId:Int
)
