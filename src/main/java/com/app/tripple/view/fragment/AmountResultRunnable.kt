/*
 * Returns an entered amount to whichever screen started the donation activity. When run, it puts
 * the amount in an "amount" extra with an OK result, hides the progress indicator, dismisses the
 * category bottom sheet and finishes the activity.
 */
package com.app.tripple.view.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent

class AmountResultRunnable(val amount: String, private val activity: DonationActivity, private val intentAction: Int) : Runnable {

    override fun run() {
        when (intentAction) {
            0 -> {
                val intent = Intent()
                intent.putExtra("amount", amount)
                // The result is set before finish so that the caller receives the extra.
                activity.setResult(RESULT_OK, intent)
                activity.hideProgress()
                activity.categoryBottomSheet.dismiss()
                activity.finish()
            }
            else -> {
                val intent = Intent()
                intent.putExtra("amount", amount)
                activity.setResult(RESULT_OK, intent)
                activity.hideProgress()
                activity.categoryBottomSheet.dismiss()
                activity.finish()
            }
        }


    }
}
