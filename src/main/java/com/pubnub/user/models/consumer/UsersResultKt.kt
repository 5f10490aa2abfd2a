/*
 * Converts UUID metadata results into user models. The single-item form yields null when the
 * result carries no data.
 */
@file:JvmName("UsersResultKt")

package com.pubnub.user.models.consumer

import com.pubnub.api.models.consumer.objects.uuid.PNUUIDMetadata
import com.pubnub.api.models.consumer.objects.uuid.PNUUIDMetadataArrayResult
import com.pubnub.api.models.consumer.objects.uuid.PNUUIDMetadataResult

fun PNUUIDMetadataResult.toUser(): User? = this.data?.toUser()

/**
 * Copies totalCount and the next and prev cursors unchanged, converting only the data items.
 */
fun PNUUIDMetadataArrayResult.toUsersResult() =
    UsersResult(this.data.map { it.toUser() }, this.totalCount, this.next, this.prev)
