/*
 * Shows the wishes screen as two tabs, public wishes and own wishes, in a ViewPager2 fed by
 * FoundationPagerAdapter and linked to the tab strip by TabLayoutMediator. Swiping is turned off,
 * so pages change through the tabs rather than by swipe.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import android.view.View
import androidx.databinding.ViewDataBinding
import app.charity.callbacks.TabTextConfigurator
import com.app.tripple.R
import com.app.tripple.databinding.FragmentFoundationsBinding
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class WishesFragment : BaseFragment<FragmentFoundationsBinding>() {

    private lateinit var binding: FragmentFoundationsBinding

    companion object {
        const val PUBLIC_TAB = 0
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentFoundationsBinding
        val tabItemList = arrayListOf(getString(R.string.public_wishes), getString(R.string.my_wishes))
        val pagerAdapter = FoundationPagerAdapter(this, tabItemList)
        this.binding.vpFoundation.isUserInputEnabled = false
        this.binding.vpFoundation.adapter = pagerAdapter
        // With two pages, a limit of 3 keeps both page fragments alive once they are created.
        this.binding.vpFoundation.offscreenPageLimit = 3
        TabLayoutMediator(
            this.binding.tlFoundation,
            this.binding.vpFoundation,
            TabTextConfigurator(tabItemList, 2)
        ).attach()
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.WISH)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_foundations
    }

    /**
     * Returns 0 for the public tab, matching PUBLIC_TAB, or 1 for my wishes; calling it before
     * onViewsInitialized throws because binding is still unset.
     */
    fun getCurrentItem(): Int {
        return binding.vpFoundation.currentItem
    }
}
