/*
 * Handles activity results for the question detail screen, with caseIndex choosing the branch.
 * Case 0 posts returned text as a new answer, and any other value writes edited answer text into
 * the selected row of dataList. Both branches ignore results that are not RESULT_OK.
 */
package app.subcategory

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.request.CouncilAddAnswerRequest
import com.app.tripple.model.request.Tag
import com.app.tripple.model.response.coe.CouncilAnswerDetail
import com.app.tripple.view.fragment.coe.QuestionDetailFragment

class QuestionDetailResultCallback(
    private val fragment: QuestionDetailFragment,
    private val caseIndex: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Without the "question_answer" extra, the fragment's current searchText is
                    // sent instead.
                    val questionText =
                        result.data?.getStringExtra("question_answer") ?: fragment.searchText
                    val tags = Tag(fragment.userTags)
                    // This path sets editAnswerIndex to 1, while the typed path in
                    // QuestionDetailTouchListener sets 0. It is set before the request goes out.
                    fragment.editAnswerIndex = 1
                    // The request ends with an extra argument of 1, which the typed-answer path
                    // leaves out.
                    fragment.viewModel.councilAddAnswer(
                        fragment.requestHeaders,
                        CouncilAddAnswerRequest(
                            fragment.councilQuestion?.id,
                            questionText.trim(),
                            tags,
                            1
                        )
                    )
                    fragment.binding.autoMultiText.setText("")
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The edited text comes back under "OBJECT". selectedPosition must be a valid
                    // index into dataList here.
                    val answer = result.data?.getStringExtra("OBJECT")
                    // Only a changed text clears isAiAnswered and redraws the row. A null answer
                    // counts as changed when the row had text.
                    if ((fragment.dataList[fragment.selectedPosition] as CouncilAnswerDetail?)?.answer != answer) {
                        (fragment.dataList[fragment.selectedPosition] as CouncilAnswerDetail?)?.isAiAnswered =
                            0
                        (fragment.dataList[fragment.selectedPosition] as CouncilAnswerDetail?)?.answer =
                            answer
                        // Only the selected row is redrawn, not the whole list.
                        fragment.binding.rvAnswers.adapter?.notifyItemChanged(fragment.selectedPosition)
                    }

                }
            }
        }
    }
}
