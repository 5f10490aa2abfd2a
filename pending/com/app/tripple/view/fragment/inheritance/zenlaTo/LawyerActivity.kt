/*
 * Shows a form for one lawyer contact (name, email, phone with country code, firm) and sends it,
 * or deletes the stored record, through ZenlaToViewModel. initUI wires text listeners that switch
 * the post button on or off, then registers observers for the add, details and delete LiveData
 * streams, and only after that asks for the existing details. When the details response holds a
 * lawyer, the form is prefilled and lawyerId and isDataLoaded are set. The post and delete
 * handlers read that shared state. A successful add or delete, like the back action, sets the
 * "FROM" preference to true and finishes the screen.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityAddLawyerBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.profile.setCountryCode
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LawyerActivity : BaseActivity<ActivityAddLawyerBinding>() {
    /**
     * Assigned at the start of initUI; every later handler reads the form through it, so nothing
     * may touch it before initUI runs.
     */
    lateinit var binding: ActivityAddLawyerBinding
    /**
     * Becomes true only when the details observer receives a non-empty lawyer list, and it decides
     * whether a post carries lawyer_id.
     */
    internal var isDataLoaded = false
    internal val viewModel by viewModel<ZenlaToViewModel>()
    /**
     * Evaluated once when the activity instance is built, then reused unchanged for both the
     * details request and the delete request.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Holds the id of the first lawyer in the details response and stays null until such a
     * response arrives.
     */
    var lawyerId: Int? = null

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityAddLawyerBinding
        // The skip link is shown only when the extra is present and true; otherwise it keeps the
        // visibility set in the layout.
        if (intent.hasExtra("isSkip")) {
            if (intent.getBooleanExtra("isSkip", false))
                this.binding.tvSkip.visibility = View.VISIBLE
        }
        // Starts the picker on the device locale's country and links the phone field to the
        // picker.
        this.binding.ccpStdCode.setDefaultCountryUsingNameCode(Locale.getDefault().country)
        this.binding.ccpStdCode.registerCarrierNumberEditText(this!!.binding.etPhoneNumber)

        // Each of the four fields re-runs validation after every edit, so the button follows the
        // latest content, including text written by setText during prefill.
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

        this.binding.tvPostBtn.setOnClickListener {
            // Validation is checked again at click time, and nothing is sent when it fails.
            if (validateEntries()) {
                val params: MutableMap<String, Any> = HashMap()
                params["access_token"] = preferenceHelper.get("access_token")
                params["language"] = "en"
                params["name"] = this.binding.etName.text.toString()
                params["email"] = this.binding.etEmail.text.toString()
                // Keeps only digits, so a prefilled formatted value such as "(555) 123-4567" is
                // sent as "5551234567".
                params["phone_number"] = this.binding.etPhoneNumber.text.toString().filter { it.isDigit() }
                params["country_code"] = this.binding.ccpStdCode.selectedCountryCode
                params["firm"] = this.binding.etAddress.text.toString()
                // lawyer_id is added only after an existing record was loaded; for a new entry the
                // key is left out.
                if (isDataLoaded) {
                    lawyerId?.let { params["lawyer_id"] = it }
                }
                viewModel.addLawyer(params)
            }
        }
        this.binding.tvDelete.setOnClickListener {
            // Delete becomes visible only in the details observer, after lawyerId is assigned.
            viewModel.deleteLawyerDetails(requestParams, lawyerId ?: 0)
        }
        // Handles the result of addLawyer; a success closes the screen.
        viewModel.getAddLawyerDataLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    MixPanelUtility.setNameEvent(MixPanelConstant.ADD_LAWYER)
                    AppUtils.toastSuccess(this, it.data?.message)
                    // RESULT_OK is set only when the caller passed from_class; otherwise the
                    // result is left as it was.
                    if (intent.hasExtra("from_class"))
                        setResult(RESULT_OK)
                    preferenceHelper.put("FROM", true)

                    finish()
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // For codes 400, 401 and 500 the server's message is shown when there is one,
                    // and the generic text is used otherwise; any other code, or a missing error,
                    // always gets the generic text.
                    when (it.error?.code) {
                        400, 401, 500 ->
                            AppUtils.toastError(this, it.error?.message ?: getString(R.string.internal_server_error))

                        else -> {
                            AppUtils.toastError(this, getString(R.string.internal_server_error))
                        }
                    }
                }
                else -> {
                    hideProgress()
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
        }
        // Prefills the form from the details request made at the end of initUI.
        viewModel.getLawyerDataLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    try {
                        // Only the first lawyer in the list is used. Any exception here, including
                        // a null data object, is caught and printed, and the form then stays
                        // blank.
                        val value = it.data!!.result.lawyer
                        if (value != null && value.isNotEmpty()) {
                            isDataLoaded = true
                            lawyerId = value[0].id
                            this.binding.etName.setText(value[0].name)
                            this.binding.etEmail.setText(value[0].email)
                            // The country code is applied to the picker before the number is
                            // formatted for that same country and written into the field.
                            this.binding.ccpStdCode.setCountryCode(value[0].country_code)
                            val number = AppUtils.formatNumberByCountry(
                                value[0].country_code,
                                value[0].phone_number,
                                true
                            )
                            this.binding.etPhoneNumber.setText(number)
                            this.binding.etAddress.setText(value[0].firm)
                            // With a record loaded, delete is shown and the note and skip link are
                            // hidden.
                            this.binding.tvDelete.visibility = View.VISIBLE
                            this.binding.tvNote.visibility= View.GONE
                            this.binding.tvSkip.visibility= View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                ApiResponse.Status.ERROR -> {
                    val error = it.error!!
                    hideProgress()
                    when (error.code) {
                        400, 401, 500 ->
                            AppUtils.toastError(this, error.message ?: getString(R.string.internal_server_error))

                        else -> {
                            AppUtils.toastError(this, getString(R.string.internal_server_error))
                        }
                    }
                }
                else -> {
                    hideProgress()
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
        }

        // Handles the delete result; on success it falls back to a local string when the server
        // sends no message.
        viewModel.getDeleteLawyerDataLiveData().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    AppUtils.toastSuccess(this, it.data?.message ?: getString(R.string.deleted_successfully))
                    preferenceHelper.put("FROM", true)

                    finish()
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    when (it.error?.code) {
                        400, 401, 500 ->
                            AppUtils.toastError(this, it.error?.message ?: getString(R.string.internal_server_error))

                        else -> {
                            AppUtils.toastError(this, getString(R.string.internal_server_error))
                        }
                    }
                }
                else -> {
                    hideProgress()
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
        }
        // Called after all three observers are registered, so the response reaches the details
        // observer.
        viewModel.getLawyerDetails(requestParams)

        this.binding.ivCross.setOnClickListener {
            onBackPressed()
        }
        this.binding.tvSkip.setOnClickListener {
            // Opens LiquidityAssetActivity on top of this screen without finishing it.
            val intent = Intent(this, LiquidityAssetActivity::class.java)
            startActivity(intent)
        }
        this.binding.ivHeader.setOnClickListener {
        }
    }

    // Name must be non-blank; email, firm and phone must be non-empty
    private fun validateEntries(): Boolean {
        return binding.etName.text.toString().trim().isNotEmpty() &&
                binding.etEmail.text!!.isNotEmpty() &&
                binding.etAddress.text!!.isNotEmpty() &&
                binding.etPhoneNumber.text!!.isNotEmpty()
    }

    /**
     * Sets the background, clickable and enabled flags together, so an invalid form gives a button
     * that both looks and acts inactive.
     */
    private fun onValidateEntries(isValid: Boolean) {
        if (isValid) {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
        } else {
            binding.tvPostBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.isClickable = false
        }
        binding.tvPostBtn.isEnabled = isValid
    }

    override fun getLayout(): Int = R.layout.activity_add_lawyer

    /**
     * The cross icon also routes here, so both exits set "FROM" and return CANCELED_CODE before
     * finishing.
     */
    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)

        setResult(CANCELED_CODE)
        finish()
    }

    companion object {
        /**
         * Has the same value, 0, as Activity.RESULT_CANCELED.
         */
        const val CANCELED_CODE = 0
    }
}
