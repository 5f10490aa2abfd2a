/*
 * Handles clicks on the add-other-contact screen. The action code given at construction picks the
 * behaviour, not the view that was clicked. Code 0 stores a flag in preferences and goes back.
 * Code 1 checks the name and email fields in order and only then asks the activity's view model to
 * search the email. Any other code requests the contacts read permission through Dexter. All state
 * it reads or writes is on the passed activity: its binding, preference helper, view model and
 * common params.
 */
package app.contact.listeners

import android.text.TextUtils
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity
import com.app.tripple.view.activities.wishcontact.ContactPermissionListener
import com.karumi.dexter.Dexter
import com.app.tripple.utility.TextFieldValues as EditTextHelper
/**
 * One instance is made per button, and action selects the branch in onClick, so the same class
 * serves several views.
 */
class AddOtherContactClickListener(val activity: AddOtherContactActivity, val action: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when(action) {
            0-> {
                // The flag is written before onBackPressed, so it is already stored when back
                // navigation runs.
                activity.preferenceHelper.put("FROM", true)
                activity.onBackPressed()
            }
            1-> {
                val firstName = EditTextHelper.textOf(activity.binding.etFirstName)
                val lastName = EditTextHelper.textOf(activity.binding.etLastName)
                val email = EditTextHelper.textOf(activity.binding.etEmail)
                val confirmEmail = EditTextHelper.textOf(activity.binding.etConfirmEmail)

                // Checks stop at the first failure, and that field gets both a bottom toast and an
                // inline error. Only one field is flagged per click: with first and last name both
                // empty, only the first name is marked.
                if (TextUtils.isEmpty(firstName)) {
                    AppUtils.toastErrorBottom(activity, activity.getString(R.string.enter_first_name))
                    activity.binding.etFirstName.error = activity.getString(R.string.enter_first_name)
                } else if (TextUtils.isEmpty(lastName)) {
                    AppUtils.toastErrorBottom(activity, activity.getString(R.string.enter_last_name))
                    activity.binding.etLastName.error = activity.getString(R.string.enter_last_name)
                } else if (TextUtils.isEmpty(email)) {
                    AppUtils.toastErrorBottom(activity, activity.getString(R.string.enter_email))
                    activity.binding.etEmail.error = activity.getString(R.string.enter_email)
                } else if (AppUtils.isValidEmail(email)) {
                    if (TextUtils.isEmpty(confirmEmail)) {
                        AppUtils.toastErrorBottom(activity, activity.getString(R.string.enter_confirm_email))
                        activity.binding.etConfirmEmail.error =
                            activity.getString(R.string.enter_confirm_email)
                    } else if (AppUtils.isValidEmail(confirmEmail)) {
                        // A mismatch or an unticked agreement box shows only a toast, with no
                        // inline error on any field. TextUtils.equals compares exactly, so case or
                        // spacing differences count as a mismatch.
                        if (!TextUtils.equals(email, confirmEmail)) {
                            AppUtils.toastErrorBottom(activity, activity.getString(R.string.email_does_not_match))
                        } else if (!activity.binding.cbUnderstand.isChecked) {
                            AppUtils.toastErrorBottom(
                                activity,
                                activity.getString(R.string.plz_read_and_accept)
                            )
                        } else {
                            // This is reached only when every check passes, with the first email
                            // as the search term; the search result is not handled in this
                            // listener.
                            activity.addFamilyMemberViewModel.searchEmail(activity.commonParams, email)
                        }
                    } else {
                        AppUtils.toastErrorBottom(activity, activity.getString(R.string.invalid_confirm_email))
                        activity.binding.etConfirmEmail.error =
                            activity.getString(R.string.invalid_confirm_email)
                    }
                } else {
                    AppUtils.toastErrorBottom(activity, activity.getString(R.string.invalid_email))
                    activity.binding.etEmail.error = activity.getString(R.string.invalid_email)
                }

            }
            else-> {
                // Every action other than 0 and 1 ends up here, including negative codes.
                Dexter.withContext(activity)
                        .withPermissions("android.permission.READ_CONTACTS")
                        .withListener(ContactPermissionListener(activity)).check()
            }
        }
    }

}
