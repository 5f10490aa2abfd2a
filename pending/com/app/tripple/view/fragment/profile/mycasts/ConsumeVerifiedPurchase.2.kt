package com.app.tripple.view.fragment.profile.mycasts

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase

internal suspend fun consumeVerifiedPurchase(
    description: MyCastSingleChoiceDescription,
    params: ConsumeParams,
) {
    // Suspends until the consume call returns; the returned result is not used.
    description.billingClient.consumePurchase(params)
}
