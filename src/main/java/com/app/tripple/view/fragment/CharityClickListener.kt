/*
 * Routes clicks from the charity screen, with the option number set at construction telling the
 * clicked views apart. Each branch reads the fragment's binding, child fragments or context at
 * click time, so the fragment must be attached when a click arrives. Search clicks pick a target
 * from the current ViewPager page and, for pages 1 and 2, from the page of a nested fragment. The
 * target then goes to FragmentActivity under the "TO" extra.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.marketplace.MarketPlaceActivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

class CharityClickListener(val fragment: CharityFragment, val option: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                // Option 0 opens the marketplace screen on top of the hosting activity.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        MarketPlaceActivity::class.java
                    )
                )
            }
            1 -> {
                val intent: Intent
                val to: TargetScreen
                // The page index chooses the search target. For example, page 2 with the wishes
                // fragment on item 0 gives PublicWishSearch, and any other item gives
                // MyWishSearch.
                when (fragment.binding.viewPager.currentItem) {
                    0 -> {
                        intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                        to = TargetScreen.FoundationSearch
                    }
                    1 -> {
                        to = if (fragment.communitiesFragment.getCurrentItem() == 0) {
                            intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                            TargetScreen.FundraiserSearch
                        } else {
                            intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                            TargetScreen.CommunitySearch
                        }
                    }
                    2 -> {
                        to = if (fragment.wishesFragment.getCurrentItem() == 0) {
                            intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                            TargetScreen.PublicWishSearch
                        } else {
                            intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                            TargetScreen.MyWishSearch
                        }
                    }
                    else -> return
                }
                // Any page outside 0 to 2 returned above without launching, so both intent and to
                // are set by this point.
                intent.putExtra("TO", to)
                fragment.startActivity(intent)
            }
            2 -> {
                // Page 2 shows the wishes info dialog, and every other page shows the charity one.
                if (fragment.binding.viewPager.currentItem == 2) {
                    DialogUtils.showInfoDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.wishes),
                        R.string.wishes_eye_description,
                        2
                    ) {}
                } else {
                    DialogUtils.showInfoDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.charity),
                        R.string.charity_eye_visibility,
                        0
                    ) {}
                }
            }
            3 -> {
                // Option 3 chooses its dialog by the same page test.
                if (fragment.binding.viewPager.currentItem == 2) {
                    DialogUtils.showInfoDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.wishes),
                        R.string.wishes_eye_description,
                        2
                    ) {}
                } else {
                    DialogUtils.showInfoDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.charity),
                        R.string.charity_eye_visibility,
                        0
                    ) {}
                }
            }
            else -> {
                // Option 4 and up, and any negative option, open the profile screen through the
                // same FragmentActivity route.
                val intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.Profile)
                fragment.startActivity(intent)
            }
        }
    }
}
