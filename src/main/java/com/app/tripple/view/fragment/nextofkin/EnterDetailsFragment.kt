/*
 * Screen for entering a primary or secondary next of kin. It wires three click targets to
 * EnterDetailsClickListener with codes 0 to 2, watches the view model's add response, and owns the
 * contact-picker launcher that ContactPermissionListener starts.
 */
package com.app.tripple.view.fragment.nextofkin

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.nextofkin.listeners.ContactPickerCallback
import app.nextofkin.listeners.EnterDetailsClickListener
import app.nextofkin.listeners.EnterDetailsResponseObserver
import com.app.tripple.R
import com.app.tripple.databinding.FragmentEnterDetailsBinding
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.NextOfKinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterDetailsFragment : BaseFragment<FragmentEnterDetailsBinding>() {

    internal val viewModel: NextOfKinViewModel by viewModel()
    internal var isPrimary:Boolean?=null
    lateinit var viewBinding:FragmentEnterDetailsBinding
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentEnterDetailsBinding
        // Needs an arguments bundle, because without one isPrimary stays null and the next line
        // throws. A bundle without IS_PRIMARY gives false, so the title reads Secondary.
        isPrimary = arguments?.getBoolean("IS_PRIMARY")
        viewBinding.tvTitle.text = getString(R.string.secondary_next_of_kin,if (isPrimary!!) "Primary" else "Secondary")
        viewBinding.tvSubmit.setOnClickListener(EnterDetailsClickListener(this,0))
        viewBinding.ivBack.setOnClickListener(EnterDetailsClickListener(this,1))
        viewBinding.imgContact.setOnClickListener(EnterDetailsClickListener(this,2))
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed rather
        // than the fragment.
        viewModel.addNextOfKinResponse.observe(viewLifecycleOwner,EnterDetailsResponseObserver(this))
    }

    override fun getLayoutId(): Int  = R.layout.fragment_enter_details

    /**
     * Built once when the fragment object is constructed, so it holds the token read at that
     * moment.
     */
    val requestParams = mapOf("access_token" to getPreferenceHelper().get("access_token"), "language" to "en" )

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is started.
     */
    @SuppressLint("Range")
    val contactPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ContactPickerCallback(this,2))

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
