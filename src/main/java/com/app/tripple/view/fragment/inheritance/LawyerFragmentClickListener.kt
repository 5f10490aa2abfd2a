/*
 * Handles clicks on the lawyer screen, with one instance per button and the actionId passed in
 * choosing the action. Each click reads the fragment's current binding, viewModel, defaultParams,
 * hasDetails and lawyerId, so these must be set before any button is tapped. Saving checks the
 * form, then adds or updates through the view model. Any actionId outside 0 to 3 opens a delete
 * confirmation.
 */
package com.app.tripple.view.fragment.inheritance

import android.view.View
import com.app.tripple.R
import com.app.tripple.databinding.ActivityAddLawyerBinding
import com.app.tripple.model.request.zenlaTo.LawyerRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment

/**
 * Keeps no state beyond the target fragment and the action code fixed when the listener is
 * attached.
 */
class LawyerFragmentClickListener(
    private val fragment: LawyerFragment,
    private val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so only actionId decides the branch, and each branch casts the
     * fragment's activity to HomeActivity.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // Go back to the inheritance home screen
            0 -> (fragment.activity as HomeActivity).goToHome(
                fragment.requireActivity(), BaseActivity.HomeScreen.Inheritance
            )

            // Open the digital will categories
            1 -> (fragment.activity as
                    HomeActivity).addCreateFragment(ZenlaToCategoryFragment())

            // Show the create post panel
            2 -> {
                (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                (fragment.activity as HomeActivity).slideDown()
                (fragment.requireActivity() as HomeActivity).binding.flCreatePost.visibility =
                    View.VISIBLE
            }

            // Validate and save the lawyer details
            3 -> {
                // Stays true only if both checks pass; because of the else-if, at most one error
                // toast appears, and an email error wins over a phone error.
                var isValid = true
                val binding: ActivityAddLawyerBinding = fragment.binding
                if (!AppUtils.isValidEmail(binding.etEmail.text.toString().trim())) {
                    isValid = false
                    AppUtils.toastError(
                        fragment.requireActivity(),
                        fragment.getString(R.string.error_invalid_email)
                    )
                } else if (binding.etPhoneNumber.text.toString().replace("-", "").length < 10) {
                    // Reached when the phone text is shorter than 10 characters after dashes are
                    // removed: "555-123-456" becomes 9 characters and fails, while "555-123-4567"
                    // becomes 10 and passes.
                    isValid = false
                    AppUtils.toastError(
                        fragment.requireActivity(),
                        fragment.getString(R.string.error_invalid_phone_number)
                    )
                }
                if (isValid) {
                    // hasDetails picks update for an existing record and add otherwise, and both
                    // calls send a request built the same way from the form.
                    if (fragment.hasDetails) {
                        // The phone text is sent as typed, dashes kept, with the country code from
                        // the picker as its own field.
                        fragment.viewModel.updateLawyerDetails(
                            fragment.defaultParams, LawyerRequest(
                                binding.etName.text.toString(),
                                binding.etEmail.text.toString(),
                                binding.ccpStdCode.selectedCountryCode,
                                binding.etPhoneNumber.text.toString(),
                                binding.etAddress.text.toString()
                            )
                        )
                    } else {
                        fragment.viewModel.addLawyerDetails(
                            fragment.defaultParams, LawyerRequest(
                                binding.etName.text.toString(),
                                binding.etEmail.text.toString(),
                                binding.ccpStdCode.selectedCountryCode,
                                binding.etPhoneNumber.text.toString(),
                                binding.etAddress.text.toString()
                            )
                        )
                    }
                }
            }

            else -> {
                // Confirming deletes by lawyerId, sending 0 when it is null, and the second
                // callback does nothing.
                DialogUtils.genericItemDialogForString(
                    fragment.requireActivity(),
                    fragment.getString(R.string.delete_lawyer) + "?",
                    fragment.getString(R.string.are_you_sure_want_to_delete_lawyer),
                    { fragment.viewModel.deleteLawyerDetails(fragment.defaultParams, fragment.lawyerId ?: 0) },
                    { },
                    fragment.getString(R.string.ok)
                )
            }
        }
    }
}
