/*
 * Collects a donation amount through an on-screen keypad, along with a contribution date, and
 * posts it for a foundation and category taken from the fragment arguments. onViewsInitialized
 * stores the binding, configures the currency field and attaches a DonateMoneyClickListener with
 * an int code to each control. It also reads the arguments and prefills an existing donation.
 * onKeypadInput rewrites the amount text and enables the post button only when that text parses to
 * a non-zero number. initObservers watches the activity-shared DonationViewModel and, on a new
 * successful result, passes the parsed amount to DonationActivity's thanks sheet.
 */
package com.app.tripple.view.fragment.donationmodule

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentDonateMoneyBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.model.response.ripple.FundraiserDonationList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.amount.Currency
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.viewmodel.DonationViewModel
import com.app.tripple.utility.NameComparator
import app.ui.donation.DonateMoneyClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date

class DonateMoneyFragment : BaseFragment<FragmentDonateMoneyBinding>() {
    /**
     * Resolved in onViewsInitialized from donationData or the FOUNDATION_ID argument, and stays 0
     * until then.
     */
    internal var foundationId = DEFAULT_VALUE
    internal lateinit var binding: FragmentDonateMoneyBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same LiveData.
     */
    internal val donationViewModel: DonationViewModel by sharedViewModel()
    internal var categoryId = DEFAULT_VALUE
    internal var donationData: DonationListData? = null
    /**
     * Defaults to the moment the fragment is constructed, and is replaced only through
     * setDonationDate.
     */
    internal var selectedDate = Calendar.getInstance().time

    /**
     * Formatted once from selectedDate in onViewsInitialized, so a later setDonationDate call
     * leaves it unchanged.
     */
    internal var dateString = ""
    /**
     * The token is read from preferenceHelper when the fragment is constructed, not at request
     * time.
     */
    internal val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    /**
     * Overwritten from the IS_PROOF_REQUIRED argument, then forced back to "0" when the prefilled
     * donation belongs to the stored user.
     */
    internal var proofRequired = "0"
    override fun getLayoutId() = R.layout.fragment_donate_money

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Assigned first because setPostButtonActive and the other members read this lateinit
        // field.
        this.binding = (binding as FragmentDonateMoneyBinding)
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.DONATION_AMOUNT)
        // The button starts inactive, and only onKeypadInput turns it on.
        setPostButtonActive(false)
        this.binding.tvPostBtn.isEnabled = false
        this.binding.tvPostBtn.isClickable = false
        // The unchecked cast needs this argument to be present as an Int, and it throws otherwise.
        categoryId = arguments?.get("CATEGORY_ID") as Int

        // Digit views get their own codes: tv0 uses 0 and tv1 to tv9 use 4 to 12, because codes 1,
        // 2 and 3 go to the back, post and date views below.
        this.binding.layoutCalculator.tv0.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                0
            )
        )
        this.binding.layoutCalculator.tv1.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                4
            )
        )
        this.binding.layoutCalculator.tv2.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                5
            )
        )
        this.binding.layoutCalculator.tv3.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                6
            )
        )
        this.binding.layoutCalculator.tv4.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                7
            )
        )
        this.binding.layoutCalculator.tv5.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                8
            )
        )
        this.binding.layoutCalculator.tv6.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                9
            )
        )
        this.binding.layoutCalculator.tv7.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                10
            )
        )
        this.binding.layoutCalculator.tv8.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                11
            )
        )
        this.binding.layoutCalculator.tv9.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                12
            )
        )
        // When donationData is set, its foundationId wins, falling back to 0 if that id is null;
        // otherwise the argument is required.
        foundationId = if (donationData != null) {
            donationData?.foundationId ?: DEFAULT_VALUE
        } else {
            arguments?.get("FOUNDATION_ID") as Int
        }

        dateString = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", selectedDate)

        this.binding.layoutCalculator.ivBack.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                1
            )
        )
        this.binding.tvPostBtn.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                2
            )
        )
        this.binding.tvDateSelector.setOnClickListener(
            DonateMoneyClickListener(
                this@DonateMoneyFragment,
                3
            )
        )
        initObservers()


        // The system keyboard is suppressed because only the keypad edits the field; the field
        // uses USA currency, no thousands delimiter, decimals on and "." as the separator.
        this.binding.tvEnterAmount.showSoftInputOnFocus = false
        this.binding.tvEnterAmount.currency = Currency.USA
        this.binding.tvEnterAmount.delimiter = false
        this.binding.tvEnterAmount.setSpacing(false)
        this.binding.tvEnterAmount.decimals = true
        this.binding.tvEnterAmount.setSeparator(".")
        this.binding.tvEnterAmount.doAfterTextChanged {
            // The amount is typed through the calculator keypad, so keep the cursor at the end
            this.binding.tvEnterAmount.setSelection(it?.length ?: 0)
        }
        this.binding.tvDateSelector.text = AppUtils.getDateString(
            "EEEE, MMM dd",
            Calendar.getInstance().time
        )
        // The nullable cast yields null when DONATION_DATA is absent, which skips the prefill
        // below.
        donationData = arguments?.get("DONATION_DATA") as DonationListData?
        var data: FundraiserDonationList? = null
        if (requireArguments().containsKey("FROM")) {
            data = arguments?.get("FUNDRAISER_DONATION_DATA") as FundraiserDonationList?
        }

        // The !! requires the arguments bundle to exist.
        if (arguments?.containsKey("IS_PROOF_REQUIRED")!!) {
            proofRequired = arguments?.get("IS_PROOF_REQUIRED") as String
        }

        // Prefills only a donation that has an amount: contributionDate is parsed with the
        // ISO-style pattern and shown as "EEEE, MMM dd", and the amount loses its whitespace and
        // gains a "$".
        donationData?.let {
            if (it.amount != null) {
                val date = AppUtils.getDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    it.contributionDate
                )
                this.binding.tvDateSelector.text = AppUtils.getDateString(
                    "EEEE, MMM dd", date!!
                )
                this.binding.tvEnterAmount.setText(
                    "\$${donationData?.amount?.let { amount -> NameComparator.replacePattern("\\s", amount, "") }
                        ?.replace("\\s", "")}"
                )

                // The stored user id defaults to 0 when absent, and matching ids mean the user is
                // viewing their own post.
                val selfPost = it.userId == preferenceHelper.get("user_id", 0)

                if (selfPost)
                    proofRequired = "0"
            }


        }

    }

    private fun initObservers() {
        // A logged amount goes, as a logged time does, through the thanks sheet, which hands it
        // back to the screen that opened the donation.
        val lastResult = donationViewModel.performDonationMoneyLiveData.value
        donationViewModel.performDonationMoneyLiveData.observe(viewLifecycleOwner) {
            if (it !== lastResult && it.status == ApiResponse.Status.SUCCESS) (activity as DonationActivity).thanksBottomSheetDialog(
                binding.tvEnterAmount.text.toString().replace(Regex("\\s"), "").replace("$", "").replace(",", "").toDouble()
            )
        }
    }

    /**
     * Returns true when the entered amount is neither empty, a bare separator nor zero.
     */
    fun validateEntries(): Boolean {
        // Literal rejects come first, then a numeric check: "$0.5" strips to "0.5", which is 0.5,
        // so the result is true, while "$0" strips to "0" and gives false.
        if (binding.tvEnterAmount.text!!.isNotEmpty()
            && binding.tvEnterAmount.text!!.toString().trim() != "."
            && binding.tvEnterAmount.text!!.toString().trim() != "\$."
            && binding.tvEnterAmount.text!!.toString().trim() != "\$0.00"
        ) {
            val amount = binding.tvEnterAmount.text!!.toString().trim()
                .replace(Regex("\\s"), "").replace("\\s", "")
                .replace(Regex("\\s"), "").replace(" ", "").replace("$", "").replace(",", "")
            if (!(amount.toFloat() <= 0f)) {
                return true
            }
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    fun onKeypadInput(keypadValue: Int, viewValue: Int?) {

        // Input is refused at 21 characters only when viewValue equals DEFAULT_VALUE; a null or
        // non-zero viewValue passes through to the edit below.
        if (binding.tvEnterAmount.length() == 21 && viewValue == DEFAULT_VALUE) {
            AppUtils.toastError(requireActivity(), getString(R.string.this_is_big_amount))
            return
        }
        // A code of -1 deletes the last character, -2 appends "." unless one exists, and any other
        // value is appended as digits; for example, "$1.5" with 7 gives "$1.57".
        when (keypadValue) {
            -1 -> binding.tvEnterAmount.setText(
                binding.tvEnterAmount.text.toString().trim()
                    .replace(Regex("\\s"), "").replace("\\s", "").run {
                        // "$5" becomes "$", and "$" becomes "", which the "$" check below turns
                        // back into "$".
                        this.dropLast(1)
                    }
            )

            -2 -> {
                // A second decimal point is ignored, so "$1.5" with -2 stays "$1.5".
                if (!binding.tvEnterAmount.text?.contains(".")!!) {
                    binding.tvEnterAmount.setText(
                        binding.tvEnterAmount.text.toString().trim()
                            .replace(Regex("\\s"), "").replace("\\s", "") + "."
                    )
                }
            }
            else -> {
                binding.tvEnterAmount.setText(
                    NameComparator.replacePattern("\\s", binding.tvEnterAmount.text.toString().trim(), "")
                        .replace(Regex("\\s"), "")
                        .replace("\\s", "") + keypadValue
                )

            }
        }

        // The prefix is restored after any edit that removed it; for example, an empty field given
        // 3 becomes "3" and then "$3".
        if (!binding.tvEnterAmount.text?.contains("$")!!) {
            binding.tvEnterAmount.setText(
                "$" + binding.tvEnterAmount.text.toString().trim()
                    .replace("\\s", "")
            )

        }

        val amount = binding.tvEnterAmount.text.toString().trim()
            .replace(Regex("\\s"), "")
            .replace("\\s", "").replace("$", "").replace(",", "")
            .replace(" ", "")
        amount.toDoubleOrNull().let {
            setPostButtonActive(it != null && it != 0.0)
        }
    }

    /**
     * The drawable, clickable and enabled state are always switched together, so the look matches
     * whether taps are accepted.
     */
    private fun setPostButtonActive(isActive: Boolean) {
        if (isActive) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_active
            )
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_corner_inactive
            )
            binding.tvPostBtn.isClickable = false
            binding.tvPostBtn.isEnabled = false
        }

    }

    /**
     * Only stores the date; neither the date label nor dateString is updated here.
     */
    fun setDonationDate(date: Date) {
        selectedDate = date

    }

    companion object {

        /**
         * Shared default for the foundation and category ids, and the viewValue that onKeypadInput
         * checks against.
         */
        const val DEFAULT_VALUE = 0
    }

}
