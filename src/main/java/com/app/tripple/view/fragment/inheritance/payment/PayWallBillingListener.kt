/*
 * Receives Google Play Billing callbacks for the paywall screen and writes their results back into
 * the owning PayWallActivity. A product details response stores the whole list on the activity and
 * fills three price labels, one per pack id. A successful purchase update takes the first
 * purchase. If the selected product has a price, it sends a verification request through the
 * activity's view model, then launches consumption in the activity's lifecycle scope.
 * Cancellations and errors clear the activity's isVerified flag and show a toast. The price is
 * read from the activity's selectedProduct, so that must be set before the purchase result
 * arrives.
 */
package com.app.tripple.view.fragment.inheritance.payment

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.tripple.R
import com.app.tripple.model.request.AndroidData
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.utility.AppUtils
import kotlinx.coroutines.launch

class PayWallBillingListener(
    private val payWallActivity: PayWallActivity
) : PurchasesUpdatedListener, ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // set plans
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The whole list is stored on the activity whether or not any of the ids below match.
            payWallActivity.productDetailsList = productDetailsList

            for (i in 0 until productDetailsList.size) {
                // The condition compares two fixed, different strings ignoring case, so it is
                // false and the id without the .qa suffix is the one matched here and in the two
                // checks below. A product with no one-time offer shows an empty label.
                if (productDetailsList[i].productId == (if ("client".equals("qa", true)) "com.un_limited_pack.qa" else "com.un_limited_pack")
                ) {
                    payWallActivity.binding.txtAmount.text =
                        productDetailsList[i].oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                }
                if (productDetailsList[i].productId == (if ("client".equals("qa", true)) "com.medium_pack.qa" else "com.medium_pack")
                )
                    payWallActivity.binding.txtAmountSix.text =
                        productDetailsList[i].oneTimePurchaseOfferDetails?.formattedPrice
                        ?: ""
                if (productDetailsList[i].productId == (if ("client".equals("qa", true)) "com.starter_pack.qa" else "com.starter_pack")
                )
                    payWallActivity.binding.txtAmountThree.text =
                        productDetailsList[i].oneTimePurchaseOfferDetails?.formattedPrice
                        ?: ""
            }
        } else {
            // Any non-OK response ends here, and the price labels keep whatever text they had
            // before.
            AppUtils.toastError(payWallActivity, "Error getting available Products to buy")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A successful result that carries no purchases is treated the same as an error.
                if (purchases.isNullOrEmpty()) {
                    // no purchase delivered with a successful result
                    payWallActivity.isVerified = false
                    AppUtils.toastError(
                        payWallActivity,
                        payWallActivity.getString(R.string.something_went_wrong)
                    )
                } else if (!payWallActivity.isVerified) {
                    // verify purchase and consume it
                    val purchase = purchases[0]
                    val signature = purchase.toString()
                    val token = purchase.purchaseToken
                    // The price comes from the product the activity had selected, not from the
                    // purchase, and is empty if nothing was selected or it has no one-time offer.
                    val price =
                        payWallActivity.selectedProduct?.oneTimePurchaseOfferDetails?.formattedPrice
                            ?: ""
                    // Verification is sent only for a non-empty price that is not the literal
                    // formatted text "$0"; for example "$4.99" is sent, while "" and "$0" are not.
                    if (price.isNotEmpty() && price != "$0") {
                        val data = AndroidData(
                            purchase.packageName,
                            payWallActivity.selectedProduct?.productId,
                            purchase.purchaseToken,
                            false
                        )
                        val request = DigitalPurchaseRequest(price, token, "ANDROID", data)
                        payWallActivity.viewModel.verifyZenlaToPurchase(
                            payWallActivity.headers,
                            request
                        )
                    }
                    // Consumption is built and launched whether or not the verification request
                    // above was sent.
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()

                    // The consume call runs in a coroutine tied to the activity's lifecycle, so it
                    // is cancelled if the activity is destroyed first.
                    payWallActivity.lifecycleScope.launch {
                        payWallActivity.consumePayWallPurchase(consumeParams)
                    }

                }
            }

            // Clearing isVerified lets the next successful purchase result pass the verification
            // branch again.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                payWallActivity.isVerified = false
                AppUtils.toastError(payWallActivity, payWallActivity.getString(R.string.cancelled))
            }

            else -> {
                // Handle any other error codes.
                payWallActivity.isVerified = false
                AppUtils.toastError(
                    payWallActivity,
                    payWallActivity.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
