package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * The phone book's addresses and numbers, matched against members.
 */
data class SyncModel(
    @SerializedName("emails") var emails: List<String>? = null,
    @SerializedName("phone_numbers") var phoneNumbers: List<String>? = null
)
