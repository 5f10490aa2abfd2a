// Stand-in for the PubNub Kotlin SDK's client (com.pubnub:pubnub-kotlin, not served here), with only
// the operations the app calls. Its clients talk through PubNubNetwork, in this process: a publish
// appends to the channel's log and reaches the listeners of every client subscribed to the channel
// history, fetchMessages and messageCounts read the log;
// message actions, channel groups and push registrations are kept beside it.
package com.pubnub.api

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushEnvironment
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNBoundedPage
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAddChannelResult
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAllChannelsResult
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.history.PNMessageCountResult
import com.pubnub.api.models.consumer.message_actions.PNAddMessageActionResult
import com.pubnub.api.models.consumer.message_actions.PNGetMessageActionsResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.pubnub.api.models.consumer.push.PNPushListProvisionsResult
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult
import com.pubnub.api.models.consumer.push.PNPushRemoveChannelResult
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A chat client that works entirely within the process. Each call wraps its work in an Endpoint,
 * takes the lock of the Keyset that every client with the same subscribeKey shares, and reads or
 * changes the message logs, actions, groups and push registrations kept there. A publish or an
 * added action is posted to the listeners of each client subscribed to that channel by name,
 * including the sender. Unlike the SDK, no request reaches PubNub's service, so only clients in
 * this process see each other's messages.
 */
class PubNub(private val configuration: PNConfiguration) {

    val instanceId: String = UUID.randomUUID().toString()

    private val keyset = PubNubNetwork.keyset(configuration.subscribeKey)
    private val listeners = CopyOnWriteArrayList<SubscribeCallback>()
    private val channels = LinkedHashSet<String>()
    private val gson = Gson()

    private val userId: String
        get() = configuration.userId.value

    fun addListener(listener: SubscribeCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: SubscribeCallback) {
        listeners.remove(listener)
    }

    /**
     * Unlike the SDK's subscribe, this one takes channel names only, with no channel groups or
     * presence. It reports PNConnectedCategory at once instead of after a connection to the
     * service.
     */
    fun subscribe(channels: List<String>) {
        synchronized(keyset) {
            this.channels.addAll(channels)
            keyset.clients.add(this)
        }
        val status = PNStatus(PNStatusCategory.PNConnectedCategory, false, 200)
        post { listeners.forEach { it.status(this, status) } }
    }

    /** Leaves every channel and drops the listeners; the client receives nothing afterwards. */
    fun destroy() {
        synchronized(keyset) {
            keyset.clients.remove(this)
            channels.clear()
        }
        listeners.clear()
    }

    fun publish(channel: String, message: Any): Endpoint<PNPublishResult> = Endpoint(this) {
        if (channel.isBlank()) throw PubNubException("Channel Missing", 400)
        val stored: StoredMessage
        val receivers: List<PubNub>
        synchronized(keyset) {
            stored = StoredMessage(channel, keyset.nextTimetoken(), userId, gson.toJsonTree(message))
            keyset.logs.getOrPut(channel) { ArrayList() }.add(stored)
            receivers = subscribersOf(channel)
        }
        for (client in receivers) {
            val event = PNMessageResult(channel, null, stored.timetoken, stored.publisher, stored.message.deepCopy())
            client.post { client.listeners.forEach { it.message(client, event) } }
        }
        PNPublishResult(stored.timetoken)
    }

    /**
     * One page of a channel's log, oldest first. Going back from the newest (reverse false), start
     * is an exclusive upper bound and end an inclusive lower one; going forward from the oldest
     * (reverse true), start is an exclusive lower bound and end an inclusive upper one, so the
     * newest timetoken of a page starts the next. No caller publishes metadata, so there is none
     * to include.
     */
    fun history(
        channel: String,
        start: Long? = null,
        end: Long? = null,
        count: Int = 100,
        reverse: Boolean = false,
        includeTimetoken: Boolean = false,
        includeMeta: Boolean = false,
    ): Endpoint<PNHistoryResult> = Endpoint(this) {
        if (channel.isBlank()) throw PubNubException("Channel Missing", 400)
        val limit = count.coerceIn(1, 100)
        val page = synchronized(keyset) {
            val log = keyset.logs[channel].orEmpty()
            if (reverse) {
                log.filter { (start == null || it.timetoken > start) && (end == null || it.timetoken <= end) }
                    .take(limit)
            } else {
                log.filter { (start == null || it.timetoken < start) && (end == null || it.timetoken >= end) }
                    .takeLast(limit)
            }
        }
        PNHistoryResult(
            page.map {
                PNHistoryItemResult(it.message.deepCopy(), if (includeTimetoken) it.timetoken else null)
            },
        )
    }

    /**
     * The newest messages of each channel within page (start exclusive, end inclusive), oldest
     * first; channels without any are left out. At most 100 messages for one channel, 25 for
     * several or with actions.
     */
    fun fetchMessages(
        channels: List<String>,
        page: PNBoundedPage = PNBoundedPage(),
        includeMessageActions: Boolean = false,
    ): Endpoint<PNFetchMessagesResult> = Endpoint(this) {
        if (channels.isEmpty()) throw PubNubException("Channel Missing", 400)
        if (includeMessageActions && channels.size > 1) {
            throw PubNubException("Only one channel can be fetched with message actions", 400)
        }
        val max = if (channels.size == 1 && !includeMessageActions) 100 else 25
        val limit = (page.limit ?: max).coerceIn(1, max)
        val result = LinkedHashMap<String, List<PNFetchMessageItem>>()
        synchronized(keyset) {
            for (channel in channels) {
                val messages = keyset.logs[channel].orEmpty()
                    .filter { (page.start == null || it.timetoken < page.start) && (page.end == null || it.timetoken >= page.end) }
                    .takeLast(limit)
                if (messages.isEmpty()) continue
                result[channel] = messages.map { stored ->
                    PNFetchMessageItem(
                        stored.publisher,
                        stored.message.deepCopy(),
                        null,
                        stored.timetoken,
                        if (includeMessageActions) actionsOf(channel, stored.timetoken) else null,
                    )
                }
            }
        }
        PNFetchMessagesResult(result, null)
    }

    /**
     * For each channel, the number of its messages newer than its timetoken; one timetoken applies
     * to every channel.
     */
    fun messageCounts(channels: List<String>, channelsTimetoken: List<Long>): Endpoint<PNMessageCountResult> =
        Endpoint(this) {
            if (channels.isEmpty()) throw PubNubException("Channel Missing", 400)
            if (channelsTimetoken.size != 1 && channelsTimetoken.size != channels.size) {
                throw PubNubException("Channels and timetokens differ in number", 400)
            }
            val counts = LinkedHashMap<String, Long>()
            synchronized(keyset) {
                channels.forEachIndexed { i, channel ->
                    val since = if (channelsTimetoken.size == 1) channelsTimetoken[0] else channelsTimetoken[i]
                    counts[channel] = keyset.logs[channel].orEmpty().count { it.timetoken > since }.toLong()
                }
            }
            PNMessageCountResult(counts)
        }

    fun addMessageAction(channel: String, messageAction: PNMessageAction): Endpoint<PNAddMessageActionResult> =
        Endpoint(this) {
            if (channel.isBlank()) throw PubNubException("Channel Missing", 400)
            if (messageAction.type.isBlank() || messageAction.value.isBlank()) {
                throw PubNubException("Message action type or value missing", 400)
            }
            val stored = PNMessageAction(messageAction.type, messageAction.value, messageAction.messageTimetoken)
            val receivers: List<PubNub>
            synchronized(keyset) {
                val list = keyset.actions.getOrPut(channel) { ArrayList() }
                if (list.any {
                        it.messageTimetoken == stored.messageTimetoken && it.type == stored.type &&
                            it.value == stored.value && it.uuid == userId
                    }
                ) {
                    throw PubNubException("Action Already Added", 409)
                }
                stored.uuid = userId
                stored.actionTimetoken = keyset.nextTimetoken()
                list.add(stored)
                receivers = subscribersOf(channel)
            }
            for (client in receivers) {
                val event = PNMessageActionResult("added", copyOf(stored), channel, userId, stored.actionTimetoken)
                client.post { client.listeners.forEach { it.messageAction(client, event) } }
            }
            PNAddMessageActionResult(stored)
        }

    /** The channel's newest 100 actions, oldest first. */
    fun getMessageActions(channel: String): Endpoint<PNGetMessageActionsResult> = Endpoint(this) {
        if (channel.isBlank()) throw PubNubException("Channel Missing", 400)
        val actions = synchronized(keyset) { keyset.actions[channel].orEmpty().takeLast(100).map { copyOf(it) } }
        PNGetMessageActionsResult(actions)
    }

    fun addChannelsToChannelGroup(channels: List<String>, channelGroup: String): Endpoint<PNChannelGroupsAddChannelResult> =
        Endpoint(this) {
            if (channelGroup.isBlank()) throw PubNubException("Group Missing", 400)
            if (channels.isEmpty()) throw PubNubException("Channel Missing", 400)
            synchronized(keyset) { keyset.groups.getOrPut(channelGroup) { LinkedHashSet() }.addAll(channels) }
            PNChannelGroupsAddChannelResult()
        }

    fun listChannelsForChannelGroup(channelGroup: String): Endpoint<PNChannelGroupsAllChannelsResult> =
        Endpoint(this) {
            if (channelGroup.isBlank()) throw PubNubException("Group Missing", 400)
            PNChannelGroupsAllChannelsResult(synchronized(keyset) { keyset.groups[channelGroup]?.toList().orEmpty() })
        }

    fun addPushNotificationsOnChannels(
        pushType: PNPushType,
        channels: List<String>,
        deviceId: String,
        topic: String? = null,
        environment: PNPushEnvironment = PNPushEnvironment.DEVELOPMENT,
    ): Endpoint<PNPushAddChannelResult> = Endpoint(this) {
        if (channels.isEmpty()) throw PubNubException("Channel Missing", 400)
        val device = device(pushType, deviceId, topic, environment)
        synchronized(keyset) { keyset.pushRegistrations.getOrPut(device) { LinkedHashSet() }.addAll(channels) }
        PNPushAddChannelResult()
    }

    fun removePushNotificationsFromChannels(
        pushType: PNPushType,
        channels: List<String>,
        deviceId: String,
        topic: String? = null,
        environment: PNPushEnvironment = PNPushEnvironment.DEVELOPMENT,
    ): Endpoint<PNPushRemoveChannelResult> = Endpoint(this) {
        if (channels.isEmpty()) throw PubNubException("Channel Missing", 400)
        val device = device(pushType, deviceId, topic, environment)
        synchronized(keyset) { keyset.pushRegistrations[device]?.removeAll(channels.toSet()) }
        PNPushRemoveChannelResult()
    }

    fun removeAllPushNotificationsFromDeviceWithPushToken(
        pushType: PNPushType,
        deviceId: String,
        topic: String? = null,
        environment: PNPushEnvironment = PNPushEnvironment.DEVELOPMENT,
    ): Endpoint<PNPushRemoveAllChannelsResult> = Endpoint(this) {
        val device = device(pushType, deviceId, topic, environment)
        synchronized(keyset) { keyset.pushRegistrations.remove(device) }
        PNPushRemoveAllChannelsResult()
    }

    fun auditPushChannelProvisions(
        pushType: PNPushType,
        deviceId: String,
        topic: String? = null,
        environment: PNPushEnvironment = PNPushEnvironment.DEVELOPMENT,
    ): Endpoint<PNPushListProvisionsResult> = Endpoint(this) {
        val device = device(pushType, deviceId, topic, environment)
        PNPushListProvisionsResult(synchronized(keyset) { keyset.pushRegistrations[device]?.toList().orEmpty() })
    }

    /** Runs block on the main thread, after what is already queued there. */
    internal fun post(block: () -> Unit) {
        val looper = Looper.getMainLooper()
        // Without a main looper, the block runs at once on the caller's thread. With one,
        // callbacks always arrive on the main thread, whereas the SDK calls its listeners and
        // callbacks on its own worker threads.
        if (looper == null) block() else Handler(looper).post(block)
    }

    /** Live clients subscribed to channel. */
    private fun subscribersOf(channel: String): List<PubNub> = keyset.clients.filter { channel in it.channels }

    private fun actionsOf(channel: String, messageTimetoken: Long): Map<String, Map<String, List<PNFetchMessageItem.Action>>> =
        keyset.actions[channel].orEmpty()
            .filter { it.messageTimetoken == messageTimetoken }
            .groupBy { it.type }
            .mapValues { (_, byType) ->
                byType.groupBy { it.value }.mapValues { (_, byValue) ->
                    byValue.map { PNFetchMessageItem.Action(it.uuid!!, it.actionTimetoken!!) }
                }
            }

    private fun device(pushType: PNPushType, deviceId: String, topic: String?, environment: PNPushEnvironment): PushDevice {
        if (deviceId.isBlank()) throw PubNubException("Device ID Missing", 400)
        // Only APNS2 registrations are kept apart by topic and environment.
        return if (pushType == PNPushType.APNS2) PushDevice(pushType, deviceId, topic, environment)
        else PushDevice(pushType, deviceId, null, null)
    }

    private fun copyOf(action: PNMessageAction) =
        PNMessageAction(action.type, action.value, action.messageTimetoken).also {
            it.uuid = action.uuid
            it.actionTimetoken = action.actionTimetoken
        }
}
