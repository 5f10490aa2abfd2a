/*
 * Pairs an action type string with the other user's integer id.
 */
package com.app.tripple.model.request

data class ProfileSendConnectionRequest(
    val action_type: String,
    val other_user_id: Int
)
