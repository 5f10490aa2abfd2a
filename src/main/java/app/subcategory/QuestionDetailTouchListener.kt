/*
 * Posts a typed answer when a finger lifts over the end drawable of autoMultiText. It returns true
 * to consume that touch and false for every other touch, so normal text editing still works.
 */
package app.subcategory

import android.view.MotionEvent
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.CouncilAddAnswerRequest
import com.app.tripple.model.request.Tag
import com.app.tripple.model.response.UserTag
import com.app.tripple.view.fragment.coe.QuestionDetailFragment

class QuestionDetailTouchListener(private val fragment: QuestionDetailFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // A tap on the end drawable of the input posts the answer
            if (event.x >= fragment.binding.autoMultiText.width - fragment.binding.autoMultiText.compoundDrawables[2]?.bounds?.width()!!) {
                // Blank or whitespace-only input shows an error and consumes the tap without
                // sending.
                if (fragment.binding.autoMultiText.text?.toString()?.trim()
                        ?.isEmpty()!!
                ) {
                    fragment.binding.autoMultiText.error =
                        fragment.getString(R.string.please_write_comment_first)
                    return true
                }
                val tagsList: ArrayList<UserTag> = fragment.userTags
                val tags = Tag(tagsList)
                // Each "@name" mention in searchText becomes the plain name, so "hi @Ann" with the
                // tag Ann becomes "hi Ann". The tags are still sent separately.
                for (i in tagsList.indices) {
                    fragment.searchText =
                        fragment.searchText.replace(
                            "@${tagsList[i].name}",
                            tagsList[i].name!!
                        )
                }
                // This marks the answer as coming from the typed path, in contrast to the value 1
                // used in QuestionDetailResultCallback.
                fragment.editAnswerIndex = 0
                fragment.viewModel.councilAddAnswer(
                    fragment.requestHeaders, CouncilAddAnswerRequest(
                        fragment.councilQuestion?.id, fragment.searchText.trim(),
                        tags
                    )
                )
                // The field is cleared after the request is issued, not after it succeeds.
                fragment.binding.autoMultiText.setText("")
                return true
            }
        }
        return false
    }
}
