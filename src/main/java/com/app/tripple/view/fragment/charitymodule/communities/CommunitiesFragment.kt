/*
 * Hosts two tabs, all fundraisers and my community service, in a ViewPager2 whose swiping is
 * turned off, so pages change only by tapping tabs. The same tabItems list sets both the tab
 * labels and the adapter's page count, which keeps them in step. getCurrentItem reports the
 * selected page, or 0 before a binding exists.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentFoundationsBinding
import com.app.tripple.view.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class CommunitiesFragment : BaseFragment<FragmentFoundationsBinding>() {
    private var binding: FragmentFoundationsBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_foundations
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentFoundationsBinding

        val tabItems =
            arrayListOf(
                getString(R.string.s_all_fundraiser),
                getString(R.string.s_my_communityservice)
            )
        val adapter = FoundationPagerAdapter(this, tabItems)
        this.binding?.let { binder ->
            binder.vpFoundation.isUserInputEnabled = false
            binder.vpFoundation.adapter = adapter
            // The limit is above the page count, so both pages stay created after the first load.
            binder.vpFoundation.offscreenPageLimit = 3
            binder.tlFoundation?.let {
                binder.vpFoundation?.let { pager ->
                    TabLayoutMediator(
                        it,
                        pager
                    ) { tab, position ->
                        tab.text = tabItems[position]
                    }.attach()
                }
            }
        }

    }

    fun getCurrentItem(): Int {
        // Falls back to TAB_INDEX (0) while the binding or pager is null.
        return binding?.vpFoundation?.currentItem ?: TAB_INDEX
    }

    companion object {
        private const val TAB_INDEX = 0
    }
}
