/*
 * Handles key presses for several search screens and one next-of-kin selection screen, with
 * caseIndex choosing both the fragment type it is cast to and the action that runs. For indices 0
 * to 4, releasing the search or enter key makes the matching search fragment load results for its
 * current page value. For any other index, releasing the back key on a
 * SecondaryNokSelectionFragment hands back navigation to its parent NokSelectionFragment.
 * Returning true consumes the key event, and returning false lets other handlers receive it.
 */
package app.charity.callbacks

import android.view.KeyEvent
import android.view.View
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchCommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchFundraiserFragment
import com.app.tripple.view.fragment.charitymodule.foundation.SearchFoundationFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchMyWishFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchPublicWishFragment
import com.app.tripple.view.fragment.inheritance.nok.NokSelectionFragment
import com.app.tripple.view.fragment.inheritance.nok.SecondaryNokSelectionFragment

/**
 * caseIndex must match the runtime type of fragment. A mismatch is not caught when the listener is
 * built: the cast throws ClassCastException on the first key event instead.
 */
class FragmentKeyListener(private val fragment: BaseFragment<*>, private val caseIndex: Int) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Every branch ignores ACTION_DOWN and acts only on ACTION_UP, so one press runs its
        // action once.
        return when (caseIndex) {
            0 -> {
                (fragment as SearchCommunityServicesFragment).run {
                    // The search or enter key is acted on at ACTION_UP
                    if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // The fragment's own currentPage is passed through unchanged, so the page
                        // is not reset here.
                        fragment.fetchCommunities(fragment.currentPage)
                        true
                    } else {
                        false
                    }
                }
            }
            1 -> {
                (fragment as SearchFundraiserFragment).run {
                    if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // This fragment keeps its page in a field named page, not currentPage.
                        fragment.fetchFundraisers(fragment.page)
                        true
                    } else {
                        false
                    }
                }
            }
            2 -> {
                (fragment as SearchFoundationFragment).run {
                    if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
                        fragment.loadPage(fragment.currentPage)
                        true
                    } else {
                        false
                    }
                }
            }
            3 -> {
                (fragment as SearchMyWishFragment).run {
                    if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
                        fragment.loadWishes(fragment.currentPage)
                        true
                    } else {
                        false
                    }
                }
            }
            4 -> {
                (fragment as SearchPublicWishFragment).run {
                    if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
                        fragment.loadPage(fragment.currentPage)
                        true
                    } else {
                        false
                    }
                }
            }
            else -> {
                (fragment as SecondaryNokSelectionFragment).run {
                    // Only the release of the back key is consumed. Back key-down and all other
                    // keys return false, so other handlers still see them.
                    if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                        (parentFragment as NokSelectionFragment).onBackPressed()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
}
