/*
 * Starts the in-app purchase flow for one product chosen from the owner's loaded product list,
 * storing that choice on the owner before launching.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.android.billingclient.api.BillingFlowParams

class LaunchBillingFlowAction(
    private val owner: MyCastMultiChoiceDescription
) : () -> Unit {
    override fun invoke() {
        // With an empty product list nothing is chosen and no purchase screen opens.
        if (owner.productList.isNotEmpty()) {
            for (productDetails in owner.productList) {
                // QA flavor buys the QA product
                val productId = if ("client".equals("qa", ignoreCase = true)) {
                    "com.cast.pdf.qa"
                } else {
                    "com.cast.pdf"
                }
                // A later match overwrites an earlier one, so the last product in the list with
                // this id is the one kept.
                if (productDetails.productId == productId) {
                    owner.activeProductDetails = productDetails
                }
            }
            // Launches only when a product is stored; the flow gets a single-item list holding
            // that product and runs on the owner's activity.
            if (owner.activeProductDetails != null) {
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(owner.activeProductDetails!!)
                        .build()
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                owner.billingClient.launchBillingFlow(owner.requireActivity(), billingFlowParams)
            }
        }
    }
}
