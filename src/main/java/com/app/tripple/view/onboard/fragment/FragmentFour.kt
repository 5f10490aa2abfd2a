/*
 * One onboarding page that fills the shared layout_onboard layout with the digital will title, its
 * description and the digital will illustration.
 */
package com.app.tripple.view.onboard.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.LayoutOnboardBinding
import com.app.tripple.view.base.BaseFragment

class FragmentFour : BaseFragment<LayoutOnboardBinding>() {

    private lateinit var onboardBinding: LayoutOnboardBinding

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class passes a generic binding, so it is cast to LayoutOnboardBinding before
        // its views are set.
        onboardBinding = binding as LayoutOnboardBinding
        onboardBinding.txtTitle.text = getString(R.string.digital_will)
        onboardBinding.txtDescription.text =
            getString(R.string.arrange_link_assest_your_loved_ones)
        onboardBinding.imgLogo.setImageResource(R.drawable.ic_digital_will)
    }

    override fun getLayoutId(): Int = R.layout.layout_onboard

}
