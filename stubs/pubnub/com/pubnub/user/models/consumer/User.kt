// Stand-in for PubNub's user model (com.pubnub user module, not served here): a user as the tree's
// com/pubnub/user copies map it from PNUUIDMetadata.
package com.pubnub.user.models.consumer

import com.pubnub.api.models.consumer.objects.uuid.PNUUIDMetadata

data class User(
    val id: String,
    val name: String?,
    val email: String?,
    val profileUrl: String?,
    val custom: Any?,
)

fun PNUUIDMetadata.toUser(): User = User(id, name, email, profileUrl, custom)
