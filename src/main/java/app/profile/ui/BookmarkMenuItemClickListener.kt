/*
 * Switches the bookmark screen between its community service page and its fundraiser container
 * when the user picks an item from the bookmark popup menu. It writes straight into the fragment's
 * binding and its selectedItem field, so the fragment's views must exist when a menu item is
 * clicked.
 */
package app.profile.ui

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.app.tripple.R
import com.app.tripple.view.fragment.otherProfile.OtherProfileBookMarkViewAllFragment

class BookmarkMenuItemClickListener(private val fragment: OtherProfileBookMarkViewAllFragment) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        OtherProfileBookMarkViewAllFragment.DEFAULT_TAB_INDEX
        // Stays false for a null item or any other menu id, which tells PopupMenu the click was
        // not handled.
        var response = false
        when (item?.itemId) {
            R.id.menu_community -> {
                // set selected charity
                fragment.binding.tvCommunityDropdown.text =
                    fragment.requireContext().getString(R.string.s_my_communityservice)
                // show the community service page of the viewpager
                fragment.binding.viewPager.currentItem = 1
                // Each choice shows one of the fundraiser container and the view pager and hides
                // the other.
                fragment.binding.flFundraiser.visibility = View.GONE
                fragment.binding.viewPager.visibility = View.VISIBLE
                // selectedItem 0 marks the community choice and 1 the fundraiser choice, which
                // differs from the view pager page index 1 set above.
                fragment.selectedItem = 0
                response = true
            }
            R.id.menu_fundraiser -> {
                // set selected charity
                fragment.binding.tvCommunityDropdown.text =
                    fragment.requireContext().getString(R.string.s_all_fundraiser)
                // show the fundraiser container instead of the viewpager
                fragment.binding.flFundraiser.visibility = View.VISIBLE
                fragment.binding.viewPager.visibility = View.GONE
                fragment.selectedItem = 1
                response = true
            }
        }
        return response
    }
}
