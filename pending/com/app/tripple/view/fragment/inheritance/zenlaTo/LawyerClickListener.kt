/*
 * Handles the taps on the lawyer screen of `LawyerActivity`; the integer passed in picks the
 * branch. The back and skip branches store preference flags, set a cancelled result and close the
 * activity. The save branch checks the email and then the phone number, and only when both pass
 * does it ask the view model to add or update. Any other code opens a delete confirmation dialog.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.app.Activity
import android.view.View

import com.app.tripple.R
import com.app.tripple.model.request.zenlaTo.LawyerRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity

/**
 * One instance is built per button, and `action` stays fixed for its lifetime. The codes are 0
 * back, 1 skip, 2 home, 3 save, and any other value is delete.
 */
class LawyerClickListener(private val activity: LawyerActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.run { //Back Button
                preferenceHelper.put("FROM", true)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            1 -> activity.run { //Skip Button
                // Skip returns the same `RESULT_CANCELED` as back, so the only thing that tells
                // the two apart is the extra `isLawyerSkip` flag.
                preferenceHelper.put("isLawyerSkip", true)
                preferenceHelper.put("FROM", true)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            2 -> activity.run { //Home Button
                goToHome(activity, BaseActivity.HomeScreen.Inheritance)
            }
            //Validate and save lawyer details
            3 -> activity.run {
                var isValid = false
                with(binding) {
                    // The checks run in order and show only the first error. An invalid email
                    // hides any phone problem, and `isValid` becomes true only when both checks
                    // pass.
                    if (!AppUtils.isValidEmail(etEmail.text.toString().trim())) {
                        AppUtils.toastError(activity, getString(R.string.error_invalid_email))
                    } else if (etPhoneNumber.text.toString().replace("-", "").length < 10) {
                        AppUtils.toastError(activity, getString(R.string.error_invalid_phone_number))
                    } else isValid = true
                    if (isValid) {
                        // `isDataLoaded` chooses update over add. Both requests carry the raw
                        // field text, so the email is not trimmed even though validation used the
                        // trimmed value.
                        when (isDataLoaded) {
                            true -> viewModel.updateLawyerDetails(
                                requestParams,
                                LawyerRequest(
                                    etName.text.toString(),
                                    etEmail.text.toString(),
                                    ccpStdCode.selectedCountryCode,
                                    etPhoneNumber.text.toString(),
                                    etAddress.text.toString()
                                )
                            )

                            else -> viewModel.addLawyerDetails(
                                requestParams,
                                LawyerRequest(
                                    etName.text.toString(),
                                    etEmail.text.toString(),
                                    ccpStdCode.selectedCountryCode,
                                    etPhoneNumber.text.toString(),
                                    etAddress.text.toString()
                                )
                            )
                        }
                    }
                }
            }

            else -> activity.run { //Delete lawyer
                // Reached for every action outside 0 to 3, for example 4 or -1.
                DialogUtils.genericItemDialogForString(
                    activity,
                    getString(R.string.delete_lawyer) + "?",
                    getString(R.string.are_you_sure_want_to_delete_lawyer),
                    DeleteLawyerConfirm(activity),
                    DeleteLawyerCancel,
                    getString(R.string.ok)
                )
            }
        }
    }
}
