/*
 * Hosts the medical-will creation screens. The first fragment is chosen from the "TO" intent
 * extra. Every back press, from the system dispatcher or a direct call, clears the stored
 * medical-will preferences, sets "FROM" to true and finishes.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding

import com.app.tripple.R
import com.app.tripple.databinding.ActivityCreateMedicalViewBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.CreateMedicalDecisionMakerFragment
import com.app.tripple.view.fragment.inheritance.YourWitnessSignatureFragment

class CreateMedicalWillActivity : BaseActivity<ActivityCreateMedicalViewBinding>() {
    lateinit var binding: ActivityCreateMedicalViewBinding

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCreateMedicalViewBinding
        // With "TO" present, only YourWitnessSignature adds a fragment here. Without it, the flow
        // starts at the decision-maker fragment.
        if (intent != null && intent.getSerializableExtra("TO") != null) {
            if (intent.getSerializableExtra("TO") == TargetScreen.YourWitnessSignature) {
                replaceFragment(YourWitnessSignatureFragment())
            }
        } else
            replaceFragment(CreateMedicalDecisionMakerFragment())
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CREATE_MEDICAL_ACTIVITY)
    }

    override fun getLayout(): Int = R.layout.activity_create_medical_view
    /**
     * Enabled from the start, and it sends system back gestures into onBackPressed so the same
     * cleanup runs.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered only on Android 13 and later. On older versions the system calls the
        // onBackPressed override directly.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    override fun onBackPressed() {
        AppUtils.clearPreferenceForMedicalWill(preferenceHelper)
        preferenceHelper.put("FROM", true)
        finish()
    }
}
