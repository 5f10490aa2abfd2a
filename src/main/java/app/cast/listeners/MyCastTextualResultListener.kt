/*
 * Receives three kinds of callbacks for the textual cast screen and writes their results onto the
 * owning MyCastTextualDescription. A returned activity result with a URL extra fills the URL field
 * and starts a rich link preview. A product-details reply stores the list and picks the PDF
 * product and its formatted price. A purchase update then uses that stored product to send a
 * purchase confirmation through the profile view model, or resets the pending flag and finishes
 * the screen.
 */
package app.cast.listeners

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.tripple.model.request.AndroidData
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.profile.mycasts.MyCastTextualDescription
import com.app.tripple.view.fragment.profile.mycasts.SearchRichPreviewCallback
import io.github.ponnamkarthik.richlinkpreview.RichPreview

/**
 * Product details should arrive before a purchase update, because onPurchasesUpdated reads
 * owner.productDetails to build the request.
 */
class MyCastTextualResultListener(val owner: MyCastTextualDescription) : ActivityResultCallback<ActivityResult>,
    PurchasesUpdatedListener, ProductDetailsResponseListener {

    override fun onActivityResult(result: ActivityResult) {

        // Only an OK result whose intent carries a "URL" extra is handled; cancelled results or
        // results without the extra change nothing.
        if (result!!.resultCode == Activity.RESULT_OK && result.data != null && result.data!!.hasExtra("URL")) {
            with(owner) {
                binding.tvUrl.setText(result.data!!.getStringExtra("URL"))
                binding.tvUrl.text.toString().trim()
                // The preview reports back to the owner through SearchRichPreviewCallback,
                // asynchronously from this call.
                val richPreview = RichPreview(SearchRichPreviewCallback(owner))
                richPreview.getPreview(result.data!!.getStringExtra("URL"))
                binding.tvUrl.visibility = View.VISIBLE
            }
        }
    }
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // Response code 0 is the billing library's OK code; any other code shows an error toast
        // and keeps the previous product list.
        if (billingResult.responseCode == 0) {
            with(owner) {
                productList = productDetailsList
                // Every matching entry overwrites the previous one, so when ids repeat the last
                // match wins.
                for (i in productDetailsList.indices) {
                    if (productDetailsList[i].productId == if ("client".equals("qa", ignoreCase = true)) {
                            "com.cast.pdf.qa"
                        } else {
                            "com.cast.pdf"
                        }) {
                        // A product with no one-time offer details stores an empty price instead
                        // of null.
                        pdfPrice = productDetailsList[i].oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                        productDetails = productDetailsList[i]
                    }
                }
            }
        } else {
            AppUtils.toastError(owner.requireActivity(), "Error getting available Products to buy")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            if (!purchases.isNullOrEmpty()) {
                // While a purchase is marked pending, a successful update sends nothing but still
                // returns early, so the flag is not reset here.
                if (!owner.isPurchasePending) {
                    // Only the first purchase in the list is confirmed; any others are ignored.
                    val purchase = purchases[0]
                    purchase.toString()
                    owner.purchaseToken = purchase.purchaseToken
                    // Confirmation is sent only when a price string exists and is not exactly
                    // "$0"; for example a price of "" or "$0" skips the request.
                    if ((owner.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                            ?: "").isNotEmpty() &&
                        (owner.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                            ?: "") != "$0"
                    ) {
                        val androidData = AndroidData(
                            purchase.packageName,
                            owner.productDetails?.productId,
                            purchase.purchaseToken,
                            false
                        )
                        val purchaseRequest = DigitalPurchaseRequest(
                            owner.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
                            owner.purchaseToken,
                            "ANDROID",
                            androidData
                        )
                        // The request carries the formatted price, the stored purchase token, the
                        // platform string and the Android data built above.
                        owner.profileViewModel.castPdfConfirmation(owner.accessParams, purchaseRequest)
                    }
                }
                // This return skips the reset below, so a non-empty successful update never
                // finishes the screen from here.
                return
            }
        } else if (billingResult.responseCode == 1) {
            // user cancelled the purchase flow
        } else {
            // any other error code
        }
        // Reached on a cancel (code 1), any other error, or an OK result with a null or empty
        // purchase list; each of these clears the pending flag and closes the screen.
        owner.isPurchasePending = false
        owner.finishWithCastUpdate()

    }
}
