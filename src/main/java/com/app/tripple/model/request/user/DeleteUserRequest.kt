/*
 * Serializable request pairing a delete flag, typed as a string rather than Boolean, with an
 * optional reason.
 */
package com.app.tripple.model.request.user

import java.io.Serializable

data class DeleteUserRequest(
    val is_delete: String?,
    val delete_reason: String?
) : Serializable
