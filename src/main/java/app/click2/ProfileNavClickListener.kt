/*
 * Handles profile navigation clicks. Code 0 starts FragmentActivity aimed at
 * TargetScreen.SearchFamily. Any other code opens NextOfKinFragment, but only when the fragment's
 * requestParams is non-null. The clicked view is ignored.
 */
package app.click2

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.nextofkin.NextOfKinFragment
import com.app.tripple.view.fragment.profile.ProfileFragment

class ProfileNavClickListener(val profileFragment : ProfileFragment, val action : Int) : View.OnClickListener {

    companion object {
        const val NEXT_ADD_FAMILY   : Int = 0
    }

    override fun onClick(p0: View?) {
        when(action) {
            NEXT_ADD_FAMILY-> {profileFragment.startActivity(Intent(profileFragment.requireContext(),FragmentActivity::class.java).putExtra("TO", TargetScreen.SearchFamily))}
            else -> {if(profileFragment.requestParams!=null)profileFragment.replaceFragment(NextOfKinFragment())}
        }
    }
}
