/*
 * One selectable reason offered when deleting an account; isSelected starts false.
 */
package com.app.tripple.model.response.profile

data class DeleteAccountReasonResponse(
    val id: Int,
    val reason: String,
    val isSelected: Boolean = false
)
