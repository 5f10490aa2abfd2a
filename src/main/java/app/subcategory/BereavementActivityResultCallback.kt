/*
 * Applies results returned to the bereavement support screen. With type 0 it merges an edited
 * question into the fragment's list or removes a deleted one. With any other type it reloads from
 * page one after a new post. Both paths act only on RESULT_OK and rely on the fragment's
 * selectedPosition and paging fields.
 */
package app.subcategory

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.response.coe.CouncilQuestionDetail
import com.app.tripple.view.fragment.coe.BereavementSupportFragment

// type 0 handles an edited or deleted question, otherwise a newly created post
class BereavementActivityResultCallback(
    val fragment: BereavementSupportFragment,
    val type: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val updatedQuestion =
                        result.data?.getSerializableExtra("questionData") as? CouncilQuestionDetail
                    // A missing extra, or one that is not a CouncilQuestionDetail, becomes null
                    // through as?, so the row is left unchanged.
                    if (updatedQuestion != null) {
                        // Only likes, is_liked and answer come from the returned question.
                        fragment.questionList[fragment.selectedPosition] = fragment.questionList[fragment.selectedPosition].copy(likes = updatedQuestion.likes, is_liked = updatedQuestion.is_liked, answer = updatedQuestion.answer)  // Update list
                        fragment.viewBinding.rvQuestions.adapter?.notifyItemChanged(fragment.selectedPosition)
                    }
                    // This is checked after the update, so a result carrying both extras updates
                    // the row and then removes it.
                    if (result.data?.getBooleanExtra("questionDelete", false) == true) {
                        if (fragment.selectedPosition != -1) {
                            fragment.questionList.removeAt(fragment.selectedPosition)
                            fragment.viewBinding.rvQuestions.adapter?.notifyItemRemoved(fragment.selectedPosition)
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data?.getBooleanExtra("postCreated", false) == true) {
                        // Paging is reset and the list is emptied and redrawn before
                        // loadQuestions, so the new page 1 replaces the old rows rather than being
                        // appended to them.
                        fragment.page = 1;fragment.lastPageReached = false;fragment.questionList.clear();fragment.adapter.notifyDataSetChanged()
                        fragment.loadQuestions()
                    }
                }
            }
        }
    }
}
