/*
 * Routes clicks on the secondary Mdm selection screen by an action code fixed at construction: 0
 * goes back through the parent fragment, 1 shows a bottom sheet of the fragment's friends, and any
 * other value opens the medical-will question activity.
 */
package app.listeners.inheritance

import android.content.Intent
import android.view.View
import com.app.tripple.view.activities.QuestionAnswerMedicalWillActivity
import com.app.tripple.view.fragment.inheritance.BottomSheetMdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.MdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.SecondaryMdmSelectionFragment

class SecondaryMdmSelectionClickListener(
    private val fragment: SecondaryMdmSelectionFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // The host fragment's parent must be an MdmSelectionFragment, or this cast throws.
            0 -> {
                ((fragment.parentFragment) as MdmSelectionFragment).onBackPressed()
            }

            1 -> {
                // A new sheet is built and stored on the fragment only when no sheet is already
                // attached under the sheet tag.
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                if (fragmentManager.findFragmentByTag(BottomSheetMdmSelectionFragment.TAG) == null) {
                    fragment.nokSelectionBottomSheet = BottomSheetMdmSelectionFragment.getInstance(
                        fragment.friends, 2,
                        fragment.preferenceHelper, fragment.requestHeaders
                    )
                    // The callback is set before the sheet is shown, so the sheet can report back
                    // to this fragment.
                    fragment.nokSelectionBottomSheet.setUpCallBackForFragments(fragment)
                    if (!fragment.nokSelectionBottomSheet.isVisible) {
                        // showNow commits at once, so a quick second click finds the tag and adds
                        // no duplicate sheet.
                        fragment.nokSelectionBottomSheet.showNow(
                            fragmentManager,
                            BottomSheetMdmSelectionFragment.TAG
                        )
                    }
                }
            }

            else -> {
                val intent =
                    Intent(fragment.requireContext(), QuestionAnswerMedicalWillActivity::class.java)
                // Launching through the fragment's launcher hands the activity's result back to
                // that fragment.
                fragment.activityLauncher.launch(intent)
            }
        }
    }

}
