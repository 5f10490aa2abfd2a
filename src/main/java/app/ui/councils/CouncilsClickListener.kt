/*
 * Starts one of two council activities from CouncilsFragment, depending on the index. Index 0
 * opens CoeActivity aimed at the my-councils screen and expects a result; any other index opens
 * CoeMyPostActivity with no result.
 */
package app.ui.councils

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.fragment.coe.CoeActivity
import com.app.tripple.view.fragment.coe.CoeMyPostActivity
import com.app.tripple.view.fragment.coe.fragment.CouncilsFragment

class CouncilsClickListener(val fragment: CouncilsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val intent = Intent(fragment.requireActivity(), CoeActivity::class.java)
                intent.putExtra("TO", TargetScreen.MyCouncils.toString())
                // Request code 101 identifies this launch when its result is delivered back to the
                // fragment.
                fragment.startActivityForResult(intent, 101)
            }
            else -> {
                fragment.startActivity(Intent(fragment.requireActivity(), CoeMyPostActivity::class.java))
            }
        }
    }

}
