/*
 * Handles activity results for four flows. The constructor's type picks the branch and also the
 * fragment class that fragment is cast to, so a mismatched pair fails with a ClassCastException.
 * Type 0 stores a chosen person as a primary or secondary entry and closes the bottom sheet. Type
 * 1 finishes the host activity, and type 2 records a FROM flag and then either opens the medical
 * will screen or reports failed authentication. Any other type refreshes HomeActivity.
 */
package app.listeners.inheritance

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.app.tripple.view.fragment.inheritance.BottomSheetMdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.PrimaryMdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.PuzzleMedicalWillFragment
import com.app.tripple.view.fragment.inheritance.SecondaryMdmSelectionFragment
import com.google.gson.Gson

class FragmentResultCallback(private val type: Int, private val fragment: Fragment) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(resultCode: Any?) {
        // The unchecked cast smart-casts resultCode to ActivityResult for the rest of the method,
        // and any other result type throws here.
        resultCode as ActivityResult
        when (type) {
            0 -> {
                if (resultCode!!.resultCode == RESULT_OK) {
                    // With no data Intent nothing is stored and the sheet stays open, because
                    // dismiss is inside this check.
                    if (resultCode.data != null) {
                        // A fromType extra of 1 only marks a selection as made and saves no
                        // details. A missing extra reads as 0 and takes the save path.
                        if (resultCode.data?.getIntExtra("fromType", 0) == 1) {
                            (this.fragment as BottomSheetMdmSelectionFragment).nokSelected = 1
                        } else {
                            val firstName = resultCode.data?.getStringExtra("firstName") ?: ""
                            val lastName = resultCode.data?.getStringExtra("lastName") ?: ""
                            val email = resultCode.data?.getStringExtra("EMAIL") ?: ""
                            // Missing extras become empty strings. The role label comes from the
                            // shared mdmType, so mdmType 2 gives "secondary". The remaining
                            // numeric, flag and nullable fields are filled with zeros, false, "0"
                            // or null.
                            val data =
                                SearchUserDetails(
                                    0,
                                    email,
                                    "",
                                    firstName,
                                    lastName,
                                    0,
                                    0,
                                    0,
                                    0,
                                    if (BottomSheetMdmSelectionFragment.mdmType == 1) "primary" else "secondary",
                                    false,
                                    "0",
                                    null,
                                    null,
                                    "0",
                                    null,
                                    null,
                                    null,
                                    null,
                                    false
                                )

                            // The same mdmType picks the storage label, so the label passed here
                            // matches the role already set inside data.
                            if (BottomSheetMdmSelectionFragment.mdmType == 1) {
                                AppUtils.storeMdmUserDetail(
                                    data,
                                    BottomSheetMdmSelectionFragment.preferenceHelper,
                                    "primary",
                                    BottomSheetMdmSelectionFragment.mdmType
                                )
                            } else {
                                AppUtils.storeMdmUserDetail(
                                    data,
                                    BottomSheetMdmSelectionFragment.preferenceHelper,
                                    "secondary",
                                    BottomSheetMdmSelectionFragment.mdmType
                                )
                            }
                            (this.fragment as BottomSheetMdmSelectionFragment).nokSelected = 1
                            Gson().toJson(data)
                        }

                        // Runs after either branch above. Both branches cast fragment to
                        // BottomSheetMdmSelectionFragment, so dismiss is called on that sheet.
                        this.fragment.dismiss()
                    }
                }
            }

            1 -> {
                if (resultCode!!.resultCode == RESULT_OK) {
                    (this.fragment as PrimaryMdmSelectionFragment).requireActivity()
                        .finish()
                }
            }

            2 -> {
                // Both outcomes set FROM to true before acting, so the flag is written even when
                // authentication fails.
                if (resultCode?.resultCode == RESULT_OK) {
                    (this.fragment as PuzzleMedicalWillFragment).preferenceHelper.put(
                        "FROM", true
                    )
                    (this.fragment).replaceFragment(DigitalMedicalWillFragment())
                } else {
                    (this.fragment as PuzzleMedicalWillFragment).preferenceHelper.put(
                        "FROM", true
                    )
                    AppUtils.toastError(
                        (this.fragment).requireContext(),
                        (this.fragment).getString(R.string.authentication_failed)
                    )
                }
            }

            else -> {
                // Only an OK result touches HomeActivity: it restores the create icon, calls
                // slideDown and then updateMedicalWill.
                if (resultCode?.resultCode == RESULT_OK) {
                    ((this.fragment as SecondaryMdmSelectionFragment).requireActivity() as HomeActivity)
                        .binding.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
                    (this.fragment.activity as HomeActivity).slideDown()
                    (this.fragment.activity as HomeActivity).updateMedicalWill()
                }
            }
        }
    }
}
