/*
 * One onboarding page that fills the shared layout_onboard layout with the legacy title, the
 * remembrance description and the memories illustration.
 */
package com.app.tripple.view.onboard.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.LayoutOnboardBinding
import com.app.tripple.view.base.BaseFragment

class FragmentOne : BaseFragment<LayoutOnboardBinding>() {

    private lateinit var onboardBinding: LayoutOnboardBinding

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class passes a generic binding, so it is cast to LayoutOnboardBinding before
        // its views are set.
        onboardBinding = binding as LayoutOnboardBinding

        onboardBinding.txtTitle.text = getString(R.string.legacy)
        onboardBinding.txtDescription.text =
            getString(R.string.and_be_remembered_by_loved_ones)
        onboardBinding.imgLogo.setImageResource(R.drawable.ic_memories)
    }

    override fun getLayoutId(): Int = R.layout.layout_onboard

}
