/*
 * Runs one closing step on an activity, chosen by an integer action code, as a Runnable. Codes 0
 * to 4 end a specific screen, some with a result, and every other code runs the splash routing.
 * That routing checks the stored account-verified flag and takes a target type and item id from
 * the launch link's query or from the extras. It stores them on the splash activity, then starts
 * biometric authentication or opens the target, home or onboarding.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.OnBoardActivity

/**
 * The code must match the activity's type, since each branch casts to one specific activity class
 * and the cast fails otherwise.
 */
class ActivityActionRunnable(private val activity: BaseActivity<*>, private val action : Int) : Runnable {

    override fun run() {
        when(action){
            0 -> (activity as FulFillWishesActivity).apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
            1 -> (activity as AlbumActivity).apply {
                finish()
            }
            2 -> (activity as CreateFoundationActivity).apply {
                finish()
            }
            3 -> (activity as CreateFundraiserActivity).apply {
                finish()
            }
            4 -> (activity as NewWishDetailActivity).apply {
                // Puts isWishMarkFulfilled=1 and the stored position into the result intent before
                // finishing, so the caller receives both under RESULT_OK.
                resultIntent.putExtra("isWishMarkFulfilled", 1)
                resultIntent.putExtra("POSITION", position)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            else -> (activity as SplashActivity).apply SplashActivity@{

                val preferenceHelper = preferenceHelper
                if (preferenceHelper != null && preferenceHelper.getBoolean("account_verified")) {
                    if (intent != null && intent.extras != null) {
                        // Runs only when the launch intent carries a data URI; with no URI the
                        // code falls through to the plain home or authentication path below.
                        intent.data?.apply {

                            // An empty name set becomes null, so both cases take the extras
                            // branch. Example: a link ending in ?type=abc&id=42 gives type "abc"
                            // and id 42; other parameters are ignored, a missing id stays 0, and
                            // the id value must be digits since toInt() is applied.
                            val queryParams = queryParameterNames?.takeUnless { it.isEmpty() }
                            if (!queryParams.isNullOrEmpty()) {
                                var type = ""
                                var id = 0
                                for (name in queryParams) {
                                    when (name) {
                                        "type" -> {
                                            type = getQueryParameter(name) ?: ""
                                        }
                                        "id" -> {
                                            id = getQueryParameter(name)?.toInt() ?: 0
                                        }
                                        else -> {}
                                    }
                                }
                                targetType = type
                                itemId = id
                            } else {
                                if (intent != null && intent.extras != null && intent.data != null) {
                                    // Blank or missing extras give an empty type and id 0; data_id
                                    // is read as a string and must hold digits.
                                    targetType = if (intent.extras?.getString("type")
                                            .isNullOrBlank()
                                    ) "" else intent.extras?.getString(
                                        "type"
                                    ) ?: ""
                                    itemId =
                                        if (intent.extras?.getString("data_id")
                                                .isNullOrBlank()
                                        ) 0 else intent.extras?.getString(
                                            "data_id"
                                        )
                                            ?.toInt() ?: 0
                                } else {
                                    startActivity(Intent(this@SplashActivity, OnBoardActivity::class.java))
                                    finish()
                                    return
                                }
                            }
                            if (preferenceHelper.getBoolean("biometric_enable")) {
                                startAuthentication()
                            } else {
                                goActivity(itemId, targetType ?: "")
                            }
                            // Returns from run, not just from the apply block, because apply is
                            // inline; this skips the reset and home navigation below.
                            return
                        }
                    }
                    // Clears any earlier target, so authentication or home starts with no pending
                    // item.
                    targetType = ""
                    itemId = 0
                    if (preferenceHelper.getBoolean("biometric_enable")) {
                        startAuthentication()
                    } else {
                        AppUtils.openHomeActivity(
                            this@SplashActivity,
                            HomeActivity(),
                            true
                        )
                    }
                } else {
                    // Without a helper or a verified account, the target is cleared and onboarding
                    // replaces the splash screen.
                    targetType = ""
                    itemId = 0
                    startActivity(Intent(this@SplashActivity, OnBoardActivity::class.java))
                    finish()
                }
            }
        }
    }
}
