/*
 * Shows the privacy lock screen: it hides the host's create-post button and sends unlock and back
 * taps to PrivacyLockClickListener with codes 0 and 1.
 */
package com.app.tripple.view.fragment.inheritance

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentPrivacyLockBinding
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import app.listeners.inheritance.PrivacyLockClickListener

class PrivacyLockFragment : BaseFragment<FragmentPrivacyLockBinding>() {
    lateinit var binding: FragmentPrivacyLockBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_lock
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentPrivacyLockBinding

        (requireActivity() as HomeActivity).binding.flCreatePost.visibility = View.GONE
        var bundle = arguments
        if (arguments != null) {
            if (bundle?.getBoolean("DigitalMedicalWill", false) == true) {
                val bundle = Bundle()
                bundle.putBoolean("MedicalWill", arguments?.getBoolean("MedicalWill", false)!!)
            }
        }

        // The same listener class serves both buttons, and the code argument tells it which action
        // to take.
        this.binding.btnUnlock.setOnClickListener(PrivacyLockClickListener(this, 0))
        this.binding.imgBack.setOnClickListener(PrivacyLockClickListener(this, 1))
    }

    companion object {
        const val REQUEST_NONE = Activity.RESULT_CANCELED
    }
}
