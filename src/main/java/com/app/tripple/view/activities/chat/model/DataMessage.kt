/*
 * Holds one chat message as Gson maps it from the JSON keys named in each annotation.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class DataMessage(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("message")
        val message: String = "",
        @SerializedName("reply")
        val reply: String = "",
        @SerializedName("created_date")
        val created_date: String = "",
        @SerializedName("user_id")
        val user_id: String = "",
        @SerializedName("members")
        var members: User? = null
)
