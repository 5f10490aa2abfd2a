/*
 * Acts as both the filter popup's listener and the activity-result callback for the subcategory
 * detail list. A menu choice sets selectedFilter and its label, then clears questionList and
 * reloads. A RESULT_OK return from a question screen applies the returned likes, like state and
 * answer to the selected row, and removes that row when "questionDelete" is true.
 */
package app.subcategory

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import com.app.tripple.R
import com.app.tripple.model.response.coe.CouncilQuestionDetail
import com.app.tripple.view.fragment.coe.SubCategoryDetailFragment

class SubCategoryDetailCallback(
    private val fragment: SubCategoryDetailFragment
) : ActivityResultCallback<ActivityResult>, PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.all -> {
                fragment.selectedFilter = "ALL"
                fragment.viewBinding.tvFilter.text = fragment.getString(R.string.all)
            }
            R.id.answer -> {
                fragment.selectedFilter = "ANSWER"
                fragment.viewBinding.tvFilter.text = fragment.getString(R.string.answer)
            }
            R.id.questions -> {
                fragment.selectedFilter = "QUESTION"
                fragment.viewBinding.tvFilter.text = fragment.getString(R.string.question)
            }
        }
        // This runs for every item id, including ones that match no branch, so any click reloads
        // from an empty list.
        fragment.questionList.clear()
        fragment.loadQuestions()
        return true
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (result.data?.getSerializableExtra("questionData") as? CouncilQuestionDetail)?.also {
                // copy builds a new entry with only the three fields replaced, and that entry is
                // put back at selectedPosition, which must be a valid index here.
                fragment.questionList[fragment.selectedPosition] = fragment.questionList[fragment.selectedPosition].copy(
                    likes = it.likes,
                    is_liked = it.is_liked,
                    answer = it.answer
                )
                fragment.viewBinding.rvPost.adapter?.notifyItemChanged(fragment.selectedPosition)
            }
            // The update and the delete are checked separately. When both extras are present, the
            // row is updated and then removed.
            if (result.data?.getBooleanExtra("questionDelete", false) == true) {
                // Removal is skipped when selectedPosition is -1.
                if (fragment.selectedPosition != -1) {
                    fragment.questionList.removeAt(fragment.selectedPosition)
                    fragment.viewBinding.rvPost.adapter?.notifyItemRemoved(fragment.selectedPosition)
                }
            }
        }
    }
}
