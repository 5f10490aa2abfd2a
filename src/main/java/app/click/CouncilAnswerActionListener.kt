/*
 * Maps a click on one of an answer row's action views to a council action type and passes it to
 * the adapter's click listener, with the row's current adapter position and the clicked view.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.CouncilQuestionDetailAnswerAdapter
import com.app.tripple.adapter.CouncilSwipableQuestionDetailAnswerViewHolder
import com.app.tripple.utility.CouncilActionType

class CouncilAnswerActionListener(val adapter: CouncilQuestionDetailAnswerAdapter, val holder: CouncilSwipableQuestionDetailAnswerViewHolder,private val tag: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(tag){
            // The view is asserted non-null in every branch, so a click delivered with a null view
            // throws.
            0 -> adapter.clickListener.onViewClick(holder.absoluteAdapterPosition,v!!,CouncilActionType.ANSWER_LIKE)
            1 -> adapter.clickListener.onViewClick(holder.absoluteAdapterPosition,v!!,CouncilActionType.MY_ANSWER_EDIT)
            else -> adapter.clickListener.onViewClick(holder.absoluteAdapterPosition,v!!,CouncilActionType.MY_ANSWER_DELETE)
        }
    }
}
