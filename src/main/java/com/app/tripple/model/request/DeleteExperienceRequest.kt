/*
 * Request body holding one integer id; with no @SerializedName, the field serializes under its
 * property name.
 */
package com.app.tripple.model.request

data class DeleteExperienceRequest(
    val id : Int
)
