/*
 * Routes clicks on CreateMedicalDecisionMakerFragment by kind: 0 returns to the Inheritance home
 * screen, 1 animates the create button and then runs a MedicalFragmentRunnable, 2 goes back, 3
 * opens friend search, and any other value opens QuestionAnswerMedicalWillActivity. Kind 3 and the
 * last case launch through the fragment's registered launchers, so their results arrive in the
 * matching result callbacks.
 */
package app.listeners.inheritance

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.CreateMedicalWillActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.QuestionAnswerMedicalWillActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.CreateMedicalDecisionMakerFragment

/**
 * Click listeners for [CreateMedicalDecisionMakerFragment], capturing the parent fragment.
 */
class CreateDecisionMakerClickListener(
    private val fragment: CreateMedicalDecisionMakerFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (fragment.activity as CreateMedicalWillActivity).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            }
            1 -> {
                val creatorButton = fragment.binding.ibCreatePost
                fragment.startAntiClockAnimation(creatorButton)
                // The runnable is posted on the main looper, so it runs on the UI thread about 200
                // ms after the anticlockwise animation starts.
                Handler(Looper.getMainLooper()).postDelayed(MedicalFragmentRunnable(fragment, 0), 200)
            }
            2 -> {
                fragment.activity?.onBackPressed()
            }
            3 -> {
                val intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.SearchFriends)
                intent.putExtra("FROM", "MedicalWill")
                fragment.medicalWillLauncher.launch(intent)
            }
            else -> {
                val intent = Intent(fragment.requireContext(), QuestionAnswerMedicalWillActivity::class.java)
                fragment.primaryPickerLauncher.launch(intent)
            }
        }
    }
}
