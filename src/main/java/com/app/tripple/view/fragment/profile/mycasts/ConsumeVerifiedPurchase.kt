/*
 * Consumes a purchase through the billing client held by either description screen, suspending
 * until the library's consume call returns; both overloads do the same work.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase

internal suspend fun consumeVerifiedPurchase(
    owner: MyCastMultiChoiceDescription,
    consumeParams: ConsumeParams
) {
    owner.billingClient.consumePurchase(consumeParams)
}

internal suspend fun consumeVerifiedPurchase(
    description: MyCastSingleChoiceDescription,
    params: ConsumeParams,
) {
    description.billingClient.consumePurchase(params)
}
