/*
 * Handles the result of a launched activity for one of two next-of-kin fragments, choosing the
 * branch by the mode given at construction. Modes 0 and 1 treat the fragment as a search screen:
 * on an OK result they store a "FROM" flag in preferences, mark the host activity's result as OK
 * and go back. Any other mode treats it as a details form: it reads the picked contact's id and
 * name, then its phone rows and email rows through the content resolver, and fills the form fields
 * from them.
 */
package app.nextofkin.listeners

import android.app.Activity
import android.database.Cursor
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.nextofkin.EnterDetailsFragment
import com.app.tripple.view.fragment.nextofkin.SearchForNextOfKinFragment

class ContactPickerCallback(private val fragment: BaseFragment<*>, private val mode: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The cast in each branch throws ClassCastException if the mode does not match the
        // fragment type passed in, so the two must be paired by the caller.
        when (mode) {
            0 -> {
                val fr = fragment as SearchForNextOfKinFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fr.preferenceHelper.put("FROM", true)
                    fr.requireActivity().setResult(Activity.RESULT_OK)
                    fr.activity?.onBackPressed()
                }
            }
            1 -> {
                val fr = fragment as SearchForNextOfKinFragment

                if (result.resultCode == Activity.RESULT_OK) {
                    fr.preferenceHelper.put("FROM", true)
                    fr.activity?.setResult(Activity.RESULT_OK)
                    fr.activity?.onBackPressed()
                }
            }
            else -> {
                val fr = fragment as EnterDetailsFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // These two lines run before the try, so a null intent or a detached fragment
                    // throws here rather than reaching the catch below.
                    val data = result.data!!
                    val cr = fr.activity!!.contentResolver
                    val cursor: Cursor?
                    try {
                        val uri = data.data
                        // The picked contact's URI is queried with no projection, so all columns
                        // come back; only the first row is read.
                        cursor = cr.query(uri!!, null, null, null, null)
                        cursor!!.moveToFirst()
                        // This id is the key for both the phone and the email queries below.
                        val contactId =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        val fullName: String =
                            cursor.getString(
                                cursor.getColumnIndex(
                                    ContactsContract.Contacts.DISPLAY_NAME
                                )
                            )
                        cursor.close()
                        var firstName: String? = null
                        var lastName: String? = null
                        var phNo: String? = null
                        // Only names with a space are split; for "Ann Lee Smith" the pieces are
                        // "Ann" and "Lee", and a name with no space leaves both null.
                        if (fullName.contains(" ")) {
                            firstName = fullName.split(" ")[0]
                            lastName = fullName.split(" ")[1]
                        }
                        fr.viewBinding.editTextName.setText(fullName)
                        // Turning focusable off clears any focus the field holds, and
                        // focusable-in-touch-mode on lets a tap focus it again.
                        fr.viewBinding.editTextName.setFocusable(false)
                        fr.viewBinding.editTextName.setFocusableInTouchMode(true)
                        val phones = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            arrayOf(contactId),
                            null
                        )
                        // Each row overwrites phNo, so after the loop it holds the number from the
                        // last phone row, or stays null when there are none.
                        while (phones!!.moveToNext()) {
                            phNo =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        }
                        phones.close()
                        // Only the contact id and address columns are requested from the email
                        // table, matched on the same contact id.
                        val problems = cr.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            arrayOf(
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                                ContactsContract.CommonDataKinds.Email.DATA
                            ),
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            arrayOf(contactId),
                            null
                        )
                        var emailID = ""
                        // As with phones, the last email row wins; with no rows emailID stays
                        // empty and the else branch below runs.
                        while (problems!!.moveToNext()) {
                            emailID =
                                problems.getString(problems.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                            problems.getString(problems.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                            problems.getString(problems.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                        }
                        // The confirm field is emptied on every pick so it does not carry text
                        // from an earlier entry.
                        fr.viewBinding.editTextConfirmEmail.setText("")

                        // A found address fills the email field and moves focus to the confirm
                        // field; otherwise the email field is emptied, focused and an error toast
                        // is shown.
                        if (emailID.length > 0) {
                            fr.viewBinding.editTextEmail.setText(emailID)
                            fr.viewBinding.editTextEmail.setFocusable(false)
                            fr.viewBinding.editTextEmail.setFocusableInTouchMode(true)
                            fr.viewBinding.editTextConfirmEmail.requestFocus()
                        } else {
                            fr.viewBinding.editTextEmail.setText("")
                            fr.viewBinding.editTextEmail.requestFocus()
                            AppUtils.toastErrorBottom(
                                fr.requireActivity(),
                                fr.getString(R.string.email_id_not_found)
                            )
                        }
                        problems.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    fr.tag
                }
            }
        }
    }
}
