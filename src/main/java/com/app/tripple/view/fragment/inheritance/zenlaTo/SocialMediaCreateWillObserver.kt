/*
 * Handles each state of the will-creation request. Loading shows the host's progress indicator.
 * Success logs an analytics event, hides progress and sets an OK result carrying a willCreated
 * flag, then picks how to leave the screen. Inside CreateZenlaToActivity, the isDigitalShow
 * preference chooses between a congratulation dialog with share actions and finishing the
 * activity; any other host goes back. Errors go to the fragment's onError, and any other status
 * hides progress and shows a server-error toast. The host must be a BaseActivity, or the casts
 * throw.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.base.BaseActivity

internal class SocialMediaCreateWillObserver(private val fragment: SocialMediaFragment) : Function1<ApiResponse<GenericResponse>, Unit> {
    override fun invoke(apiResponse: ApiResponse<GenericResponse>) {
        when (apiResponse.status) {
            Status.LOADING -> (fragment.activity as BaseActivity<*>).showProgress()

            Status.SUCCESS -> {
                MixPanelUtility.setNameEvent(MixPanelConstant.ADD_DIGITAL_WILL)
                (fragment.activity as BaseActivity<*>).hideProgress()
                val returnIntent = Intent()
                returnIntent.putExtra("willCreated",true)
                // The result is set before finishing or going back, so the caller receives
                // willCreated=true either way.
                fragment.requireActivity().setResult(Activity.RESULT_OK, returnIntent)

                if (fragment.activity is CreateZenlaToActivity) {
                    // Only while isDigitalShow is false is the dialog shown; once it is true, the
                    // dialog is skipped, FROM is stored and the activity closes.
                    if (!fragment.preferenceHelper.getBoolean("isDigitalShow")) {
                        (fragment.activity as CreateZenlaToActivity).createShareDataImage()
                        // The dialog hands its actions no text; the will's title is what the
                        // WhatsApp action shares.
                        val text = fragment.getString(R.string.your_digital_will)
                        DialogUtils.dialogDigitalCongrats(
                            fragment.requireActivity(),
                            fragment.preferenceHelper,
                            {
                                // Because setPackage limits the target to WhatsApp, startActivity
                                // throws ActivityNotFoundException when that app is missing, and
                                // the catch turns this into a toast.
                                try {
                                    if (!text.isEmpty()) {
                                        val whatsappIntent = Intent(Intent.ACTION_SEND)
                                        whatsappIntent.type = "text/plain"
                                        whatsappIntent.setPackage("com.whatsapp")
                                        whatsappIntent.putExtra(Intent.EXTRA_TEXT, text)
                                        fragment.requireContext().startActivity(whatsappIntent)
                                    }


                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        "Whatsapp have not been installed.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                null
                            },
                            {
                                // Shares the card that createShareDataImage filled, drawn into a
                                // JPEG.
                                (fragment.activity as CreateZenlaToActivity).saveShareImage()
                                null
                            },
                        )

                    } else {
                        fragment.preferenceHelper.put("FROM", true)
                        fragment.requireActivity().finish()
                    }
                } else {
                    // Outside CreateZenlaToActivity the screen goes back instead of finishing.
                    fragment.requireActivity().onBackPressed()
                }
            }

            // The double-bang assumes an ERROR response always carries an error; a null error here
            // would throw.
            Status.ERROR -> fragment.onError(apiResponse.error!!)
            else -> {
                (fragment.activity as BaseActivity<*>).hideProgress()
                // Reached for any status other than LOADING, SUCCESS or ERROR.
                AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.internal_server_error))
            }
        }
    }
}
