/*
 * Handles the clicks on the donate-time screen, and the action index given at construction picks
 * the job: action 0 fills the date through a picker, and every other action submits. On submit, a
 * category of -1 that requires proof opens UploadProofFragment with the chosen values. Otherwise
 * the fragment's view model edits or creates the donation, and a Mixpanel event is logged. All
 * state is read from and written to the fragment, so its date, hour, minute and id fields must be
 * set before a submit click.
 */
package app.ui.donation

import android.view.View
import androidx.core.os.bundleOf
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.fragment.donationmodule.DonateTimeFragment
import com.app.tripple.view.fragment.donationmodule.UploadProofFragment
import java.util.Calendar

class DonateTimeClickListener(val fragment: DonateTimeFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0 opens a date picker that writes into tvDateSelector as "EEEE, MMM dd";
                // its return value replaces selectedDate. The !! throws if the binding is gone.
                fragment.selectedDate = AppUtils.setDateListener(
                    fragment.requireActivity(),
                    Calendar.getInstance(),
                    fragment.donateTimeBinding?.tvDateSelector!!,
                    "EEEE, MMM dd",
                    false,
                    fragment,
                    null
                )
            }
            else -> {
                // The proof screen opens only when both conditions hold: for example, categoryId 5
                // or proofRequired "0" goes straight to the direct submit below.
                if (fragment.categoryId == -1 && fragment.proofRequired == "1") {
                    // The date is stored under the key "EEEE, MMM dd", the same text as the
                    // display pattern. IS_EDIT is true whenever donationData exists. The `as Int`
                    // cast throws if CATEGORY_ID is missing from the fragment's arguments.
                    val bundle = bundleOf(
                        Pair("FOUNDATION_ID", fragment.foundationId),
                        Pair("CATEGORY_ID", fragment.arguments?.get("CATEGORY_ID") as Int),
                        Pair("EEEE, MMM dd", fragment.formattedDate),
                        Pair("HOURS", fragment.selectedHr),
                        Pair("MINUTES", fragment.selectedMin),
                        Pair("IS_EDIT", if (fragment.donationData == null) false else true),
                    )

                    val proofFragment = UploadProofFragment().apply {
                        arguments = bundle
                    }

                    // Nothing is submitted on this path; the bundle carries every value the proof
                    // screen needs.
                    fragment.addFragment(proofFragment)
                } else {

                    // A non-null donationData means an existing record is being edited, and its id
                    // falls back to 0 when absent.
                    if (fragment.donationData != null) {
                        fragment.viewModel.performEditDonation(
                            fragment.requestParams,
                            fragment.donationData?.id ?: 0,
                            fragment.arguments?.get("CATEGORY_ID") as Int,
                            fragment.formattedDate,
                            fragment.selectedHr,
                            fragment.selectedMin,
                            null
                        )

                    } else {
                        // The create path takes the foundation from the fragment field, while the
                        // edit path sends the record id instead.
                        fragment.viewModel.performDonation(
                            fragment.requestParams,
                            fragment.foundationId,
                            fragment.arguments?.get("CATEGORY_ID") as Int,
                            fragment.formattedDate,
                            fragment.selectedHr,
                            fragment.selectedMin,
                            null
                        )
                    }

                    // Reaching this point with categoryId -1 means proof was not required, and
                    // only the community event is logged then. Any other category logs the full
                    // foundation event.
                    if (fragment.categoryId != -1) {
                        // selectedDate is reformatted as "yyyy-MM-dd HH:mm:ss" for the event.
                        val date =
                            AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", fragment.selectedDate)
                        // The user's details come from preferences, and the full name is first and
                        // last name joined by one space.
                        MixPanelUtility.setMixPanelFoundationTimeDonation(
                            MixPanelConstant.LOG_FOUNDATION_DONATION,
                            fragment.preferenceHelper.get("user_id", 0),
                            fragment.preferenceHelper.get("email"),
                            fragment.preferenceHelper.get("user_name"),
                            fragment.preferenceHelper.get("first_name") + " " + fragment.preferenceHelper.get(
                                "last_name"
                            ),
                            fragment.preferenceHelper.get("gender"),
                            fragment.arguments?.get("CATEGORY_ID") as Int,
                            fragment.arguments?.get("FOUNDATION_ID") as Int,
                            fragment.selectedHr,
                            fragment.selectedMin,
                            date
                        )
                    } else
                        MixPanelUtility.setNameEvent(MixPanelConstant.LOG_DONATION_COMMUNITY)
                }
            }

        }
    }
}
