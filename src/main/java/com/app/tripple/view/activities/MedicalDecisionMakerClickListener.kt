/*
 * Handles clicks on the medical decision-maker screen, with clickCase choosing the button. Case 0
 * validates the typed email and its confirmation, then saves a SearchUserDetails built from the
 * name and email through AppUtils.storeMdmUserDetail and closes with RESULT_OK. Any other case
 * goes through the screen's back handling.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.inheritance.BottomSheetMdmSelectionFragment

class MedicalDecisionMakerClickListener(private val medicalDecisionMaker: MedicalDecisionMaker, private val clickCase: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickCase) {
            0 -> {
                // Checks run in order and stop at the first failure, so an invalid email reports
                // only that error even if the confirmation also differs.
                when {
                    !AppUtils.isValidEmail(medicalDecisionMaker.viewBinding?.edUserEmailId?.text.toString()) -> {
                        AppUtils.toastError(medicalDecisionMaker, medicalDecisionMaker.getString(R.string.invalid_email))
                    }

                    medicalDecisionMaker.viewBinding?.edUserEmailId?.text.toString() != medicalDecisionMaker.viewBinding?.edUserConfirmEmail?.text.toString() -> {
                        AppUtils.toastError(
                            medicalDecisionMaker,
                            medicalDecisionMaker.getString(R.string.email_confirm_mail_not_matched)
                        )
                    }

                    else -> {
                        val fullName = medicalDecisionMaker.viewBinding?.edUserName?.text.toString()
                        val email = medicalDecisionMaker.viewBinding?.edUserEmailId?.text.toString()
                        // Only email and full name come from the form; the ID and the numeric
                        // fields are fixed at zero and the rest are empty or null.
                        val searchUserDetails = SearchUserDetails(0, email, null, fullName, "", 0, 0, 0, 0)
                        // The details are stored before RESULT_OK is set and the screen finishes,
                        // so the caller can read them.
                        // Stored under the role of the decision-maker sheet that was last opened,
                        // as the sheet's own add-contact result does.
                        val mdmType = BottomSheetMdmSelectionFragment.mdmType
                        AppUtils.storeMdmUserDetail(
                            searchUserDetails, medicalDecisionMaker.preferenceHelper,
                            if (mdmType == 1) "primary" else "secondary", mdmType
                        )
                        medicalDecisionMaker.setResult(Activity.RESULT_OK)
                        medicalDecisionMaker.finish()
                    }
                }
            }

            else -> {
                // Nothing is stored on this path; the screen is left through the normal back
                // handling without setting a result here.
                medicalDecisionMaker.onBackPressed()
            }
        }
    }

}
