/*
 * Holds one page of users with an optional total count and neighbouring page cursors.
 */
package com.pubnub.user.models.consumer

import com.pubnub.api.models.consumer.objects.PNPage

data class UsersResult
internal constructor(
    val data: Collection<User>,
    val totalCount: Int?,
    val next: PNPage?,
    val prev: PNPage?,
)
