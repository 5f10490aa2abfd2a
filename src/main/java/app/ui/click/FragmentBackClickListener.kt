package app.ui.click

import android.view.View
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.family.FamilyRequestFragment
import com.app.tripple.view.fragment.family.FamilyTreeFragment

// kind 0 and 1 go back from the family tree screen, any other kind closes the request screen
class FragmentBackClickListener(val fragment:BaseFragment<*>, val kind:Int): View.OnClickListener{

    /**
     * The fragment must match kind: 0 and 1 need a FamilyTreeFragment, any other kind a
     * FamilyRequestFragment, or the cast throws ClassCastException.
     */
    override fun onClick(view: View?) {
                    when (kind) {
                        // activity is null once the fragment is detached, so the click then does
                        // nothing.
                        0 -> (fragment as FamilyTreeFragment).activity?.onBackPressed()
                        1 -> (fragment as FamilyTreeFragment).activity?.onBackPressed()
                        else -> (fragment as FamilyRequestFragment).activity?.finish()
                    }
                }
            }
