/*
 * Suspends until the billing client consumes the purchase described by consumeParams, ignoring the
 * returned result.
 */
package com.app.tripple.view.fragment.inheritance.payment

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase

suspend fun PayWallActivity.consumePayWallPurchase(consumeParams: ConsumeParams) {
    billingClient.consumePurchase(consumeParams)
}
