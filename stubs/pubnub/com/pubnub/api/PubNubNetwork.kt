// Stand-in for the PubNub service (com.pubnub:pubnub-kotlin talks to it; neither can be had here):
// the in-process network that every PubNub client of this process with the same subscribeKey
// shares. It keeps each channel's message log, the message actions, the channel groups, the push
// registrations and the clients that are subscribed.
package com.pubnub.api

import com.google.gson.JsonElement
import com.pubnub.api.enums.PNPushEnvironment
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

internal object PubNubNetwork {
    private val keysets = HashMap<String, Keyset>()

    fun keyset(subscribeKey: String): Keyset = synchronized(this) {
        keysets.getOrPut(subscribeKey) { Keyset() }
    }
}

internal class StoredMessage(
    val channel: String,
    val timetoken: Long,
    val publisher: String,
    val message: JsonElement,
)

internal data class PushDevice(
    val type: PNPushType,
    val deviceId: String,
    val topic: String?,
    val environment: PNPushEnvironment?,
)

internal class Keyset {
    val logs = HashMap<String, MutableList<StoredMessage>>()
    val actions = HashMap<String, MutableList<PNMessageAction>>()
    val groups = HashMap<String, LinkedHashSet<String>>()
    val pushRegistrations = HashMap<PushDevice, LinkedHashSet<String>>()
    val clients = LinkedHashSet<PubNub>()
    private var lastTimetoken = 0L

    /** Timetokens count 100 ns steps since the epoch and never repeat within a keyset. */
    fun nextTimetoken(): Long {
        val now = System.currentTimeMillis() * 10_000
        lastTimetoken = if (now > lastTimetoken) now else lastTimetoken + 1
        return lastTimetoken
    }
}
