/*
 * Handles clicks on the next-of-kin detail entry screen, with behaviour chosen by the action code
 * given at construction. Code 0 checks the name, the email and its confirmation in turn, then
 * submits an add request through the fragment's view model. Code 1 goes back. Any other code
 * requests the contacts read permission through Dexter.
 */
package app.nextofkin.listeners

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.AddNextOfKinRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.nextofkin.EnterDetailsFragment
import com.app.tripple.view.fragment.nextofkin.ContactPermissionListener
import com.karumi.dexter.Dexter

class EnterDetailsClickListener(val fragment:EnterDetailsFragment,val action:Int):View.OnClickListener{

    override fun onClick(view: View?) {
        when(action) {
            0->{
                var isValidate = true

                // Only the first failing field gets an inline error and no toast is shown. An
                // empty name stops the email checks from running.
                if (fragment.viewBinding.editTextName.text.toString().trim().isEmpty()) {
                        fragment.viewBinding.editTextName.error = fragment.getString(R.string.enter_name)
                        isValidate = false
                } else if (!AppUtils.isValidEmail(fragment.viewBinding.editTextEmail.text.toString().trim())) {
                        fragment.viewBinding.editTextEmail.error = fragment.getString(R.string.invalid_email)
                        isValidate = false
                }else if (fragment.viewBinding.editTextEmail.text.toString() != fragment.viewBinding.editTextConfirmEmail.text.toString()) {

                    fragment.viewBinding.editTextConfirmEmail.error = fragment.getString(R.string.email_confirm_mail_not_matched)
                    isValidate = false

                } else if (isValidate) {

                    // The first request argument is null, and the primary flag is sent as the
                    // string "1" or "0". isPrimary must be set before the click, since !! throws
                    // on null.
                    fragment.viewModel.addNextOfKin(fragment.requestParams,
                        AddNextOfKinRequest(null,
                            fragment.viewBinding.editTextEmail.text.toString(),
                            fragment.viewBinding.editTextName.text.toString(),
                          if(fragment.isPrimary!!) "1" else "0")
                    )
                }
            }
            1-> {
                fragment.activity?.onBackPressed()
            }
            else->{
                Dexter.withContext(fragment.requireActivity())
                    .withPermissions("android.permission.READ_CONTACTS")
                    .withListener(ContactPermissionListener(fragment)).check()
            }

        }
    }
}
