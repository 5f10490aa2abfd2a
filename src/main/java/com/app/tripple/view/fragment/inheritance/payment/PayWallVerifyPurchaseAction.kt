/*
 * Sets the paywall's activity result from a verify-purchase response and closes it, as the
 * callback of the congratulation dialogs.
 */
package com.app.tripple.view.fragment.inheritance.payment

import android.app.Activity
import android.content.Intent
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.RedeemCodeResponse

/**
 * Implements () -> Unit so it can be passed wherever DialogUtils expects a callback, using the
 * response captured at construction.
 */
internal class PayWallVerifyPurchaseAction(
    private val activity: PayWallActivity,
    private val response: ApiResponse<RedeemCodeResponse>
) : () -> Unit {

    /**
     * Missing counts fall back to "0".
     */
    override fun invoke() {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "totalPurchaseWills",
            response.data?.result?.remainWills ?: "0"
        )
        returnIntent.putExtra(
            "totalPurchaseWills",
            response.data?.result?.totalPurchaseWill ?: "0"
        )
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.hideProgress()
        activity.finish()
    }
}
