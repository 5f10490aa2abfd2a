/*
 * Handles both Play Billing callbacks for the recipe PDF purchase, reading and writing state on
 * the fragment it was built with. The product details response stores the returned list on the
 * fragment, picks out the entry whose id matches, and saves its price and details. A later
 * purchase update reads those saved details to build a DigitalPurchaseRequest, which it passes to
 * the fragment's profileViewModel. Details must therefore arrive before a successful purchase
 * does, or the price reads as empty and no request is sent.
 */
package app.dispatch2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.app.tripple.model.request.AndroidData
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe

class RecipeBillingListener(private val recipeFragment: FragmentCreateRecipe) :
    PurchasesUpdatedListener, ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // On failure the fragment's list, price and details are left as they were, and only a
        // toast is shown.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            recipeFragment.productDetailsList = productDetailsList
            val productId: String = if ("client" == "qa") {
                "com.recipe.pdf.qa"
            } else {
                "com.recipe.pdf"
            }

            // Every product is scanned, so if several share the id, the price and details of the
            // last match win.
            var count = productDetailsList.size
            for (i in 0 until count) {
                val productDetails = productDetailsList[i]

                if (productDetails.productId == productId) {

                    // A product with no one-time offer stores an empty price.
                    val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    recipeFragment.recipePdfPrice = price
                    recipeFragment.productDetails = productDetails
                }
            }


        } else {
            AppUtils.toastError(
                recipeFragment.requireActivity(),
                "Error getting available Products to buy"
            )
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {

                // Once the purchase is marked verified, repeated callbacks do nothing, so the
                // request is not sent twice.
                if (recipeFragment.purchaseVerified) return
                // Only the first purchase in the list is used.
                val purchase = purchases[0]
                val token = purchase.purchaseToken
                recipeFragment.purchaseToken = token
                val formattedGoogleCredit =
                    recipeFragment.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                // An empty or "$0" price sends no request, but the token set above stays stored on
                // the fragment.
                if (formattedGoogleCredit.isNotEmpty() && formattedGoogleCredit != "$0") {
                    val androidData = AndroidData(
                        purchase.packageName,
                        recipeFragment.productDetails?.productId,
                        purchase.purchaseToken,
                        false
                    )
                    val request = DigitalPurchaseRequest(
                        formattedGoogleCredit,
                        recipeFragment.purchaseToken,
                        "ANDROID",
                        androidData
                    )
                    recipeFragment.profileViewModel.recipePurchase(
                        recipeFragment.params,
                        request
                    )

                }
            }
            else -> {
                // This branch covers every non-OK code and also an OK result with a null or empty
                // list. The cast needs the fragment to be attached to a RecipeListActivity.
                recipeFragment.purchaseVerified = false
                (recipeFragment.activity as RecipeListActivity).onCreateRecipe()
            }
        }


    }
}
