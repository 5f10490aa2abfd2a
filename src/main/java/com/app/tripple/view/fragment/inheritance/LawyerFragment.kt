/*
 * Shows a form for adding, editing and deleting one lawyer record through ZenlaToViewModel, hosted
 * inside HomeActivity. When the view is set up, the fragment arranges its buttons by the fromType
 * argument and wires text watchers that turn the submit button on only while every field has text.
 * It also requests the existing details and observes three LiveData streams. Loaded details fill
 * the form and set hasDetails, so the next submit sends the stored id instead of null. Each
 * response handler maps LOADING, SUCCESS, ERROR and other statuses onto HomeActivity's progress
 * indicator, toasts and navigation, so any other host activity fails the casts.
 */
package com.app.tripple.view.fragment.inheritance

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityAddLawyerBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.LawyerRequest
import com.app.tripple.model.request.zenlaTo.LawyerResult
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.textLength
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.setCountryCode
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class LawyerFragment : BaseFragment<ActivityAddLawyerBinding>() {

    /**
     * Assigned in onViewsInitialized; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddLawyerBinding

    // Set once an existing lawyer has been loaded into the form
    internal var hasDetails: Boolean = false
    /**
     * Stays null until fillLawyerDetails runs; callers substitute 0 for null.
     */
    internal var lawyerId: Int? = null
    override fun getLayoutId(): Int = R.layout.activity_add_lawyer

    /**
     * Evaluated once when the fragment is constructed, with the language fixed to "en"; every view
     * model call here sends this same map.
     */
    val defaultParams: Map<String, String> =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")

    /**
     * Koin resolves the view model lazily on first access, scoped to this fragment.
     */
    internal val viewModel by viewModel<ZenlaToViewModel>()

    companion object {
        // Shared by every instance; onViewsInitialized reads the layout type from the arguments.
        var fromType = 0
        // A null type becomes 0 and is written both to the companion field and to the arguments,
        // which survive fragment recreation; getInstance(null) stores 0 in both.
        fun getInstance(type: Int?): LawyerFragment {
            fromType = type ?: 0
            val fragment = LawyerFragment()
            val args = Bundle()
            args.putInt("fromType", type ?: 0)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as ActivityAddLawyerBinding
        // Zero hides the create-post container, shows the cross, hides skip and labels the button
        // done; any other value, for example 2, shows the container and skip, leaves the cross
        // invisible but still taking space, and labels the button submit.
        val fromType = arguments?.getInt("fromType", 0) ?: 0
        (requireActivity() as HomeActivity).binding.flCreatePost.visibility =
            if (fromType == 0) View.GONE else View.VISIBLE
        this.binding.tvSkip.visibility = if (fromType != 0) View.VISIBLE else View.GONE
        this.binding.ivCross.visibility = if (fromType == 0) View.VISIBLE else View.INVISIBLE
        this.binding.tvPostBtn.text = if (fromType == 0) getString(R.string.done)
        else getString(R.string.submit)
        // Collapses the sheet, reveals HomeActivity's card view and hides the keyboard.
        this.binding.ivHeader.setOnClickListener {
            (requireActivity() as HomeActivity).slideDown()
            // The animation is posted 100 ms after slideDown instead of running in the same frame.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                (activity as HomeActivity).startAntiClockButtonAnimation()
            }, 100)

            (requireActivity() as HomeActivity).binding.contenct.cardView.visibility = View.VISIBLE
            AppUtils.hideSoftKeyboard(requireActivity())
        }
        // Same as the header action, except that the card view's visibility is left unchanged.
        this.binding.tvSkip.setOnClickListener {
            (requireActivity() as HomeActivity).slideDown()
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                (activity as HomeActivity).startAntiClockButtonAnimation()
            }, 100)
            AppUtils.hideSoftKeyboard(requireActivity())
        }
        this.binding.ivCross.setOnClickListener {
            (requireActivity() as HomeActivity).slideDown()
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                (activity as HomeActivity).startAntiClockButtonAnimation()
            }, 100)
            AppUtils.hideSoftKeyboard(requireActivity())
        }

        // Binds the phone field to the country code picker, so the number is read against the
        // selected country.
        this.binding.ccpStdCode.registerCarrierNumberEditText(this.binding.etPhoneNumber)

        // Every watcher re-runs the full check, so the button reflects all four fields and not
        // just the edited one.
        this.binding.etName.doAfterTextChanged {
            onValidateEntries(validateEntries())
        }
        this.binding.etAddress.doAfterTextChanged {
            onValidateEntries(validateEntries())
        }
        this.binding.etEmail.doAfterTextChanged {
            onValidateEntries(validateEntries())
        }
        this.binding.etPhoneNumber.doAfterTextChanged {
            onValidateEntries(validateEntries())
        }

        // Validation is checked again on click. The id is the loaded lawyer's id, or 0 if that was
        // null, once details were loaded; it stays null for a new entry.
        this.binding.tvPostBtn.setOnClickListener {
            if (validateEntries()) {
                val request = LawyerRequest(
                    id = if (hasDetails) lawyerId ?: 0 else null,
                    name = this.binding.etName.text.toString(),
                    email = this.binding.etEmail.text.toString(),
                    country_code = this.binding.ccpStdCode.selectedCountryCodeWithPlus,
                    phone_number = AppUtils.removeSpecialFromNumber(
                        this.binding.ccpStdCode,
                        this.binding.etPhoneNumber.text.toString()
                    ),
                    firm = this.binding.etAddress.text.toString()
                )
                // The outcome arrives through the add LiveData and is handled in
                // handleAddLawyerDetail.
                viewModel.addLawyerDetails(defaultParams, request)

            }
        }
        this.binding.tvDelete.setOnClickListener {
            // Sends lawyerId, or 0 when none is set; the delete button is made visible only in
            // fillLawyerDetails. The outcome is handled in handleDeleteLawyer.
            viewModel.deleteLawyerDetails(defaultParams, lawyerId ?: 0)
        }
        // Picks the device locale's country, such as "US", as the default; fillLawyerDetails later
        // replaces it with the stored code.
        this.binding.ccpStdCode.setDefaultCountryUsingNameCode(Locale.getDefault().country)
        // Starting the fetch before observing is fine, because LiveData hands its latest value to
        // an observer as soon as that observer becomes active.
        viewModel.getLawyerDetails(defaultParams)
        // These observers follow the view's lifecycle.
        viewModel.getLawyerDataLiveData().observe(viewLifecycleOwner) { handleLawyerDetails(it) }
        viewModel.getDeleteLawyerDataLiveData().observe(viewLifecycleOwner) { handleDeleteLawyer(it) }
        viewModel.getAddLawyerDataLiveData().observe(viewLifecycleOwner) { handleAddLawyerDetail(it) }
    }

    /**
     * Only the first lawyer in the list fills the form; a null or empty list leaves it blank. Any
     * exception from the cast or the filling is printed and swallowed, so the form stays in add
     * mode.
     */
    private fun handleLawyerDetails(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as HomeActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()
                try {
                    with((response.data as LawyerResult).result.lawyer) {
                        if (!this.isNullOrEmpty()) {
                            fillLawyerDetails(this[0])
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ApiResponse.Status.ERROR -> {
                // showError also hides the progress indicator.
                showError(response.error)
            }
            else -> {
                (activity as HomeActivity).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    /**
     * On success, the form is not cleared here. Instead, HomeActivity is asked to refresh its
     * digital data after the FROM flag is stored.
     */
    private fun handleDeleteLawyer(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as HomeActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()
                // Shows the server message, or deleted_successfully when none is given, through
                // the success toast.
                AppUtils.toastSuccess(
                    requireActivity(), (response.data as GenericResponse?)?.message ?: getString(
                        R.string.deleted_successfully
                    )
                )

                // The same flag is written when an add succeeds.
                preferenceHelper.put("FROM", true)
                (activity as HomeActivity).updateDigitalData()
            }
            ApiResponse.Status.ERROR -> {
                showError(response.error)
            }
            else -> {
                (activity as HomeActivity).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }

    /**
     * On success, records the ADD_LAWYER analytics event and toasts the server message, which may
     * be null. It then runs the button animation, collapses the sheet, adds a
     * ZenlaToCategoryFragment and opens the category view, in that order.
     */
    private fun handleAddLawyerDetail(response: ApiResponse<*>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as HomeActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()
                MixPanelUtility.setNameEvent(MixPanelConstant.ADD_LAWYER)
                AppUtils.toastSuccess(requireActivity(), (response.data as GenericResponse?)?.message)
                preferenceHelper.put("FROM", true)
                (activity as HomeActivity).startAntiClockButtonAnimation()
                (activity as HomeActivity).slideDown()
                (activity as HomeActivity).addCreateFragment(ZenlaToCategoryFragment())
                (activity as HomeActivity).openZenlaToCategory()
            }
            ApiResponse.Status.ERROR -> {
                showError(response.error)
            }
            else -> {
                (activity as HomeActivity).hideProgress()
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }

    /**
     * Swaps the background and sets clickable and enabled together, so the button's look and
     * behaviour stay in step.
     */
    private fun onValidateEntries(enable: Boolean) {
        if (enable) {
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
     * Checks only for emptiness, not format; one space in each field passes. etName goes through
     * the textLength helper, while the others read text directly.
     */
    private fun validateEntries(): Boolean {
        // All four fields must be non-empty.
        return this.binding.etName.textLength() != 0 &&
                this.binding.etEmail.text!!.isNotEmpty() &&
                this.binding.etAddress.text!!.isNotEmpty() &&
                this.binding.etPhoneNumber.text!!.isNotEmpty()
    }

    private fun showError(it: ApiResponse.ApiError?) {
        (activity as HomeActivity).hideProgress()
        // A null error counts as code 400. For codes 400, 401 and 500, the server message is
        // shown, with the generic text as fallback; any other code, such as 404, shows only the
        // generic internal-server-error text.
        when (it?.code ?: 400) {
            400, 401, 500 -> AppUtils.toastError(
                requireActivity(),
                it?.message ?: getString(R.string.internal_server_error)
            )
            else -> {
                AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }
    }

    /**
     * Switches the form to edit mode: it stores the id, shows the delete button and hides the note
     * and skip.
     */
    private fun fillLawyerDetails(lawyerRequest: LawyerRequest) {
        this.hasDetails = true
        this.lawyerId = lawyerRequest.id
        // setText fires the watchers, so the submit button turns on once all four loaded values
        // are non-empty.
        this.binding.etName.setText(lawyerRequest.name)
        this.binding.etEmail.setText(lawyerRequest.email)
        this.binding.ccpStdCode.setCountryCode(lawyerRequest.country_code)
        // The stored number is formatted by the stored country code before it is shown.
        this.binding.etPhoneNumber.setText(AppUtils.formatNumberByCountry(lawyerRequest.country_code, lawyerRequest.phone_number, true))
        this.binding.etAddress.setText(lawyerRequest.firm)
        this.binding.tvDelete.visibility = View.VISIBLE
        this.binding.tvNote.visibility = View.GONE
        this.binding.tvSkip.visibility = View.GONE
    }

}
