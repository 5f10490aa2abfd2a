/*
 * Shows the charity page of onboarding: getLayoutId supplies the shared onboarding layout, and
 * onViewsInitialized casts the received binding and sets the charity title, description and icon
 * on it.
 */
package com.app.tripple.view.onboard.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.LayoutOnboardBinding
import com.app.tripple.view.base.BaseFragment

class FragmentTwo : BaseFragment<LayoutOnboardBinding>() {
    lateinit var layoutBinding: LayoutOnboardBinding
    override fun getLayoutId(): Int {
        return R.layout.layout_onboard
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast matches the layout returned by getLayoutId; a different layout would make it
        // throw.
        layoutBinding = binding as LayoutOnboardBinding
        layoutBinding.txtTitle.text = getString(R.string.charity)
        layoutBinding.txtDescription.text = getString(R.string.log_charity_donation)
        layoutBinding.imgLogo.setImageResource(R.drawable.ic_charities)
    }

}
