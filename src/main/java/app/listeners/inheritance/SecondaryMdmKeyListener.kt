/*
 * Consumes the release of the back key on the secondary decision-maker screen and passes it to the
 * parent MdmSelectionFragment's onBackPressed. The key press itself, and all other keys, return
 * false so that other handlers still receive them.
 */
package app.listeners.inheritance

import android.view.KeyEvent
import android.view.View
import com.app.tripple.view.fragment.inheritance.MdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.SecondaryMdmSelectionFragment

class SecondaryMdmKeyListener(val fragment: SecondaryMdmSelectionFragment): View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            (fragment.parentFragment as MdmSelectionFragment).onBackPressed()
            return true
        }
        return false
    }
}
