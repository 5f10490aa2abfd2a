/*
 * Shows the paywall screen, where a user either picks one of three in-app packs or redeems a code,
 * and reports the resulting will counts back to the caller through the activity result. initUI
 * wires the views and subscribes to the view model's redeem and verify responses. It also opens a
 * Play Billing connection that queries the three products once setup succeeds. Purchase and
 * product-query callbacks go to PayWallBillingListener and taps go to PayWallClickListener; both
 * receive this activity and work on its internal fields. Server replies land in the two handle
 * methods, which store counts in preferences, show a dialog or toast, and finish with RESULT_OK.
 */
package com.app.tripple.view.fragment.inheritance.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.core.widget.doAfterTextChanged
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.app.tripple.R
import com.app.tripple.databinding.ActivityPayWallBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paywall.PayWallClickListener

class PayWallActivity : BaseActivity<ActivityPayWallBinding>() {
    internal lateinit var binding: ActivityPayWallBinding
    /**
     * DEFAULT_TYPE (0) means no plan is chosen, which keeps the choose-plan button styled
     * inactive. After verification, values 2 and 3 select the red and blue congratulation dialogs.
     */
    internal var planType: Int = DEFAULT_TYPE
    internal var selectedProduct: ProductDetails? = null
    /**
     * Set to true only in handleVerifyPurchaseResponse, after the server returns statusCode 200.
     */
    internal var isVerified: Boolean = false
    internal lateinit var billingClient: BillingClient
    internal var productDetailsList: MutableList<ProductDetails> = mutableListOf()

    internal val viewModel: ZenlaToViewModel by viewModel()
    /**
     * The map is built once, when the activity is constructed, from the access token stored at
     * that moment; a token saved later does not reach this map.
     */
    internal val headers = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    private val billingListener = PayWallBillingListener(this)

    /**
     * Registered only on API 33 and up in onCreate. It forwards to the onBackPressed override,
     * which never calls super, so the call does not loop back into the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun initUI(binding: ActivityPayWallBinding) {
        this.binding = binding

        binding.apply {
            cardRedeem.visibility = View.INVISIBLE
            layoutMain.visibility = View.VISIBLE
            // The initial styles mirror the current state: with no plan chosen and an empty code,
            // both buttons start inactive.
            setButtonStyle(planType != DEFAULT_TYPE, btnChoosePlan)
            setButtonStyle(isCodeEntered(), btnRedeemCode)

            // Every clickable view gets the same PayWallClickListener type and is told apart only
            // by the integer passed with it.
            imgClose.setOnClickListener(PayWallClickListener(this@PayWallActivity, 0))
            txtMayBeLater.setOnClickListener(PayWallClickListener(this@PayWallActivity, 1))
            imgCloseRedeem.setOnClickListener(PayWallClickListener(this@PayWallActivity, 2))
            cardUnlimited.setOnClickListener(PayWallClickListener(this@PayWallActivity, 3))
            cardSixWill.setOnClickListener(PayWallClickListener(this@PayWallActivity, 4))
            layoutThreeWill.setOnClickListener(PayWallClickListener(this@PayWallActivity, 5))

            // Re-styles the redeem button after every edit, including the clear done by
            // resetRedeemUi.
            edCode.doAfterTextChanged {
                setButtonStyle(isCodeEntered(), btnRedeemCode)
            }
            btnPromoCode.setOnClickListener(PayWallClickListener(this@PayWallActivity, 6))
            btnRedeemCode.setOnClickListener(PayWallClickListener(this@PayWallActivity, 7))
            btnChoosePlan.setOnClickListener(PayWallClickListener(this@PayWallActivity, 8))
        }

        // Both observers are bound to this activity's lifecycle, so responses are delivered only
        // while it is at least started.
        viewModel.getRedeemZenlaToResponse().observe(this) { handleRedeemCodeResponse(it) }
        viewModel.getVerifyZenlaToPurchaseResponse().observe(this) { handleVerifyPurchaseResponse(it) }

        // The billingListener field receives purchase updates. The library requires
        // enablePendingPurchases to be called before build.
        billingClient = BillingClient.newBuilder(this)
            .setListener(billingListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Products are queried only when setup succeeds; any other response code means no
                // product query is made.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getAllProduct()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Nothing to do; the connection is set up again on the next launch
            }
        })
    }

    private fun getAllProduct() {
        // Product ids carry a ".qa" suffix on the qa flavor
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(if ("client".equals("qa", true)) "com.un_limited_pack.qa" else "com.un_limited_pack")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(if ("client".equals("qa", true)) "com.medium_pack.qa" else "com.medium_pack")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(if ("client".equals("qa", true)) "com.starter_pack.qa" else "com.starter_pack")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            ).build()
        // Query results arrive asynchronously on a new PayWallBillingListener instance, not on the
        // billingListener field.
        billingClient.queryProductDetailsAsync(params, PayWallBillingListener(this))
    }

    private fun handleRedeemCodeResponse(response: ApiResponse<RedeemCodeResponse>) {
        // LOADING shows the progress indicator, ERROR goes to onError, and any other status just
        // hides the progress indicator.
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                // A SUCCESS status still counts as a failure unless the body's statusCode is 200.
                // Any missing count falls back to "0".
                if (response.data?.statusCode == 200) {
                    AppUtils.toastSuccess(this, response.data.message)
                    preferenceHelper.put("totalPurchaseWills", response.data.result?.remainWills ?: "0")
                    preferenceHelper.put("totalPurchaseWills", response.data.result?.totalPurchaseWill ?: "0")
                    preferenceHelper.put("FROM", true)
                    val returnIntent = Intent()
                    returnIntent.putExtra("totalPurchaseWills", response.data.result?.remainWills ?: "0")
                    returnIntent.putExtra("totalPurchaseWills", response.data.result?.totalPurchaseWill ?: "0")
                    setResult(RESULT_OK, returnIntent)
                    hideProgress()
                    finish()
                } else {
                    hideProgress()
                    // Shows the server's message when there is one, otherwise the generic
                    // invalid-code text.
                    AppUtils.toastError(this, response.data?.message ?: getString(R.string.invalid_code))
                }
            }

            ApiResponse.Status.ERROR -> onError(response.error)

            ApiResponse.Status.LOADING -> showProgress()

            else -> hideProgress()
        }
    }

    private fun handleVerifyPurchaseResponse(response: ApiResponse<RedeemCodeResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                if (response.data?.statusCode == 200) {
                    isVerified = true
                    preferenceHelper.put("totalPurchaseWills", response.data.result?.remainWills ?: "0")
                    preferenceHelper.put("totalPurchaseWills", response.data.result?.totalPurchaseWill ?: "0")
                    preferenceHelper.put("FROM", true)
                    // 9999 or more remaining wills means the unlimited pack
                    if (response.data.result?.remainWills?.toInt()!! >= 9999) {
                        openPopupForUnlimited(
                            response.data.result?.remainWills ?: "0",
                            response.data.result?.totalPurchaseWill ?: "0"
                        )
                    } else if (planType == 2) {
                        // The dialog runs PayWallVerifyPurchaseAction, which sets the result and
                        // finishes the activity.
                        DialogUtils.congratsRedDialog(this, PayWallVerifyPurchaseAction(this, response))
                    } else if (planType == 3) {
                        DialogUtils.congratsBlueDialog(this, PayWallVerifyPurchaseAction(this, response))
                    }
                } else {
                    hideProgress()
                    AppUtils.toastError(this, response.data?.message ?: getString(R.string.invalid_code))
                }
            }

            ApiResponse.Status.ERROR -> onError(response.error)

            ApiResponse.Status.LOADING -> showProgress()

            else -> hideProgress()
        }
    }

    private fun openPopupForUnlimited(remainWills: String, totalPurchaseWill: String) {
        // The result is set and the activity finished only inside the dialog's callback, so the
        // screen stays open until that callback runs.
        DialogUtils.congratsDialog(this) {
            val returnIntent = Intent()
            returnIntent.putExtra("totalPurchaseWills", remainWills)
            returnIntent.putExtra("totalPurchaseWills", totalPurchaseWill)
            setResult(RESULT_OK, returnIntent)
            hideProgress()
            finish()
        }
    }

    override fun getLayout() = R.layout.activity_pay_wall

    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        // While the redeem card is showing, back returns to the plan layout instead of leaving the
        // screen.
        if (binding.cardRedeem.isShown)
            resetRedeemUi()
        else {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "totalPurchaseWills",
                preferenceHelper.get("totalPurchaseWills") ?: 0
            )
            returnIntent.putExtra(
                "totalPurchaseWills",
                preferenceHelper.get("totalPurchaseWills") ?: "4"
            )
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered only from API 33 (T); on older versions back presses reach
        // the onBackPressed override without it.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    internal fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        // A null error is treated as code 400, so it shows its message or the
        // internal-server-error text. Example: code 401 shows the server's message, while 404
        // shows the generic something-went-wrong text.
        val responseCode = error?.code ?: 400
        when (responseCode) {
            400, 401, 500 -> {
                val errorMessage = error?.message
                    ?: getString(R.string.internal_server_error)
                AppUtils.toastError(this, errorMessage)
            }

            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    internal fun setButtonStyle(isEnabled: Boolean, button: Button) {
        if (isEnabled) {
            AppUtils.btnTextViewActiveStyle(this, button)
        } else {
            AppUtils.btnTextViewInactiveStyle(this, button)
        }
    }

    /**
     * Clearing the text fires doAfterTextChanged, which turns the redeem button back to its
     * inactive style.
     */
    internal fun resetRedeemUi() {
        binding.apply {
            edCode.setText("")
            cardRedeem.visibility = View.INVISIBLE
            layoutMain.visibility = View.VISIBLE
        }
    }

    /**
     * Because the text is trimmed, input made only of spaces counts as no code.
     */
    internal fun isCodeEntered() =
        binding.edCode.text.toString().trim().isNotEmpty()
}
