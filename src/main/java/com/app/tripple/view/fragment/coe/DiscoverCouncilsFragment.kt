/*
 * Hosts two pages in a ViewPager2 that only a TabLayout drives, and fills the shared header from
 * values kept in preferenceHelper. onViewsInitialized builds the pages, links tab selection to the
 * pager, gives each header control its own DiscoverCouncilsClickListener with a distinct code, and
 * then paints the badge counts and the profile picture. councilCategories holds no state of its
 * own: it parses the cached category JSON again on every read.
 */
package com.app.tripple.view.fragment.coe

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tripple.R
import com.app.tripple.databinding.FragmentDiscoverCouncilsBinding
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.coe.fragment.CouncilsFragment
import com.app.tripple.view.fragment.coe.fragment.QuestionCouncilsFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The Council of Elders tab: the councils page (0) and the questions page (1), with the header
 * buttons wired to DiscoverCouncilsClickListener's action codes.
 */
class DiscoverCouncilsFragment : BaseFragment<FragmentDiscoverCouncilsBinding>() {
    /**
     * Assigned in onViewsInitialized, so reading it before the view is set up throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDiscoverCouncilsBinding

    /**
     * The categories CouncilsFragment fetched last (it caches them under
     * "DISCOVER_COUNCIL_CATEGORY"), handed to the search screen.
     */
    val councilCategories: ArrayList<CouncilCategory>
        get() {
            val cached = preferenceHelper["DISCOVER_COUNCIL_CATEGORY"]
            // An absent or empty cache gives a new empty list instead of handing an empty string
            // to Gson.
            if (cached.isEmpty()) return arrayListOf()
            // The anonymous TypeToken keeps the element type, so Gson builds CouncilCategory
            // objects rather than untyped maps.
            return Gson().fromJson(cached, object : TypeToken<ArrayList<CouncilCategory>>() {}.type)
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_councils
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentDiscoverCouncilsBinding
        // Both pages are created once with argument 0, and the adapter hands back these same
        // instances, so position 0 is CouncilsFragment and position 1 is QuestionCouncilsFragment.
        val fragments = listOf<Fragment>(CouncilsFragment.getInstance(0), QuestionCouncilsFragment.getInstance(0))
        // With swiping turned off, the page changes only through onTabSelected below.
        this.binding.viewPager.isUserInputEnabled = false
        this.binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        this.binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab index is used as the page index, so the tab order in the layout must
                // match the order of the list above.
                this@DiscoverCouncilsFragment.binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        this.binding.layoutHeaderItem.imgFilter.visibility = View.GONE
        // Each control gets its own listener instance, and the integer is the only thing that
        // tells them apart.
        this.binding.layoutHeaderItem.imgSearch.setOnClickListener(DiscoverCouncilsClickListener(this, 0))
        this.binding.layoutHeaderItem.imgNotification.setOnClickListener(DiscoverCouncilsClickListener(this, 1))
        this.binding.layoutHeaderItem.imgChat.setOnClickListener(DiscoverCouncilsClickListener(this, 2))
        (activity as HomeActivity).binding.ibCreatePost.setOnClickListener(DiscoverCouncilsClickListener(this, 3))
        this.binding.imgMarketPlace.setOnClickListener(DiscoverCouncilsClickListener(this, 4))
        this.binding.civProfilePic.setOnClickListener(DiscoverCouncilsClickListener(this, 5))
        this.binding.imgEye.setOnClickListener(DiscoverCouncilsClickListener(this, 6))

        val notiCount: Int = preferenceHelper.get("notificationCount", 0)
        // The badge hides at zero or below, but its text is set in either case.
        this.binding.layoutHeaderItem.txtNotiCount.visibility = if (notiCount > 0) View.VISIBLE else View.GONE
        this.binding.layoutHeaderItem.txtNotiCount.text = notiCount.toString()
        val chatCount: Int = preferenceHelper.get("chatCount", 0)
        this.binding.layoutHeaderItem.txtChatCount.visibility = if (chatCount > 0) View.VISIBLE else View.GONE
        this.binding.layoutHeaderItem.txtChatCount.text = chatCount.toString()
        // The picture is filled from the stored user fields, with user id 0 when none is stored.
        this.binding.civProfilePic.setImageValues(
            preferenceHelper.get("profile_pic_path"),
            preferenceHelper.get("user_id", 0),
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name"),
            preferenceHelper.get("isDeceased"),
            isProfile = true
        )
    }
}
