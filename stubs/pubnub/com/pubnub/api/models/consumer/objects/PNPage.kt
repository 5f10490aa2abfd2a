// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the cursor of the
// next or previous page of an App Context list.
package com.pubnub.api.models.consumer.objects

sealed class PNPage {
    abstract val pageHash: String

    data class PNNext(override val pageHash: String) : PNPage()

    data class PNPrev(override val pageHash: String) : PNPage()
}
