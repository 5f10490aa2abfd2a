package app.profile.ui

import android.view.View
import com.app.tripple.view.fragment.otherProfile.OtherProfileBookMarkViewAllFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileConnectionListFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileInfoTagFragment

/**
 * The two "view all" buttons of another member's info tab: an action of 0 opens that member's
 * connection list, any other value the charities they bookmarked.
 */
class PostButtonClickListener(
    private val fragment: OtherProfileInfoTagFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.replaceFragment(OtherProfileConnectionListFragment(fragment.userId))
            else -> fragment.replaceFragment(OtherProfileBookMarkViewAllFragment(fragment.userId))
        }
    }
}
