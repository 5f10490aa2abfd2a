/*
 * Keeps a question row's like state in step with user clicks. It reports the action to the
 * adapter's listener, flips is_liked and adjusts the like count on the shared question object,
 * logs a Mixpanel event built from stored user preferences, and then redraws the row.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.CouncilMyCouncilQuestionAdapter
import com.app.tripple.adapter.CouncilMyCouncilQuestionViewHolder
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility

// Tag 0 toggles the like on the question; any other tag opens the likes page unless the question has no likes.
class CouncilQuestionLikeListener(private val adapter: CouncilMyCouncilQuestionAdapter, private val holder: CouncilMyCouncilQuestionViewHolder,
                             private val question: CouncilQuestion?, private val tag: Int = 0) : View.OnClickListener {

    constructor(question: CouncilQuestion?, adapter: CouncilMyCouncilQuestionAdapter,
                holder: CouncilMyCouncilQuestionViewHolder) : this(adapter,holder,question,1)

    override fun onClick(v: View?) {
        when(tag){
            0 -> {
                // The listener is told before the local flip, so the action type reflects the
                // state at click time; a null question counts as liked and sends QUESTION_UNLIKE.
                adapter.listener.onViewClick(
                    holder.absoluteAdapterPosition,
                    v!!,
                    if (question?.is_liked == 0) CouncilActionType.QUESTION_LIKE else CouncilActionType.QUESTION_UNLIKE
                )
                // For example, is_liked 0 with likes 3 becomes is_liked 1 with likes 4, and a null
                // count is treated as 0.
                if (question?.is_liked == 0) {
                    question.is_liked = 1
                    question.likes = (question.likes ?: 0) + 1
                } else if (question != null) {
                    question.is_liked = 0
                    // Unliking stops at zero, so a count of 1, 0 or null ends at 0 rather than
                    // going negative.
                    if((question.likes ?: 0) <= 1) question.likes = 0
                    else question.likes = (question.likes ?: 0) - 1
                }
                if (question != null) {
                    // The event is chosen from the state after the flip, so a new like logs
                    // LIKE_COE_QUESTION.
                    val event = if(question.is_liked == 1) MixPanelConstant.LIKE_COE_QUESTION else MixPanelConstant.DISLIKE_COE_QUESTION
                    val pref = adapter.preferenceHelper
                    MixPanelUtility.setMixPanelLikeUnlikeQuestion(event, question.id,question.is_liked,pref.get("user_id",0),pref.get("email"),
                        pref.get("user_name"),pref.get("first_name")+" "+pref.get("last_name"),pref.get("gender"),pref.get("dob"))
                }
                // This runs even when the question is null, so the row is still redrawn.
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }
            else -> {
                // A null question yields null likes, which is not 0, so the likes page still
                // opens.
                if (question?.likes != 0) {
                    adapter.listener.onViewClick(
                        holder.absoluteAdapterPosition,
                        v!!,
                        CouncilActionType.LIKE_PAGE
                    )
                }
            }
        }
    }
}
