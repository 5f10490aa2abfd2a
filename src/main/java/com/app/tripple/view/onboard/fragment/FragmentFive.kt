/*
 * One onboarding page that fills the shared layout_onboard layout with the casts title, the
 * life-story description and the cast illustration.
 */
package com.app.tripple.view.onboard.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.LayoutOnboardBinding
import com.app.tripple.view.base.BaseFragment

class FragmentFive : BaseFragment<LayoutOnboardBinding>() {

    private lateinit var onboardBinding: LayoutOnboardBinding

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class passes a generic binding, so it is cast to LayoutOnboardBinding before
        // its views are set.
        onboardBinding = binding as LayoutOnboardBinding
        onboardBinding.txtTitle.text = getString(R.string.casts)
        onboardBinding.txtDescription.text = getString(R.string.write_your_life_story_with_legacy)
        onboardBinding.imgLogo.setImageResource(R.drawable.ic_cast_onboard)
    }

    override fun getLayoutId(): Int = R.layout.layout_onboard

}
