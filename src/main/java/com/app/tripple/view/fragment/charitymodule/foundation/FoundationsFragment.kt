/*
 * Sets up the foundations screen as a ViewPager2 with tabs, one page for all foundations and one
 * for my foundations. The same title list gives the pager adapter its page count and gives the
 * tabs their labels, so the two stay in step.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentFoundationsBinding
import com.app.tripple.view.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class  FoundationsFragment : BaseFragment<FragmentFoundationsBinding>() {
    var binding: FragmentFoundationsBinding?=null
    override fun getLayoutId(): Int {
        return R.layout.fragment_foundations
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding=binding as FragmentFoundationsBinding

        // Initialize tab pager
        val tabArray = arrayListOf(
            getString(R.string.s_all_foundations),
            getString(R.string.s_my_foundations)
        )

        val adapter = FoundationPagerAdapter(this, tabArray)
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.vpFoundation.isUserInputEnabled = false
        binding.vpFoundation.adapter = adapter
        // A limit of 3 is more than two pages need, so both page fragments stay alive once the
        // pager has laid them out.
        this.binding?.vpFoundation?.offscreenPageLimit = 3
        this.binding?.let { fragmentBinding ->
            val tabLayout = fragmentBinding.tlFoundation
            val viewPager = fragmentBinding.vpFoundation
            if (tabLayout != null && viewPager != null) {
                // The mediator reads the pager's adapter when it attaches, so the adapter must be
                // set before this call. Each tab takes the title at its page index.
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = tabArray[position]
                }.attach()
            }
        }
    }

}
