/*
 * Wraps the JSON wizards list, empty by default yet nullable.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class WizardData(
    @SerializedName("wizards")
    var wizards: List<WizardList>? = arrayListOf()
)
