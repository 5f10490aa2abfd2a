/*
 * Routes each tap on the medical will screen by the caseIndex given at construction: 0 sends the
 * fragment's requestParams to the view model's sendPdfDecisionMaker, 1 opens the witness screen, 2
 * opens the will viewer, and any other index opens or closes the decision-maker selection panel in
 * HomeActivity. The listener keeps no state of its own. It reads and changes the fragment's
 * fields, its preference store and the host activity's binding, so the fragment must be attached
 * to a HomeActivity when a tap arrives.
 */
package app.listeners.inheritance

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.ViewMedicalWillActivity
import com.app.tripple.view.fragment.inheritance.MdmSelectionFragment
import com.app.tripple.view.fragment.inheritance.MedicalWillFragment
import com.app.tripple.view.fragment.inheritance.signature.MedicalWitnessActivity
import com.google.gson.Gson

class MedicalWillClickListener(val fragment: MedicalWillFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.sendPdfDecisionMaker(fragment.requestParams)
            }
            1 -> {
                val intent = Intent(fragment.requireContext(), MedicalWitnessActivity::class.java)
                intent.putExtra("FROM", 0)
                intent.putExtra("witnessData", fragment.witnesses)
                fragment.requireActivity().startActivity(intent)
            }
            2 -> {
                // user_id is read from preferences with 0 as the default, so a missing id still
                // opens the viewer, with 0.
                fragment.startActivity(Intent(fragment.requireContext(), ViewMedicalWillActivity::class.java).putExtra("user_id", fragment.preferenceHelper.get("user_id", 0)))
            }
            else -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = false
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isClickable = false

                // Both records are read before the pruning below; for an absent record,
                // null?.isConfirmed == false is false, so nothing is deleted for it.
                val mdmPrimary = AppUtils.getPrimaryMdmData(fragment.preferenceHelper)
                val mdmSecondary = AppUtils.getSecondaryMdmData(fragment.preferenceHelper)
                // Drop stored decision makers that have not confirmed yet
                if (mdmPrimary?.isConfirmed == false) {
                    fragment.preferenceHelper.deleteSavedData("primary_user_detail")
                }
                if (mdmSecondary?.isConfirmed == false) {
                    fragment.preferenceHelper.deleteSavedData("secondary_user_detail")
                }
                Gson().toJson(AppUtils.getPrimaryMdmData(fragment.preferenceHelper))
                Gson().toJson(AppUtils.getSecondaryMdmData(fragment.preferenceHelper))
                // The choice uses the fragment's own flags, not the records just pruned. With both
                // makers set, the button animates and MedicalFragmentRunnable with 1 runs 500 ms
                // later on the main thread, but only if the fragment is still added by then.
                if (fragment.hasPrimaryDecisionMaker && fragment.hasSecondaryDecisionMaker) {
                    (fragment.activity as HomeActivity).startClockButtonAnimation()
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (fragment.isAdded) MedicalFragmentRunnable(fragment, 1).run()
                    }, 500)
                } else {

                    // A shown frame layout means the panel is already open, so this tap re-enables
                    // the button, reverses the animation and slides the panel down.
                    if ((fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                        (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                        (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isClickable = true

                        (fragment.activity as HomeActivity).startAntiClockButtonAnimation()

                        (fragment.activity as HomeActivity).slideDown()
                    } else {
                        // The index given to MdmSelectionFragment depends on which makers exist:
                        // primary only gives 2, secondary only gives 1, and neither gives 0. After
                        // that the button is re-enabled and the panel opens.
                        if (fragment.hasPrimaryDecisionMaker && !fragment.hasSecondaryDecisionMaker) {
                            (fragment.activity as HomeActivity).addCreateFragment(
                                    MdmSelectionFragment.getInstance(2)
                            )
                        } else if (fragment.hasSecondaryDecisionMaker && !fragment.hasPrimaryDecisionMaker) {
                            (fragment.activity as HomeActivity).addCreateFragment(
                                    MdmSelectionFragment.getInstance(1)
                            )
                        } else {
                            (fragment.activity as HomeActivity).addCreateFragment(
                                    MdmSelectionFragment.getInstance(0)
                            )
                        }
                        (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                        (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isClickable = true

                        (fragment.activity as HomeActivity).openSlide()
                    }
                }

            }
        }
    }
}
