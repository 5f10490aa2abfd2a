/*
 * Shows a list of questions in a RecyclerView using one of two row layouts, chosen by fromType: 2
 * gives every row the answer layout, which adds the latest answer under the question, and any
 * other value gives the question layout. The adapter holds and changes the MutableList passed to
 * its constructor, so the caller's list changes too through addData, clearData, updateItem and
 * removeItem. Each bind hands the listener, the row's position and the question to click listener
 * objects, so those positions go stale whenever rows shift and must be rebound.
 */
package com.app.tripple.view.fragment.coe.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coe.CoeLikeClickListener
import com.app.tripple.R
import com.app.tripple.databinding.LayoutCoeMyanswerItemBinding
import com.app.tripple.databinding.LayoutCoeQuestionItemBinding
import com.app.tripple.model.response.coe.CoeQuestionList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.SuffixUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.chat.adapter.CoeQuestionClickListener
import com.app.tripple.view.activities.SharedClickListener
import com.app.tripple.view.experience.MultiActionClickListener

/**
 * fromType 0 and 1 only change how a question row shows its time and category. fromType 2 switches
 * every row to the answer layout.
 */
class CoeQuestionListAdapter(
    private val questionList: MutableList<CoeQuestionList>,
    private val listener: CoeQuestionListener,
    private val preferenceHelper: PreferenceHelper,
    private val fromType: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This must differ from CoeQuestionViewHolder.questionViewType (0), because onCreateViewHolder
     * and onBindViewHolder branch on that difference.
     */
    private val myAnswerViewType = 1

    /**
     * The type depends only on fromType, never on the position, so all rows of one adapter share a
     * layout. The base implementation returns 0, which matches
     * CoeQuestionViewHolder.questionViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (fromType == 2) {
            myAnswerViewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 builds an answer row.
        return if (viewType == CoeQuestionViewHolder.questionViewType) {
            val holder = LayoutCoeQuestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CoeQuestionViewHolder(holder)
        } else {
            val holder = LayoutCoeMyanswerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CoeMyAnswerViewHolder(holder)
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int,
    ) {
        val obj = questionList[position]
        // These casts hold because onCreateViewHolder built each holder from the same view type
        // that is checked here.
        when (getItemViewType(position)) {
            CoeQuestionViewHolder.questionViewType -> (viewHolder as CoeQuestionViewHolder).bind(
                obj,
                position,
                listener,
                fromType,
                preferenceHelper
            )
            myAnswerViewType -> (viewHolder as CoeMyAnswerViewHolder).bind(
                obj,
                position,
                listener,
                preferenceHelper
            )
        }
    }

    override fun getItemCount(): Int = questionList.size

    class CoeQuestionViewHolder(
        private val binding: LayoutCoeQuestionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val questionViewType = 0
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            question: CoeQuestionList,
            position: Int,
            listener: CoeQuestionListener,
            fromType: Int,
            preferenceHelper: PreferenceHelper,
        ) {
            with(binding) {
                // With fromType 0 the time gets a trailing " in " because the category label reads
                // on after it. With fromType 1, category and subcategory go into separate views.
                // Any other value sets neither the time nor the category views in this block.
                if (fromType == 0) {
                    tvPostTime.text = AppUtils.getTimeFormat(question.createdDate) + " in "
                    txtCategoryName.visibility = View.VISIBLE
                    txtCategoryName.text =
                        question.categoryName + " > " + question.subCategoryName
                } else if (fromType == 1) {
                    tvPostTime.text = AppUtils.getTimeFormat(question.createdDate)
                    lnCategory.visibility = View.VISIBLE
                    txtCategory.text = question.category + " > "
                    txtSubCategory.text = "${question.subcategory}"
                }

                // Only the first entry of createdBy is shown as the author. A null or empty list
                // leaves the avatar and name as they were.
                if (!question.createdBy.isNullOrEmpty()) {
                    imgUser.setImageValues(
                        question.createdBy!![0].profile_pic ?: "",
                        question.createdBy!![0].user_id,
                        question.createdBy!![0].first_name,
                        question.createdBy!![0].last_name,
                        question.createdBy!![0].is_deceased
                    )
                    tvPostName.text = "${question.createdBy!![0].first_name} " +
                            question.createdBy!![0].last_name
                }
                txtQuestion.text = question.question

                tvAnswerCount.text =
                    SuffixUtils.getCommentSuffix(false, question.answers)
                tvLikeCount.text = SuffixUtils.getLikeSuffix(question.likes)
                // The filled icon is the default. isLiked null, 1 or any other nonzero value shows
                // it, and only exactly 0 shows the border.
                ivLikeCount.setImageResource(
                    if (question.isLiked == null || question.isLiked != 0) R.drawable.ic_post_liked_fill
                    else R.drawable.ic_post_like_border
                )

                // Each click listener keeps the position it was given at bind time. The trailing
                // integers differ from the ones CoeMyAnswerViewHolder passes for the same views:
                // 2, 1 and 5 here against 1, 0 and 4 there.
                ivLikeCount.setOnClickListener(
                    CoeQuestionClickListener(
                        listener,
                        position,
                        question,
                        this@CoeQuestionViewHolder,
                        preferenceHelper,
                        2
                    )
                )
                tvLikeCount.setOnClickListener(
                    CoeLikeClickListener(
                        question,
                        listener,
                        position,
                        1
                    )
                )

                root.setOnClickListener(
                    MultiActionClickListener(
                        listener,
                        this@CoeQuestionViewHolder,
                        question,
                        5
                    )
                )
            }
        }
    }

    class CoeMyAnswerViewHolder(
        private val binding: LayoutCoeMyanswerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            question: CoeQuestionList,
            position: Int,
            listener: CoeQuestionListener,
            preferenceHelper: PreferenceHelper,
        ) {
            // As in the question row, only the first creator is shown, and a null or empty
            // createdBy skips the question author's avatar and name.
            if (!question.createdBy.isNullOrEmpty()) {
                with(binding) {
                    imgUser.setImageValues(
                        question.createdBy!![0].profile_pic ?: "",
                        question.createdBy!![0].user_id,
                        question.createdBy!![0].first_name,
                        question.createdBy!![0].last_name,
                        question.createdBy!![0].is_deceased
                    )
                    tvPostName.text = "${question.createdBy!![0].first_name} " +
                            question.createdBy!![0].last_name
                }
            }

            with(binding) {
                // The second avatar and name belong to the author of latestAnswer, not the
                // question author.
                imgUserAnswer.setImageValues(
                    question.latestAnswer.createdBy.profile_pic ?: "",
                    question.latestAnswer.createdBy.user_id,
                    question.latestAnswer.createdBy.first_name,
                    question.latestAnswer.createdBy.last_name,
                    question.latestAnswer.createdBy.is_deceased
                )
                txtName.text = "${question.latestAnswer.createdBy.first_name} " +
                        question.latestAnswer.createdBy.last_name
                txtAnswer.text = question.latestAnswer.answer

                txtQuestion.text = question.question

                // This count is shown as the raw number, while the question's own likes below go
                // through SuffixUtils.
                tvMyLikeCount.text = "${question.latestAnswer.likes}"


                // The answer date is parsed with an explicit pattern, while the question date uses
                // the overload with no pattern.
                txtTime.text = AppUtils.getTimeFormat(
                    question.latestAnswer.createdDate,
                    "yyyy-MM-dd HH:mm:ss"
                )
                tvPostTime.text = AppUtils.getTimeFormat(question.createdDate)
                tvAnswerCount.text =
                    SuffixUtils.getCommentSuffix(false, question.answers)
                tvLikeCount.text = SuffixUtils.getLikeSuffix(question.likes)
                ivLikeCount.setImageResource(
                    if (question.isLiked == null || question.isLiked != 0) R.drawable.ic_post_liked_fill
                    else R.drawable.ic_post_like_border
                )

                ivLikeCount.setOnClickListener(
                    CoeQuestionClickListener(
                        listener,
                        position,
                        question,
                        this@CoeMyAnswerViewHolder,
                        preferenceHelper,
                        1
                    )
                )
                tvLikeCount.setOnClickListener(
                    CoeLikeClickListener(
                        question,
                        listener,
                        position,
                        0
                    )
                )
                // The vote area gets a SharedClickListener that receives neither the listener nor
                // the question.
                lnVote.setOnClickListener(
                    SharedClickListener(2)
                )
                root.setOnClickListener(
                    MultiActionClickListener(
                        listener,
                        this@CoeMyAnswerViewHolder,
                        question,
                        4
                    )
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(question: List<CoeQuestionList>) {
        // If the list is empty, the batch is copied as it is, duplicates included. Otherwise each
        // incoming item replaces the stored item with the same id in place, or is appended.
        // Example: stored ids [1, 2] and incoming [2, 3] give [1, new 2, 3]. Incoming [4, 4]
        // against a non-empty list adds the first 4, and then the second replaces it.
        if (questionList.isEmpty()) {
            questionList.addAll(question)
        } else {
            question.forEach { newQuestion ->
                val post = questionList.find {
                    it.id == newQuestion.id
                }
                if (post != null) {
                    post.id = newQuestion.id
                    // Replacing at the found index keeps the row order, so updated rows do not
                    // jump to the end.
                    val index = questionList.indexOf(post)
                    questionList[index] = newQuestion
                } else {
                    questionList.add(newQuestion)
                }
            }
        }
        // The whole list is rebound, because replacements and appends can both happen in one call.
        notifyDataSetChanged()
    }

    fun addLoading() {}

    fun removeLoading() {}

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // This empties the caller's list as well, since the adapter holds that same instance.
        questionList.clear()
        notifyDataSetChanged()
    }

    /**
     * Indexing throws for a position outside the list. notifyItemChanged rebinds only that row,
     * which redraws its counts and the like icon from the new values.
     */
    fun updateItem(selectedPosition: Int, likes: Int, isLiked: Int, answer: Int) {
        questionList[selectedPosition].likes = likes
        questionList[selectedPosition].isLiked = isLiked
        questionList[selectedPosition].answers = answer
        notifyItemChanged(selectedPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(deletedPosition: Int) {
        // removeAt throws on an out-of-range index. The rows after the removed slot are rebound, so
        // their listeners take their new positions.
        questionList.removeAt(deletedPosition)
        notifyItemRemoved(deletedPosition)
        // Example: with 5 rows, removing position 1 leaves 4, so the range is (1, 3) and covers
        // the new positions 1 to 3.
        notifyItemRangeChanged(deletedPosition, questionList.size - deletedPosition)
    }

    /**
     * The adapter never calls these methods itself. It only passes the listener on to the click
     * listener objects built in each bind.
     */
    interface CoeQuestionListener {
        fun onViewClick(
            position: Int?,
            view: View,
            actionType: Enum<*>,
            questionId: Int?,
        )

        fun notifyItem(
            position: Int,
        )
    }

}
