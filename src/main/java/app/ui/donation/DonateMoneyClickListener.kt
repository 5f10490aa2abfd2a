/*
 * Handles the donate-money screen's buttons, and the index given at construction decides what a
 * click does. Most indexes feed a digit into fragment.onKeypadInput, one opens a date picker and
 * one submits the amount. Submission reads the amount text, category, proof flag, existing
 * donation, date string and arguments from the fragment. It then either opens UploadProofFragment
 * or calls one of four DonationViewModel requests, and new donations also log a Mixpanel event.
 */
package app.ui.donation

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.fragment.donationmodule.DonateMoneyFragment
import com.app.tripple.view.fragment.donationmodule.UploadProofFragment
import com.app.tripple.viewmodel.DonationViewModel
import java.util.Calendar

class DonateMoneyClickListener(
    private val fragment: DonateMoneyFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {

            // Index 0 enters digit 0. Index 1 is the only one that passes 1 as the second
            // argument, with -1 as the first.
            0 -> {
                fragment.onKeypadInput(0, 0)
            }

            1 -> {
                fragment.onKeypadInput(-1, 1)
            }

            2 -> {
                // Nothing happens when the amount field is blank after trimming.
                if (!TextUtils.isEmpty(fragment.binding.tvEnterAmount.text.toString().trim())) {
                    // With no category (-1) and proofRequired set to "1", the amount is not sent
                    // yet; the details are bundled for UploadProofFragment instead. The casts to
                    // Int need CATEGORY_ID in the arguments as an Int, or they throw.
                    if (fragment.categoryId == -1 && fragment.proofRequired == "1") {
                        // AMOUNT is cleaned of whitespace, dollar signs and commas. For example,
                        // "$ 1,250" becomes "$1,250", then "1,250", then "1250". IS_EDIT is true
                        // when an existing donation is being changed.
                        val bundle = bundleOf(
                            Pair(
                                "FOUNDATION_ID",
                                fragment.foundationId
                            ),
                            Pair("CATEGORY_ID", fragment.arguments?.get("CATEGORY_ID") as Int),
                            Pair(
                                "EEEE, MMM dd",
                                fragment.dateString
                            ),
                            Pair(
                                "AMOUNT", fragment.binding.tvEnterAmount.text.toString().trim()
                                    .replace("\\s".toRegex(), "")
                                    .replace("\\s", "").replace("$", "").replace(",", "").replace(" ", "")
                            ),
                            Pair("IS_EDIT", (fragment.donationData != null))
                        )
                        val edit = fragment.donationData != null
                        val fragAdd = UploadProofFragment().apply {
                            arguments = bundle
                        }
                        fragment.addFragment(fragAdd)
                    } else {
                        // A non-null donationData means an edit. A FROM key in the arguments picks
                        // the fundraiser variant, and requireArguments throws if the fragment has
                        // no arguments. A donation whose id is null is sent with id 0.
                        if (fragment.donationData != null)// edit
                        {
                            if (fragment.requireArguments().containsKey("FROM")) {
                                fragment.donationViewModel
                                    .performEditFundraiserDonation(
                                        fragment.authParams, fragment.donationData?.id ?: 0,
                                        fragment.dateString, fragment.binding.tvEnterAmount.text.toString().trim()
                                            .replace("\\s".toRegex(), "")
                                            .replace("\\s", "").replace("$", "").replace(",", "").replace(" ", "")
                                    )
                            } else {
                                fragment.donationViewModel
                                    .performEditDonationMoney(
                                        fragment.authParams, fragment.donationData?.id ?: 0,
                                        fragment.arguments?.get("CATEGORY_ID") as Int,
                                        fragment.dateString, fragment.binding.tvEnterAmount.text.toString().trim()
                                            .replace("\\s".toRegex(), "")
                                            .replace("\\s", "").replace("$", "").replace(",", "").replace(" ", ""),
                                        null
                                    )
                            }
                        } else {

                            // For a new donation, FROM again selects the fundraiser request, which
                            // is followed by a community fundraiser event. No result of the
                            // request is checked before the event is logged.
                            if (fragment.requireArguments().containsKey("FROM")) {
                                fragment.donationViewModel
                                    .performFundraiserDonationMoney(
                                        fragment.authParams,
                                        fragment.arguments?.get("FOUNDATION_ID") as Int,
                                        fragment.binding.tvEnterAmount.text.toString().trim()
                                            .replace("\\s".toRegex(), "")
                                            .replace("\\s", "").replace("$", "").replace(" ", "").replace(",", ""),

                                        fragment.dateString
                                    )
                                MixPanelUtility.setNameEvent(MixPanelConstant.LOG_FUNDRAISER_COMMUNITY)
                            } else {
                                // Otherwise the foundation and category IDs from the arguments are
                                // sent with the date string and the cleaned amount, so both IDs
                                // must be stored as Ints.
                                fragment.donationViewModel
                                    .performDonationMoney(
                                        fragment.authParams,
                                        fragment.arguments?.get("FOUNDATION_ID") as Int,
                                        fragment.arguments?.get("CATEGORY_ID") as Int,
                                        fragment.dateString,
                                        fragment.binding.tvEnterAmount.text.toString().trim()
                                            .replace("\\s".toRegex(), "")
                                            .replace("\\s", "").replace("$", "").replace(",", ""),
                                        null
                                    )
                                // A real category logs a foundation donation event with the stored
                                // user profile: id, email, user name, gender, and the full name as
                                // first name, a space and last name. It also sends the selected
                                // date as yyyy-MM-dd HH:mm:ss, both IDs and the amount. The !!
                                // throws if user_id comes back null. Without a category, a
                                // community donation event is logged instead.
                                if (fragment.categoryId != -1) {
                                    MixPanelUtility.setMixPanelFoundationAmountDonation(
                                        MixPanelConstant.LOG_FOUNDATION_DONATION,
                                        fragment.preferenceHelper.get("user_id", 0)!!,
                                        fragment.preferenceHelper.get("email"),
                                        fragment.preferenceHelper.get("user_name"),
                                        fragment.preferenceHelper.get("first_name") + " " +
                                                fragment.preferenceHelper.get("last_name"),
                                        fragment.preferenceHelper.get("gender"),
                                        AppUtils.getDateString(
                                            "yyyy-MM-dd HH:mm:ss",
                                            fragment.selectedDate
                                        ),
                                        fragment.arguments?.get("CATEGORY_ID") as Int,
                                        fragment.arguments?.get("FOUNDATION_ID") as Int,
                                        fragment.binding.tvEnterAmount.text.toString().trim()
                                            .replace("\\s".toRegex(), "")
                                            .replace("\\s", "")
                                            .replace("$", "").replace(",", "")
                                    )
                                } else {
                                    MixPanelUtility.setNameEvent(MixPanelConstant.LOG_DONATION_COMMUNITY)
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                // Keeps whatever AppUtils.setDateListener returns as selectedDate, which the
                // foundation donation event later formats.
                fragment.selectedDate =
                    AppUtils.setDateListener(
                        fragment.requireActivity(),
                        Calendar.getInstance(),
                        fragment.binding.tvDateSelector,
                        "EEEE, MMM dd",
                        false,
                        fragment,
                        null
                    )
            }

            // Indexes 4 to 11 enter the digit index minus 3, so index 7 enters 4. Any index not
            // listed, including 12, enters 9.
            4 -> {
                fragment.onKeypadInput(1, 0)
            }

            5 -> {
                fragment.onKeypadInput(2, 0)
            }

            6 -> {
                fragment.onKeypadInput(3, 0)
            }

            7 -> {
                fragment.onKeypadInput(4, 0)
            }

            8 -> {
                fragment.onKeypadInput(5, 0)
            }

            9 -> {
                fragment.onKeypadInput(6, 0)
            }

            10 -> {
                fragment.onKeypadInput(7, 0)
            }

            11 -> {
                fragment.onKeypadInput(8, 0)
            }

            else -> {
                fragment.onKeypadInput(9, 0)
            }
        }
    }


}
