/*
 * Completion callback for adding a channel to a channel group; it turns the status error flag into
 * a string and stores nothing.
 */
package com.app.tripple.view.activities.chat

import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAddChannelResult

internal object AddChannelToCGroup1 : (PNChannelGroupsAddChannelResult?, PNStatus) -> Unit {

    override fun invoke(result: PNChannelGroupsAddChannelResult?, status: PNStatus) {
        status.error.toString()

    }

}
