/*
 * Runs one of two deferred UI steps on a fragment, chosen by helperId. With 0 the fragment is
 * taken as a CreateMedicalDecisionMakerFragment and its activity goes back. Any other value takes
 * it as a MedicalWillFragment, enables the home activity's create-post button again and opens the
 * medical will question screen through the fragment's result launcher.
 */
package app.listeners.inheritance

import android.content.Intent
import com.app.tripple.R
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.QuestionAnswerMedicalWillActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.CreateMedicalDecisionMakerFragment
import com.app.tripple.view.fragment.inheritance.MedicalWillFragment

class MedicalFragmentRunnable(
    val baseFragment: BaseFragment<*>,
    val helperId: Int
) : Runnable {

    override fun run() {
        when (helperId) {
            0 -> {
                // The cast throws ClassCastException if a fragment of another type is passed with
                // this helperId.
                val fragment = baseFragment as CreateMedicalDecisionMakerFragment
                fragment.activity?.onBackPressed()
            }
            else -> {
                val fragment = baseFragment as MedicalWillFragment
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isClickable = true
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.setImageResource(R.drawable.ic_create_icon)
                val intent = Intent(fragment.requireActivity(), QuestionAnswerMedicalWillActivity::class.java)
                fragment.questionAnswerLauncher.launch(intent)
                // Passing 0 for both animations switches to the launched activity with no
                // transition.
                fragment.requireActivity().overridePendingTransition(0, 0)
            }
        }
    }
}
