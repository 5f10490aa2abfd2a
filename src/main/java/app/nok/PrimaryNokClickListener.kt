/*
 * Handles clicks on the primary next of kin selection screen by index. Index 0 asks the parent
 * NokSelectionFragment to swap in a new SecondaryNokSelectionFragment and passes along this
 * fragment's friends. Any other index opens the next of kin picker in FragmentActivity.
 */
package app.nok

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.inheritance.nok.NokSelectionFragment
import com.app.tripple.view.fragment.inheritance.nok.PrimaryNokSelectionFragment
import com.app.tripple.view.fragment.inheritance.nok.SecondaryNokSelectionFragment

class PrimaryNokClickListener(private val fragment: PrimaryNokSelectionFragment, private val index: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                (fragment.parentFragment as NokSelectionFragment).replaceFragmentNok(
                    SecondaryNokSelectionFragment(),
                    fragment.friends
                )
            }
            else -> {
                // The picker opens only while the name field is empty, so once a primary contact
                // is shown, further taps do nothing.
                if(fragment.binding.txtName.text.toString().isEmpty()){
                    val intent =
                        Intent(fragment.requireActivity(), FragmentActivity::class.java)
                    intent.putExtra("TO", TargetScreen.SelectNokFragment)
                    // TO routes the FragmentActivity to the next of kin selection target, and
                    // IS_PRIMARY true marks this pick as the primary one; the result comes back
                    // through the fragment's resultLauncher.
                    intent.putExtra("IS_PRIMARY", true)
                    fragment.resultLauncher.launch(intent)
                }
            }
        }
    }
}
