/*
 * Holds the connections under the JSON key friends, plus a total count.
 */
package com.app.tripple.model.response.connection

import com.google.gson.annotations.SerializedName

data class MyConnectionResult(
    @SerializedName("friends")
    var list: MutableList<MyConnection>? = mutableListOf(),
    @SerializedName("total")
    var total : Int? = 0
)
