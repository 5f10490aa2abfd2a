/*
 * Suggested contacts read from the data key, plus their total count.
 */
package com.app.tripple.model.response.profile

import com.app.tripple.model.response.ContactList
import com.google.gson.annotations.SerializedName

data class SuggestionAllData(
    @SerializedName("data")
    var suggestionList: List<ContactList>? = ArrayList(),
    @SerializedName("total")
    val total: Int? = 0
)
