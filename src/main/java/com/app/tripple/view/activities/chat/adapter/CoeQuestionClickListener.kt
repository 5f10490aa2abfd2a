/*
 * Handles a row click in one of two modes chosen by type. Chat mode hands the click to
 * FriendChatAdapter.onMessageClick. Question mode works in four steps: it sends a like or unlike
 * action to the listener, flips isLiked and adjusts the likes count on the model, asks the
 * listener to redraw the row, then logs the event to MixPanel with profile values read from
 * PreferenceHelper. Each constructor fills its own set of fields and nulls the other, and onClick
 * reads only the set its type implies.
 */
package com.app.tripple.view.activities.chat.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.model.response.coe.CoeQuestionList
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.fragment.coe.adapter.CoeQuestionListAdapter

/* Click listener that likes or unlikes a question, or forwards a click on a friend chat message */
class CoeQuestionClickListener : View.OnClickListener {

    // 0 = friend chat message, 1 = own answer, anything else = question
    private val type: Int
    /**
     * Adapter position of the clicked row; onClick passes it unchanged to the listener or to the
     * chat adapter.
     */
    private val position: Int
    private val listener: CoeQuestionListAdapter.CoeQuestionListener?
    private val question: CoeQuestionList?
    private val holder: RecyclerView.ViewHolder?
    private val helper: PreferenceHelper?
    private val normalViewHolder: FriendChatAdapter.NormalViewHolder?
    private val chatAdapter: FriendChatAdapter?
    private val primaryText: String?
    private val secondaryText: String?

    constructor(
        listener: CoeQuestionListAdapter.CoeQuestionListener,
        position: Int,
        question: CoeQuestionList,
        holder: RecyclerView.ViewHolder,
        helper: PreferenceHelper,
        type: Int
    ) {
        // Question-mode constructor: the chat fields are nulled, so type must not be 0, or onClick
        // fails on a null !! in the chat branch.
        this.type = type
        this.listener = listener
        this.position = position
        this.question = question
        this.holder = holder
        this.helper = helper
        this.normalViewHolder = null
        this.chatAdapter = null
        this.primaryText = null
        this.secondaryText = null
    }

    constructor(
        normalViewHolder: FriendChatAdapter.NormalViewHolder,
        primaryText: String?,
        chatAdapter: FriendChatAdapter,
        position: Int,
        secondaryText: String?
    ) {
        // Chat mode is fixed here, so these instances never reach the question branches that need
        // the nulled fields.
        this.type = 0
        this.normalViewHolder = normalViewHolder
        this.primaryText = primaryText
        this.chatAdapter = chatAdapter
        this.position = position
        this.secondaryText = secondaryText
        this.listener = null
        this.question = null
        this.holder = null
        this.helper = null
    }

    override fun onClick(v: View) {
        // Each branch uses !! only on the fields its constructor set, so a type that does not
        // match the constructor throws NullPointerException.
        when (type) {
            0 -> FriendChatAdapter.onMessageClick(
                normalViewHolder!!,
                primaryText,
                chatAdapter!!,
                position,
                secondaryText,
                v
            )
            1 -> {
                val listener = listener!!
                val question = question!!
                // Works as a check only: the click throws ClassCastException unless holder is a
                // CoeMyAnswerViewHolder.
                holder as CoeQuestionListAdapter.CoeMyAnswerViewHolder
                val helper = helper!!
                // The action is chosen from the state before the toggle: isLiked 0 sends
                // QUESTION_LIKE, while 1 or null sends QUESTION_UNLIKE.
                listener.onViewClick(
                    position,
                    v, if (question.isLiked != null && question.isLiked == 0)
                        CouncilActionType.QUESTION_LIKE
                    else
                        CouncilActionType.QUESTION_UNLIKE, question.id)
                // The local toggle matches the action sent above, with null treated as liked. For
                // example, isLiked 1 with likes 5 becomes isLiked 0 with likes 4, and likes 1 or 0
                // becomes 0, so the count never goes negative.
                if (question.isLiked == null || question.isLiked != 0) {
                    question.isLiked = 0
                    question.likes = if (question.likes > 1) question.likes - 1 else 0
                } else {
                    question.isLiked = 1
                    question.likes = question.likes + 1
                }
                // Runs after the model changes so the row redraws with the new like state and
                // count.
                listener.notifyItem(position)
                val questionId = question.id ?: 0
                // Read after the toggle, so 1 means the question is now liked and picks the like
                // event.
                val action = question.isLiked ?: 0
                // Profile values come from preferences, and the full name is first_name and
                // last_name joined by one space.
                MixPanelUtility.setMixPanelLikeUnlikeQuestion(
                    if (action == 1) MixPanelConstant.LIKE_COE_QUESTION else MixPanelConstant.DISLIKE_COE_QUESTION, questionId, action,
                    helper.get(
                        "user_id",
                        0
                    ),
                    helper.get(
                        "email"
                    ),
                    helper.get(
                        "user_name"
                    ),
                    helper.get(
                        "first_name"
                    ) + " " + helper.get(
                        "last_name"
                    ),
                    helper.get(
                        "gender"
                    ),
                    helper.get(
                        "dob"
                    )
                )
            }
            else -> {
                val listener = listener!!
                val question = question!!
                // Same flow as the answer branch, but the holder must be a CoeQuestionViewHolder
                // or the cast throws.
                holder as CoeQuestionListAdapter.CoeQuestionViewHolder
                val helper = helper!!
                listener.onViewClick(
                    position,
                    v, if (question.isLiked != null && question.isLiked == 0)
                        CouncilActionType.QUESTION_LIKE
                    else
                        CouncilActionType.QUESTION_UNLIKE, question.id)
                if (question.isLiked == null || question.isLiked != 0) {
                    question.isLiked = 0
                    question.likes = if (question.likes > 1) question.likes - 1 else 0
                } else {
                    question.isLiked = 1
                    question.likes = question.likes + 1
                }
                listener.notifyItem(position)
                val questionId = question.id ?: 0
                val action = question.isLiked ?: 0
                MixPanelUtility.setMixPanelLikeUnlikeQuestion(
                    if (action == 1) MixPanelConstant.LIKE_COE_QUESTION else MixPanelConstant.DISLIKE_COE_QUESTION, questionId, action,
                    helper.get(
                        "user_id",
                        0
                    ),
                    helper.get(
                        "email"
                    ),
                    helper.get(
                        "user_name"
                    ),
                    helper.get(
                        "first_name"
                    ) + " " + helper.get(
                        "last_name"
                    ),
                    helper.get(
                        "gender"
                    ),
                    helper.get(
                        "dob"
                    )
                )
            }
        }
    }
}
