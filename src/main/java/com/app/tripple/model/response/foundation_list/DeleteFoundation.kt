/*
 * Maps the JSON id key onto the capitalised property Id.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.SerializedName

data class DeleteFoundation(
    @SerializedName("id")
    var Id:Int
)
