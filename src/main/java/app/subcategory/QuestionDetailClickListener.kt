/*
 * Handles clicks on the question detail screen, with one class serving several views through
 * caseIndex, which is fixed when the listener is built. Each branch acts on state held by
 * QuestionDetailFragment. One opens the AI chat, one shows the edit and delete sheet, one toggles
 * the like, one opens the likes list, one goes home and the default goes back. The like branch
 * changes the local questionDetail first, then sends the request, logs a Mixpanel event and
 * redraws.
 */
package app.subcategory

import android.content.Intent
import android.view.View
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.aichat.ChatAiActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.fragment.coe.QuestionDetailFragment

class QuestionDetailClickListener(
    private val fragment: QuestionDetailFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // The question text goes to ChatAiActivity, and its result comes back through the
                // fragment's questionEditLauncher callback.
                val intent = Intent(fragment.requireActivity(), ChatAiActivity::class.java).apply {
                    putExtra("questionData", fragment.questionText)
                }
                fragment.questionEditLauncher.launch(intent)
            }
            1 -> {
                // A fresh sheet is taken on each click and stored on the fragment, so later
                // callbacks reach the sheet that is shown. If getInstance gives null, the
                // visibility check below is not false and nothing is shown.
                fragment.editDeleteSheet = EditDeleteBottomSheetFragment.getInstance()
                fragment.editDeleteSheet?.setUpCallBackForFragments(fragment)
                if (fragment.editDeleteSheet?.isVisible == false) {
                    fragment.editDeleteSheet?.show(
                        fragment.requireActivity().supportFragmentManager,
                        EditDeleteBottomSheetFragment.TAG
                    )
                }
            }
            2 -> {
                fragment.questionDetail?.let { questionDetail ->
                    var likes = 0
                    if (questionDetail.is_liked == 0) {
                        questionDetail.is_liked = 1
                        likes = questionDetail.likes + 1
                    } else {
                        questionDetail.is_liked = 0
                        if (questionDetail.likes > 1) {
                            likes = questionDetail.likes - 1
                        }
                    }
                    questionDetail.likes = likes
                    // The request carries the new liked state, already flipped above, as the
                    // string "1" or "0".
                    fragment.viewModel.councilQuestionLikeUnlike(
                        fragment.requestHeaders, CouncilQuestionLikeUnLikeRequest(
                            fragment.councilQuestion?.id,
                            questionDetail.is_liked.toString()
                        )
                    )
                    val finalId = fragment.councilQuestion?.id
                    val finalIsLike = questionDetail.is_liked

                    // The event name follows the new state, so a like logs LIKE_COE_QUESTION and
                    // an unlike logs DISLIKE_COE_QUESTION. The user's details are read from
                    // preferences, and the full name is first and last name joined by a space.
                    MixPanelUtility.setMixPanelLikeUnlikeQuestion(
                        if (finalIsLike == 1) MixPanelConstant.LIKE_COE_QUESTION else MixPanelConstant.DISLIKE_COE_QUESTION,
                        finalId,
                        finalIsLike,
                        fragment.preferenceHelper.get("user_id", 0),
                        fragment.preferenceHelper.get("email"),
                        fragment.preferenceHelper.get("user_name"),
                        "${fragment.preferenceHelper.get("first_name")} ${
                            fragment.preferenceHelper.get(
                                "last_name"
                            )
                        }", fragment.preferenceHelper.get("gender"),
                        fragment.preferenceHelper.get("dob")
                    )

                    // Rebinding shows the new count and liked state before the server answers.
                    fragment.bindQuestionDetail(questionDetail)
                }
            }
            3 -> {
                // The likes list opens unless the question is known to have no likes
                if (fragment.questionDetail?.likes != 0) {
                    // With no question id, nothing opens. The id is passed as an Int under
                    // "POST_ID".
                    fragment.councilQuestion?.id?.let {
                        fragment.requireContext().startActivity(
                            Intent(
                                fragment.requireContext(),
                                FragmentActivity::class.java
                            ).putExtra("TO", TargetScreen.CouncilLike)
                                .putExtra("POST_ID", it.toInt()))
                    }
                }
            }
            // The goToHome call is made only when the host activity resolves to a
            // FragmentActivity.
            4 -> {
                (fragment.activity as FragmentActivity?)?.goToHome(fragment.requireContext(), BaseActivity.HomeScreen.CoE)
            }
            else -> {
                // Any caseIndex other than 0 to 4 acts as the back button.
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
