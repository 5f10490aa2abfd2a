/*
 * Handles navigation clicks for the kin list and kin request screens, choosing behaviour by action
 * code. Code 0 opens the request action screen from the list. Code 1 and every other code go back.
 */
package app.nextofkin.listeners

import android.view.View
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.nextofkin.KinRequestActionFragment
import com.app.tripple.view.fragment.nextofkin.MyKinsFragment

class KinActionClickListener(val fragment:BaseFragment<*>,val action:Int) : View.OnClickListener{
    override fun onClick(view: View?) {

        when(action){
            // Codes 0 and 1 need a MyKinsFragment and other codes a KinRequestActionFragment;
            // otherwise the cast throws.
            0->{
                (fragment as MyKinsFragment).replaceFragment(KinRequestActionFragment())
            }
            1-> {
                (fragment as MyKinsFragment).activity?.onBackPressed()
            }
            else->{
                (fragment as KinRequestActionFragment).activity?.onBackPressed()
            }
        }
    }
}
