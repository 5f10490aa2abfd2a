package app.profile.ui

import android.view.View
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileCouncilFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileRippleFragment

class FragmentRefreshRunnable(private val fragment: BaseFragment<*>, private val action: Int) :
    Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // Page 1 redraws the whole list and hides the empty view. Later pages also
                // redraw the whole list, so the newly appended items are shown.
                if ((fragment as OtherProfileCouncilFragment).pageNumber == 1) {
                    fragment.binding.noData.visibility = View.GONE
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                (fragment as OtherProfileCouncilFragment).adapter.notifyDataSetChanged()
            }
            else -> {
                // Any action other than 0 or 1 reloads the chat list of an
                // OtherProfileRippleFragment.
                OtherProfileRippleFragment.INITIAL_STATE
                (fragment as OtherProfileRippleFragment).loadChatList()
            }
        }
    }
}
