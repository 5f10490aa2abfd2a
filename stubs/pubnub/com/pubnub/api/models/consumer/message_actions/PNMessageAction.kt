// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): an action (type, value)
// attached to the message published at messageTimetoken; uuid and actionTimetoken are set when
// the action is stored.
package com.pubnub.api.models.consumer.message_actions

open class PNMessageAction(
    var type: String,
    var value: String,
    val messageTimetoken: Long,
) {
    var uuid: String? = null
    var actionTimetoken: Long? = null

    override fun toString(): String =
        "PNMessageAction(type=$type, value=$value, messageTimetoken=$messageTimetoken, uuid=$uuid, actionTimetoken=$actionTimetoken)"
}

class PNAddMessageActionResult(action: PNMessageAction) :
    PNMessageAction(action.type, action.value, action.messageTimetoken) {
    init {
        uuid = action.uuid
        actionTimetoken = action.actionTimetoken
    }
}

data class PNGetMessageActionsResult(val actions: List<PNMessageAction>)
