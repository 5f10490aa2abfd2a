/*
 * Receives Google Play Billing callbacks for the single-choice cast screen and writes their
 * results onto that screen. The product-details callback stores the product list as options and
 * the PDF product's formatted price as pdfMessage. The purchase callback instead reads price and
 * product id from the screen's productDetails, which this listener never assigns. It sends a
 * DigitalPurchaseRequest to the view model when that price is usable. An error result or a null or
 * empty purchase list clears purchaseInProgress and finishes the cast update.
 */
package app.cast.listeners

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.tripple.model.request.AndroidData
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.profile.mycasts.MyCastSingleChoiceDescription

class MyCastSingleChoiceBillingListener(val instance: MyCastSingleChoiceDescription) :
    ProductDetailsResponseListener, PurchasesUpdatedListener {
    override fun onProductDetailsResponse(
        result: BillingResult,
        detailsList: MutableList<ProductDetails>
    ) {
        // A non-OK response only shows a toast. options and pdfMessage keep their earlier values.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            instance.options = detailsList
            val productCount = detailsList.size
            for (i in 0 until productCount) {
                // The two fixed strings in the suffix test differ, so the matched id is
                // "com.cast.pdf". With several matches, the last price is kept.
                if (detailsList[i].productId == ("com.cast.pdf" + if ("client".equals("qa", ignoreCase = true)) ".qa" else "")) {
                    val productPrice =
                        detailsList[i].oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    instance.pdfMessage = productPrice
                    detailsList[i].oneTimePurchaseOfferDetails?.formattedPrice

                }
            }
        } else {
            AppUtils.toastError(
                instance.requireActivity(),
                "Error getting available Products to buy"
            )
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases!=null && purchases.isNotEmpty()) {
            // Confirmation only starts while purchaseInProgress is false, and only the first
            // purchase is used.
            if (!instance.purchaseInProgress) {
                val purchase = purchases[0]

                instance.purchaseToken = purchase.purchaseToken
                val price = instance.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                    ?: ""
                // An empty price, from missing productDetails or no one-time offer, skips the
                // request. So does a price of exactly "$0".
                if (price.isNotEmpty() && price != "$0") {
                    val androidData = AndroidData(
                        packageName = purchase.packageName,
                        productId = instance.productDetails?.productId,
                        purchaseToken = purchase.purchaseToken,
                        subscription = false
                    )
                    val castPdfConfirmationRequest = DigitalPurchaseRequest(
                            price,
                            instance.purchaseToken,
                            "ANDROID",
                            androidData
                        )
                    // requestParams is passed from the screen unchanged, alongside the request
                    // built above.
                    instance.viewModel
                        .castPdfConfirmation(instance.requestParams, castPdfConfirmationRequest)
                }
            }
        } else {
            result.responseCode
            instance.purchaseInProgress = false
            instance.finishCastUpdate()
        }
    }
}
