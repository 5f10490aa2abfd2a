/*
 * Steps a questionnaire through a view pager. Each Next or Previous keeps currentPosition, the
 * pager page, the Previous button, the Next button state and a one-based seekbar in step. Next on
 * the last question sorts the answers with NextButtonClickComparator, stores them as
 * pretty-printed JSON under answer_list, and opens the signature screen for a result. Two more
 * actions go home or close.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.base.BaseActivity
import com.google.gson.GsonBuilder

class MedicalWillClickListener(
    private val activity: QuestionAnswerMedicalWillActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            // Next
            0 -> {
                // Positions run from 0 to totalQuestions - 1. With 5 questions, Next advances from
                // positions 0 to 3, and at 4 it takes the finishing path.
                if (activity.currentPosition < (activity.totalQuestions - 1)) {
                    activity.currentPosition++
                    activity.binding.viewpager2.setCurrentItem(activity.currentPosition, true)

                    activity.binding.tvPrevious.visibility = View.VISIBLE

                    activity.refreshNextButtonState()

                    // Progress is one-based: moving to position 2 shows 3.
                    val progress = (activity.currentPosition + 1)
                    activity.setSeekbarProgress(progress)
                } else {

                    // Next is turned off, and isProcessing is set before launching, so repeated
                    // taps cannot open the signature screen twice.
                    activity.binding.tvNext.isEnabled = false
                    activity.binding.tvNext.isClickable = false

                    val sortedAnswers = activity.answers.sortedWith(NextButtonClickComparator())

                    val gsonBuilder = GsonBuilder().setPrettyPrinting().create()
                    val json = gsonBuilder.toJson(sortedAnswers).toString()
                    activity.preferenceHelper.put("answer_list", json)

                    if (!activity.isProcessing) {
                        activity.isProcessing = true

                        val intent = Intent(activity, FragmentActivity::class.java)
                        intent.putExtra("TO", TargetScreen.YourSignature)
                        intent.putExtra("SIGNATURE_URL", activity.signature)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.activityResultLauncher.launch(intent)
                    }

                }
            }

            // Previous
            1 -> {

                // From position 1, Previous lands on 0, which also hides Previous and sets
                // progress to 1. The outer else only resets the view when already at 0.
                if (activity.currentPosition > 0) {
                    activity.currentPosition--

                    if (activity.currentPosition == 0) {
                        activity.binding.viewpager2.setCurrentItem(activity.currentPosition, true)
                        activity.binding.tvPrevious.visibility = View.INVISIBLE

                        activity.refreshNextButtonState()

                        activity.setSeekbarProgress(1)
                    } else {
                        activity.binding.viewpager2.setCurrentItem(activity.currentPosition, true)

                        activity.refreshNextButtonState()

                        activity.setSeekbarProgress(activity.currentPosition + 1)
                    }
                } else {
                    activity.setSeekbarProgress(1)
                    activity.binding.tvPrevious.visibility = View.INVISIBLE
                }

            }

            // Home
            2 -> {
                activity.goToHome(activity, BaseActivity.HomeScreen.Inheritance)
            }

            // Close
            else -> {
                // FROM is written before finish so the flag is stored by the time the activity
                // closes.
                activity.preferenceHelper.put("FROM", true)
                activity.finish()
            }
        }
    }


}
