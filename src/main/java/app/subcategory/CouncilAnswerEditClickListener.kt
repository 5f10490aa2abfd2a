/*
 * Handles the answer-edit screen's buttons. Type 1 submits through councilViewModel, either as an
 * edit of the existing answer or as a new question for the category and sub-category, and every
 * other type navigates back.
 */
package app.subcategory

import android.view.View
import com.app.tripple.model.request.CouncilAddAndAskQuestionRequest
import com.app.tripple.model.request.CouncilAnswerEditRequest
import com.app.tripple.model.request.Tag
import com.app.tripple.view.fragment.coe.CouncilAnswerEditFragment

// type 1 submits the answer edit or new question, the others go back
class CouncilAnswerEditClickListener(
    val fragment: CouncilAnswerEditFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }

            1 -> {
                // answerDetail decides the mode: present means edit, and null means ask a new
                // question.
                if (fragment.answerDetail != null) {
                    // Replace "@name" mentions with the plain tag names
                    for (i in 0 until fragment.selectedTags.size) {
                        // Strips the @ from each selected tag's mention, so "thanks @Ann" becomes
                        // "thanks Ann". searchText stays rewritten, and a tag with a null name
                        // throws.
                        fragment.searchText = fragment.searchText.replace("@" + fragment.selectedTags[i].name, fragment.selectedTags[i].name!!)
                    }
                    // isAiAnswered is carried over only when the rewritten text equals the stored
                    // answer exactly; any change sends 0.
                    fragment.councilViewModel.councilAnswerEdit(fragment.requestParams, CouncilAnswerEditRequest(fragment.answerDetail?.id, fragment.searchText.trim().toString(), Tag(fragment.selectedTags), if (fragment.searchText == fragment.answerDetail?.answer) fragment.answerDetail?.isAiAnswered ?: 0 else 0))
                }
                else fragment.councilViewModel.councilAddAndAskQuestion(fragment.requestParams, CouncilAddAndAskQuestionRequest(fragment.categoryId, fragment.subCategoryId, fragment.searchText.trim().toString()))
            }

            else -> {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
