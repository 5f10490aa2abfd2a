/*
 * Handles clicks on the primary next-of-kin screen, acting by the mode given at construction. Mode
 * 0 clears the search text, hides the clicked view and hides the keyboard. Mode 1 opens the
 * add-contact activity through the fragment's result launcher, marking it as a next-of-kin entry.
 * Other modes set the "FROM" preference and go back.
 */
package app.nextofkin.listeners

import android.content.Intent
import android.view.View
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity
import com.app.tripple.view.fragment.nextofkin.SelectPrimaryNextOfKinFragment

class NextOfKinClickListener(
    private val fragment: SelectPrimaryNextOfKinFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.layoutBinding.editTextSearch.text?.clear()
                view.visibility = View.GONE
                AppUtils.hideKeyboard(fragment.requireActivity())

            }
            1 ->{

                val intent =
                    Intent(fragment.requireActivity(), AddOtherContactActivity::class.java)
                intent.putExtra(
                    "isNok",
                    true
                )
                intent.putExtra(
                    "IS_PRIMARY",
                    fragment.isPrimary!!
                )
                intent.putExtra(
                    "fromDigital",
                    false
                )
                fragment.otherResultLauncher.launch(intent)

            }
            else -> {

                fragment.preferenceHelper.put("FROM", true)
                if (fragment.activity != null) fragment.activity!!.onBackPressed()

            }
        }
    }

}
