/*
 * Wraps a single password, sent under the password JSON key.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class NOKRoleRequest(
    @SerializedName("password") var password: String
)
