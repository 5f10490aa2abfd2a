/*
 * Handles taps on the primary decision-maker step. Index 0 asks the parent MdmSelectionFragment to
 * swap in the secondary step with the same friends list, and any other index shows the selection
 * bottom sheet stored on the fragment.
 */
package app.listeners.inheritance

import android.view.View
import com.app.tripple.view.fragment.inheritance.BottomSheetMdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.MdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.PrimaryMdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.SecondaryMdmSelectionFragment

class PrimaryMdmClickListener(val fragment: PrimaryMdmSelectionFragment, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                (fragment.parentFragment as MdmSelectionFragment).replaceFragmentNok(SecondaryMdmSelectionFragment(), fragment.friends)
            }
            else -> {
                // A new sheet is built only when the stored one is not already added.
                if (fragment.mdmSelectionBottomSheet?.isAdded == true) return
                // A fresh sheet is built with the fragment's friends, 1, its preferences and its
                // query params, and it reports back to this fragment through
                // setUpCallBackForFragments.
                fragment.mdmSelectionBottomSheet = BottomSheetMdmSelectionFragment.getInstance(
                    fragment.friends, 1, fragment.preferenceHelper, fragment.queryParams)
                fragment.mdmSelectionBottomSheet?.setUpCallBackForFragments(fragment)
                if (fragment.mdmSelectionBottomSheet?.isVisible == false) {
                    // showNow commits at once, so the sheet counts as added right away, and a
                    // quick second tap hits the early return above instead of stacking another
                    // sheet.
                    fragment.mdmSelectionBottomSheet?.showNow(fragment.requireActivity().supportFragmentManager, BottomSheetMdmSelectionFragment.TAG)
                }
            }
        }
    }
}
