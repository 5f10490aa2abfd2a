/*
 * Shows the mentorship page of onboarding: getLayoutId returns the shared onboarding layout, and
 * onViewsInitialized casts the received binding to that layout's type and puts the mentorship
 * title, description and icon into it.
 */
package com.app.tripple.view.onboard.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.LayoutOnboardBinding
import com.app.tripple.view.base.BaseFragment

class FragmentThree : BaseFragment<LayoutOnboardBinding>() {
    lateinit var layoutBinding: LayoutOnboardBinding
    override fun getLayoutId(): Int {
        return R.layout.layout_onboard
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Works only because getLayoutId names layout_onboard, so the binding has
        // LayoutOnboardBinding's type.
        layoutBinding = binding as LayoutOnboardBinding
        layoutBinding.txtTitle.text = getString(R.string.mentorship)
        layoutBinding.txtDescription.text = getString(R.string.mentor_those_who_knowledge)
        layoutBinding.imgLogo.setImageResource(R.drawable.ic_mentorshipes)
    }
}
