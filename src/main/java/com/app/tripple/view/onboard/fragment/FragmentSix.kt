/*
 * Shows the security page of onboarding in the shared onboarding layout: getLayoutId names that
 * layout, and onViewsInitialized casts the binding it receives and sets the title, description and
 * icon.
 */
package com.app.tripple.view.onboard.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.LayoutOnboardBinding
import com.app.tripple.view.base.BaseFragment

class FragmentSix : BaseFragment<LayoutOnboardBinding>() {
    lateinit var layoutBinding: LayoutOnboardBinding
    override fun getLayoutId(): Int {
        return R.layout.layout_onboard
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast holds only while getLayoutId returns layout_onboard, because the binding must
        // come from that layout.
        layoutBinding = binding as LayoutOnboardBinding
        layoutBinding.txtTitle.text = getString(R.string.security)
        layoutBinding.txtDescription.text = getString(R.string.keep_your_detail_fenced)
        layoutBinding.imgLogo.setImageResource(R.drawable.ic_security)
    }
}
