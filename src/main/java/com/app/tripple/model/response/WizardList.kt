/*
 * Gson model pairing a name with a navigate value, both nullable strings.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class WizardList(
    @SerializedName("name")
    var name: String? = "",

    @SerializedName("navigate")
    var navigate: String? = "",
)
