// Stand-in for the PubNub SDK's PushPayloadHelper (com.pubnub:pubnub-kotlin, not served here): holds
// the FCM part of a message's push payload and builds the "pn_gcm" map that goes into a publish.
package com.pubnub.api.models.consumer.push.payload

class PushPayloadHelper {
    private var fcmPayload: FCMPayload? = null

    fun getFcmPayload(): FCMPayload? = fcmPayload

    fun setFcmPayload(fcmPayload: FCMPayload?) {
        this.fcmPayload = fcmPayload
    }

    /** The payload keyed as a publish carries it: "pn_gcm" when an FCM payload is set. */
    fun build(): Map<String, Any> {
        val payload = HashMap<String, Any>()
        fcmPayload?.let { payload["pn_gcm"] = it.toMap() }
        return payload
    }

    class FCMPayload {
        private var notification: Notification? = null
        private var data: Map<String, Any>? = null

        fun getNotification(): Notification? = notification

        fun setNotification(notification: Notification?) {
            this.notification = notification
        }

        fun getData(): Map<String, Any>? = data

        fun setData(data: Map<String, Any>?) {
            this.data = data
        }

        internal fun toMap(): Map<String, Any> {
            val map = HashMap<String, Any>()
            notification?.let { n ->
                map["notification"] = listOfNotNull(n.getTitle()?.let { "title" to it }, n.getBody()?.let { "body" to it }).toMap()
            }
            data?.let { map["data"] = HashMap(it) }
            return map
        }

        class Notification {
            private var title: String? = null
            private var body: String? = null

            fun getTitle(): String? = title

            fun setTitle(title: String?) {
                this.title = title
            }

            fun getBody(): String? = body

            fun setBody(body: String?) {
                this.body = body
            }
        }
    }
}
