package com.app.tripple.view.fragment.profile.mycasts

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase

/**
 * Suspends, so it must run in a coroutine; it returns once consumePurchase completes.
 */
internal suspend fun consumeVerifiedPurchase(
    owner: MyCastMultiChoiceDescription,
    consumeParams: ConsumeParams
) {
    owner.billingClient.consumePurchase(consumeParams)
}
