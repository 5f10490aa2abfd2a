/*
 * Handles clicks on the next-of-kin search screen. Action 0 stores a preference flag and goes
 * back. Any other action opens AddOtherContactActivity through the fragment's result launcher,
 * passing a next-of-kin marker and the primary flag.
 */
package app.nextofkin.listeners

import android.content.Intent
import android.view.View
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity
import com.app.tripple.view.fragment.nextofkin.SearchForNextOfKinFragment

class SearchNextOfKinClickListener(val fragment:SearchForNextOfKinFragment,val action:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                fragment.preferenceHelper.put("FROM", true)
                fragment.activity?.onBackPressed()
            }
            else->{
                val intent = Intent(fragment.requireActivity(), AddOtherContactActivity::class.java)
                intent.putExtra("isNok", true)
                // isPrimary must be set before the click, since !! throws on null.
                intent.putExtra("IS_PRIMARY", fragment.isPrimary!!)
                fragment.detailsLauncher.launch(intent)

            }
        }
    }
}
