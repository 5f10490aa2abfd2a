/*
 * Receives Google Play Billing callbacks for the multi-choice cast screen and writes their results
 * onto that screen. The product-details callback stores the returned products and keeps the PDF
 * product's details and formatted price. The purchase callback reads those kept details, so it can
 * only send a confirmation after that query has succeeded. A successful purchase becomes a
 * DigitalPurchaseRequest handed to the screen's view model. An error result or a null purchase
 * list clears purchaseVerified and finishes the cast update.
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
import com.app.tripple.view.fragment.profile.mycasts.MyCastMultiChoiceDescription

class MyCastMultiChoiceBillingListener(
    val instance: MyCastMultiChoiceDescription
) :
    PurchasesUpdatedListener, ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        result: BillingResult,
        detailsList: MutableList<ProductDetails>
    ) {
        // A non-OK response only shows a toast. productList, pdfPrice and activeProductDetails
        // keep their earlier values.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            instance.productList = detailsList
            val productCount = detailsList.size
            for (i in 0 until productCount) {
                // The suffix test compares two fixed strings that differ, so only the id
                // "com.cast.pdf" matches. If several entries match, the last one wins.
                if (detailsList[i].productId == ("com.cast.pdf" + if ("client".equals("qa", ignoreCase = true)) ".qa" else "")) {
                    val productPrice =
                        detailsList[i].oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    instance.pdfPrice = productPrice
                    instance.activeProductDetails = detailsList[i]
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
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Nothing is done once purchaseVerified is already true.
            if (!instance.purchaseVerified) {
                // Only the first purchase in the list is confirmed.
                val purchase = purchases[0]

                instance.purchaseToken = purchase.purchaseToken
                val price = instance.activeProductDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                    ?: ""
                // No request is sent when no PDF details were stored, which leaves the price
                // empty, or when the price string is exactly "$0". A price of "$4.99" passes.
                if (price.isNotEmpty() && price != "$0") {
                    val androidData = AndroidData(
                        packageName = purchase.packageName,
                        productId = instance.activeProductDetails?.productId,
                        purchaseToken = purchase.purchaseToken, subscription = false
                    )
                    val castPdfConfirmationRequest =
                        DigitalPurchaseRequest(
                            price,
                            instance.purchaseToken,
                            "ANDROID",
                            androidData
                        )
                    // The request pairs the screen's requestParams with an ANDROID platform tag
                    // and the purchase's package, product id and token.
                    instance.viewModel
                        .castPdfConfirmation(
                            instance.requestParams,
                            castPdfConfirmationRequest
                        )
                }
            }
        } else {
            result.responseCode
            instance.purchaseVerified = false
            instance.finishCastUpdate()
        }
    }
}
