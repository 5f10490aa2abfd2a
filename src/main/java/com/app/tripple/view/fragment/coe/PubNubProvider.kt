package com.app.tripple.view.fragment.coe

import com.app.tripple.TrippleApplication
import com.pubnub.api.PubNub

internal object PubNubProvider : () -> PubNub {
    /**
     * Reads the application's pubNub property on every call and does not cache it.
     */
    override fun invoke(): PubNub = TrippleApplication.instance.pubNub
}
