/*
 * Starts a Play Billing purchase for the PDF product. It searches the description's loaded product
 * options for the matching id and stores that product on the description. It then wraps the
 * product in billing flow params and launches the flow on the description's activity.
 */
package com.app.tripple.view.fragment.profile.mycasts

import com.android.billingclient.api.BillingFlowParams

internal class SingleChoiceBillingLaunch(
    private val description: MyCastSingleChoiceDescription,
) : () -> Unit {
    override fun invoke() {
        // If no product options have been loaded, nothing happens and no purchase screen opens.
        if (description.options.isNotEmpty()) {
            // Pick the PDF product whose id matches the build flavor
            description.options.forEach { details ->
                if (details.productId == if ("client".equals("qa", ignoreCase = true)) {
                        "com.cast.pdf.qa"
                    } else {
                        "com.cast.pdf"
                    }
                ) {
                    // productDetails is not cleared before the search. If several options match,
                    // the last one wins; if none match, productDetails keeps its earlier value.
                    description.productDetails = details
                }
            }
            // When productDetails is still null, the call ends without launching the billing flow.
            description.productDetails?.let { product ->
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .build()
                )
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                description.billingClient.launchBillingFlow(description.requireActivity(), billingFlowParams)
            }
        }
    }
}
