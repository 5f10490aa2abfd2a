/*
 * Serializable request body holding one optional deactivation reason.
 */
package com.app.tripple.model.request.user

import java.io.Serializable

data class DeactivateUserRequest(
    val deactivate_reason: String?
) : Serializable
