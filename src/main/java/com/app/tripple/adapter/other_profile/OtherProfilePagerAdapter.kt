package com.app.tripple.adapter.other_profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tripple.view.fragment.otherProfile.OtherProfileAlbumFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCastFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCharityFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCouncilFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileInfoTagFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileRecipeFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileRippleFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileWishFragment

class OtherProfilePagerAdapter(frag: FragmentActivity, userId:Int) : FragmentStateAdapter(frag) {
    /**
     * Tab order is fixed here. setIsFamily and setUserName reach fragments by positions 1 and 3,
     * so reordering breaks their casts.
     */
    private val fragments: Array<Fragment> = arrayOf(
        OtherProfileInfoTagFragment(userId),
        OtherProfileRippleFragment(userId),
        OtherProfileCouncilFragment(userId),
        OtherProfileCastFragment(userId),
        OtherProfileAlbumFragment(userId),
        OtherProfileRecipeFragment(userId),
        OtherProfileWishFragment(userId),
        OtherProfileCharityFragment(userId)
    )

    /**
     * Returns the same prebuilt instance for a position every time, never a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setIsFamily(is_family: Int) {
        (fragments[1] as OtherProfileRippleFragment).setMemberType(is_family)
    }

    fun setUserName(useName: String) {
        (fragments[3] as OtherProfileCastFragment).setUserName(useName)
    }

}
