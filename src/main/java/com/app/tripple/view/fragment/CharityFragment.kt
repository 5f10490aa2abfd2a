/*
 * Hosts three charity pages, foundations, communities and wishes, in a ViewPager2 driven by a
 * TabLayout, under a header that shows the notification count and the user's profile picture.
 * onViewsInitialized registers the fragment with HomeActivity as both the charity index listener
 * and the feed listener, so the activity can switch pages through updateIndex. Page changes come
 * only from tab selection or updateIndex, because swiping is disabled. Each header button gets a
 * CharityClickListener carrying its own index.
 */
package com.app.tripple.view.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.adapter.CharityPagerAdapter
import com.app.tripple.databinding.FragmentCharityBinding
import com.app.tripple.listeners.CharityIndexListener
import com.app.tripple.listeners.FeedListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.communities.CommunitiesFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationsFragment
import com.app.tripple.view.fragment.charitymodule.wishes.WishesFragment
import com.google.android.material.tabs.TabLayout

class CharityFragment : BaseFragment<FragmentCharityBinding>(), CharityIndexListener, FeedListener {
    lateinit var binding: FragmentCharityBinding
    internal val communitiesFragment = CommunitiesFragment()
    internal val wishesFragment = WishesFragment()
    companion object {
        private const val DEFAULT_INDEX = 0
    }
    /**
     * Casts the binding and the activity, so this fragment expects FragmentCharityBinding and a
     * HomeActivity host, and any other type throws ClassCastException.
     */
    override fun onViewsInitialized(viewBinding: ViewDataBinding, view: View) {
        binding = viewBinding as FragmentCharityBinding
        (activity as HomeActivity).setCharityIndexListener(this)
        (activity as HomeActivity).setDataReceivedListener(this)
        binding.civProfilePic.setOnClickListener(CharityClickListener(this, 4))
        // The order here sets positions 0, 1 and 2, which the tabs, the eye icons and updateIndex
        // rely on.
        val fragments = ArrayList<Fragment>()
        fragments.add(FoundationsFragment())
        fragments.add(communitiesFragment)
        fragments.add(wishesFragment)


        val pagerAdapter = CharityPagerAdapter(this, fragments)
        // With swiping off, the page and the selected tab cannot drift apart.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // Keeps all three pages alive, as the pagers inside them do, so a page whose list fills after
        // it was left still lays out its rows.
        binding.viewPager.offscreenPageLimit = 2
        // Connect TabLayout and ViewPager2
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                // The wishes page at position 2 shows the locked eye, and every other page shows
                // the open eye.
                if (tab.position == 2) {
                    binding.imgEye.visibility = View.INVISIBLE
                    binding.imgEyeLock.visibility = View.VISIBLE
                } else {
                    binding.imgEye.visibility = View.VISIBLE
                    binding.imgEyeLock.visibility = View.INVISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // No specific actions needed here
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // No specific actions needed here
            }
        })
        binding.layoutHeaderItem.imgChat.visibility = View.GONE
        binding.imgMarketPlace.setOnClickListener(CharityClickListener(this,0))
        binding.layoutHeaderItem.imgSearch.setOnClickListener(CharityClickListener(this,1))
        binding.imgEyeLock.setOnClickListener(CharityClickListener(this,2))
        binding.imgEye.setOnClickListener(CharityClickListener(this,3))

        // The badge shows the stored count only when it is positive, for example 3 shows "3",
        // while zero or a missing value hides it.
        var notiCount: Int = preferenceHelper.get("notificationCount", 0)

        notiCount = preferenceHelper.get("notificationCount", 0)
        if (notiCount > 0) {
            binding.layoutHeaderItem.txtNotiCount.visibility = View.VISIBLE
            binding.layoutHeaderItem.txtNotiCount.text = notiCount.toString()
        } else {
            binding.layoutHeaderItem.txtNotiCount.visibility = View.GONE
        }
        // The profile picture is built from the stored path, user id, names and deceased flag,
        // with the user id defaulting to 0.
        binding.civProfilePic.setImageValues(
            preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"),
            preferenceHelper.get("isDeceased"),
            isProfile = true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_charity
    }

    /**
     * A null index falls back to 0; selectTab moves the pager through onTabSelected only when the
     * tab actually changes, so the pager is also set directly.
     */
    override fun updateIndex(subIndex: Int?) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(subIndex ?: DEFAULT_INDEX))
        binding.viewPager.currentItem = subIndex ?: DEFAULT_INDEX
    }
    override fun onResume() {
        super.onResume()
        // Marks bottom bar item 0 each time the fragment resumes, and only when the host is a
        // HomeActivity.
        if (activity is HomeActivity) {
            (activity as HomeActivity).updateBottomBar(0)
        }
    }
    override fun updateFeedItem(feedData: Feed?) {

    }

    override fun updateFeedRippleItemItem(ripple: Feed?) {
    }
}
