/*
 * Carries the current and new passwords under the snake_case keys in their SerializedName
 * annotations.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(@SerializedName("current_password") var currentPassword: String?,
                                 @SerializedName("new_password") var newPassword: String?)
