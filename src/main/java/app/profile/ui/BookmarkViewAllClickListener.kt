/*
 * Handles clicks on the bookmark screen's controls, chosen by the action code given at
 * construction. Action 0 goes back through the parent activity. Any other value opens the charity
 * option popup anchored to the dropdown label, and BookmarkMenuItemClickListener then applies the
 * chosen item to the same fragment.
 */
package app.profile.ui

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import com.app.tripple.R
import com.app.tripple.view.fragment.otherProfile.OtherProfileBookMarkViewAllFragment

class BookmarkViewAllClickListener(private val fragment: OtherProfileBookMarkViewAllFragment,
                                         private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                OtherProfileBookMarkViewAllFragment.DEFAULT_TAB_INDEX
                fragment.parentActivity.onBackPressed()
            }
            else -> {
                val tabIndex = OtherProfileBookMarkViewAllFragment.DEFAULT_TAB_INDEX
                val unWrappedCtx: Context = fragment.requireContext()
                // Wrapping the context with popupMenuStyle makes the popup use that theme style.
                val wrapper: Context = ContextThemeWrapper(unWrappedCtx, R.style.popupMenuStyle)
                val popup = PopupMenu(wrapper, fragment.binding.tvCommunityDropdown)
                popup.inflate(R.menu.bookmark_charity_option_menu)
                popup.setOnMenuItemClickListener(BookmarkMenuItemClickListener(fragment))
                popup.show()
            }
        }
    }
}
