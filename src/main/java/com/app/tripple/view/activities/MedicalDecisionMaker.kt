/*
 * Collects three text fields and allows submit only while all of them are non-blank. initUI stores
 * the binding, prefills the name field from the "search" intent extra, installs the watchers, and
 * attaches MedicalDecisionMakerClickListener with 0 for submit and 1 for the cross icon. Each of
 * the three identical watchers rechecks every field after any edit. The button state therefore
 * depends only on the current contents, not on which field changed.
 */
package com.app.tripple.view.activities

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityMedicalDecisionMakerBinding
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity

class MedicalDecisionMaker : BaseActivity<ActivityMedicalDecisionMakerBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    internal var viewBinding: ActivityMedicalDecisionMakerBinding? = null
    private var searchQuery: String = ""

    override fun initUI(binding: ViewDataBinding) {
        viewBinding = binding as ActivityMedicalDecisionMakerBinding
        // The launching intent must carry a "search" string; if the extras or that key are
        // missing, !! throws NullPointerException. A blank value leaves the name field as laid
        // out.
        searchQuery = intent?.extras?.getString("search")!!
        if (searchQuery.isNotBlank()) {
            viewBinding?.edUserName?.setText(searchQuery.toString())
        }
        // Watchers are added after the prefill, so setting the name text does not run the check,
        // and the submit view keeps its layout state until a field is edited.
        editListeners()
        viewBinding?.tvSubmit?.setOnClickListener(MedicalDecisionMakerClickListener(this, 0))
        viewBinding?.ivCross?.setOnClickListener(MedicalDecisionMakerClickListener(this, 1))

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.MEDICAL_DECISION_MAKER_ACTIVITY)
    }

    private fun editListeners() {
        viewBinding?.edUserName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if ((!viewBinding?.edUserName?.text?.trim()?.isEmpty()!!) &&
                    (!viewBinding?.edUserEmailId?.text?.trim()?.isEmpty()!!) &&
                    (!viewBinding?.edUserConfirmEmail?.text?.trim()?.isEmpty()!!)
                ) {

                    viewBinding?.tvSubmit?.background = ContextCompat.getDrawable(
                        this@MedicalDecisionMaker, R.drawable.button_rounded_corner_active
                    )
                    viewBinding?.tvSubmit?.isClickable = true
                    viewBinding?.tvSubmit?.isEnabled = true
                } else {
                    viewBinding?.tvSubmit?.background = ContextCompat.getDrawable(
                        this@MedicalDecisionMaker,
                        R.drawable.button_rounded_corner_inactive
                    )
                    // Only isClickable is cleared here; isEnabled keeps whatever value it had, so
                    // after one active pass it stays true.
                    viewBinding?.tvSubmit?.isClickable = false
                }
            }
        })

        viewBinding?.edUserEmailId?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same check as the name watcher; all three must stay identical for the button state
            // to be consistent whichever field is typed in.
            override fun afterTextChanged(s: Editable?) {
                if ((!viewBinding?.edUserName?.text?.trim()?.isEmpty()!!) &&
                    (!viewBinding?.edUserEmailId?.text?.trim()?.isEmpty()!!) &&
                    (!viewBinding?.edUserConfirmEmail?.text?.trim()?.isEmpty()!!)
                ) {

                    viewBinding?.tvSubmit?.background = ContextCompat.getDrawable(
                        this@MedicalDecisionMaker, R.drawable.button_rounded_corner_active
                    )
                    viewBinding?.tvSubmit?.isClickable = true
                    viewBinding?.tvSubmit?.isEnabled = true
                } else {
                    viewBinding?.tvSubmit?.background = ContextCompat.getDrawable(
                        this@MedicalDecisionMaker,
                        R.drawable.button_rounded_corner_inactive
                    )
                    viewBinding?.tvSubmit?.isClickable = false
                }
            }
        })

        viewBinding?.edUserConfirmEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same three-field check; the confirm field is only tested for being non-blank, never
            // compared with the email field.
            override fun afterTextChanged(s: Editable?) {
                if ((!viewBinding?.edUserName?.text?.trim()?.isEmpty()!!) &&
                    (!viewBinding?.edUserEmailId?.text?.trim()?.isEmpty()!!) &&
                    (!viewBinding?.edUserConfirmEmail?.text?.trim()?.isEmpty()!!)
                ) {

                    viewBinding?.tvSubmit?.background = ContextCompat.getDrawable(
                        this@MedicalDecisionMaker, R.drawable.button_rounded_corner_active
                    )
                    viewBinding?.tvSubmit?.isClickable = true
                    viewBinding?.tvSubmit?.isEnabled = true
                } else {
                    viewBinding?.tvSubmit?.background = ContextCompat.getDrawable(
                        this@MedicalDecisionMaker,
                        R.drawable.button_rounded_corner_inactive
                    )
                    viewBinding?.tvSubmit?.isClickable = false
                }
            }
        })
    }

    override fun getLayout() = R.layout.activity_medical_decision_maker
}
