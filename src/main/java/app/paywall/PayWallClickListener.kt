/*
 * Routes every paywall button by index. Indices 0 and 1 go back, 2 resets the redeem UI, and 3 to
 * 5 store planType 1, 2 or 3 and highlight that plan's card. Index 6 shows the redeem card, and 7
 * sends the typed code to the view model. Any other index maps planType to a product id, takes the
 * matching entry from productDetailsList and launches the Play Billing flow for it.
 */
package app.paywall

import android.view.View
import com.android.billingclient.api.BillingFlowParams
import com.app.tripple.R
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.view.fragment.inheritance.payment.PayWallActivity
import java.util.Objects

class PayWallClickListener(val activity: PayWallActivity, private val index: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> activity.onBackPressed()
            1 -> activity.onBackPressed()
            2 -> activity.resetRedeemUi()
            3 -> {
                // unlimited Plan
                activity.planType = 1
                // Each plan branch gives the chosen card its selected background and clears the
                // other two with resource 0, so only one card looks selected.
                activity.binding.layoutUnlimited.setBackgroundResource(R.drawable.bg_unlimited_card_selected)
                activity.binding.layoutSixWill.setBackgroundResource(0)
                activity.binding.layoutThreeWill.setBackgroundResource(0)
                // planType was just set to a non-zero value above, so the choose button is always
                // styled as enabled here.
                val isEnable = activity.planType != 0
                activity.setButtonStyle(isEnable, activity.binding.btnChoosePlan)
            }
            4 -> {
                // medium Plan
                activity.planType = 2
                activity.binding.layoutUnlimited.setBackgroundResource(0)
                activity.binding.layoutSixWill.setBackgroundResource(R.drawable.bg_medium_card_selected)
                activity.binding.layoutThreeWill.setBackgroundResource(0)
                val isEnable = activity.planType != 0
                activity.setButtonStyle(isEnable, activity.binding.btnChoosePlan)
            }
            5 -> {
                // Starter Plan
                activity.planType = 3
                activity.binding.layoutUnlimited.setBackgroundResource(0)
                activity.binding.layoutSixWill.setBackgroundResource(0)
                activity.binding.layoutThreeWill.setBackgroundResource(R.drawable.bg_starter_card_selected)
                val isEnable = activity.planType != 0
                activity.setButtonStyle(isEnable, activity.binding.btnChoosePlan)
            }
            6 -> {
                // INVISIBLE rather than GONE keeps the main layout's space reserved while the
                // redeem card sits on top.
                activity.binding.layoutMain.visibility = View.INVISIBLE
                activity.binding.cardRedeem.visibility = View.VISIBLE
            }
            7 -> {
                // The string template turns the field's text into a plain string, so an empty
                // field is sent as an empty code.
                val redeem =
                    RedeemRequest(
                        code = "${activity.binding.edCode.text}"
                    )
                activity.viewModel.redeemZenlaTo(
                    activity.headers,
                    redeem
                )
            }
            else -> {
                // A planType of 0, or any value other than 1 to 3, matches no branch and leaves
                // selectedProduct as it was.
                when (activity.planType) {
                    1 -> {
                        // The scan has no break, so if several entries share the id, the last one
                        // in the list is selected.
                        for (productDetails in activity.productDetailsList) {
                            // The literal "client" never equals "qa", so the id compared is always
                            // the one without the .qa suffix; the same holds in the two branches
                            // below.
                            if (productDetails.productId == if ("client".equals("qa", ignoreCase = true)) "com.un_limited_pack.qa" else "com.un_limited_pack") {
                                activity.selectedProduct = productDetails
                            }
                        }
                    }
                    2 -> {
                        for (productDetails in activity.productDetailsList) {
                            if (productDetails.productId == if ("client".equals("qa", ignoreCase = true)) "com.medium_pack.qa" else "com.medium_pack") {
                                activity.selectedProduct = productDetails
                            }
                        }
                    }
                    3 -> {
                        for (productDetails in activity.productDetailsList) {
                            if (productDetails.productId == if ("client".equals("qa", ignoreCase = true)) "com.starter_pack.qa" else "com.starter_pack") {
                                activity.selectedProduct = productDetails
                            }
                        }
                    }
                }

                Objects.toString(activity.selectedProduct)
                // If nothing matched and no product was set earlier, the button does nothing.
                // Otherwise a one-item ProductDetailsParams list is built for the flow.
                if (activity.selectedProduct != null) {
                    val productDetailsParamsList =
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(activity.selectedProduct!!)
                                .build()
                        )

                    // The BillingResult that launchBillingFlow returns is not read here; the
                    // purchase outcome is delivered to the billing client's
                    // PurchasesUpdatedListener.
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    // Launch the billing flow
                    activity.billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            }
        }
    }

}
