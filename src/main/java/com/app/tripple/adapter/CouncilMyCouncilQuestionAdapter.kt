/*
 * Binds council questions to rows that show the author, the post time, answer and like counts, the
 * question text and a like icon. getItemViewType returns 0 for every position, so
 * onCreateViewHolder always inflates the question layout and onBindViewHolder always fills it.
 * Click handling goes to helper listeners that are given this adapter and the holder. Because
 * listener and preferenceHelper are internal, those helpers can reach them from the same module.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.click.CouncilQuestionLikeListener
import app.click3.ItemClickDispatcher
import com.app.tripple.R
import com.app.tripple.databinding.ItemCouncilAnswerBinding
import com.app.tripple.databinding.ItemCouncilQuestionBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.SuffixUtils
import com.app.tripple.utility.preference.PreferenceHelper

/**
 * isSpecialCategory is only passed to the answer-count suffix and defaults to false. questions is
 * read by position on each bind.
 */
class CouncilMyCouncilQuestionAdapter(
    private val questions: MutableList<CouncilQuestion>,
    internal val listener: ViewClickListener,
    private val isSpecialCategory: Boolean = false,
    internal val preferenceHelper: PreferenceHelper
) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 0 gets the question binding, and any other type gets the answer holder.
        val holder: ViewHolder = if (viewType == 0) {
            val binding = ItemCouncilQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CouncilMyCouncilQuestionViewHolder(binding)
        } else {
            val binding = ItemCouncilAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CouncilMyCouncilAnswerViewHolder(binding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * The same type is returned for every position, whatever the question holds.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        if (getItemViewType(position) == 0) {
            // The cast holds because type 0 makes onCreateViewHolder build a
            // CouncilMyCouncilQuestionViewHolder.
            holder as CouncilMyCouncilQuestionViewHolder
            // Author image and name come from the first creator entry only. With a null or empty
            // list, the image is hidden and the name is cleared.
            if (question.listCreatedBy != null && question.listCreatedBy!!.isNotEmpty()) {
                holder.binding.imgUser.visibility = View.VISIBLE
                // A null profile is passed as an empty string. The creator's id and names go along
                // with it to setImageValues.
                holder.binding.imgUser.setImageValues(question.listCreatedBy!![0].profile ?: "", question.listCreatedBy!![0].userId, question.listCreatedBy!![0].firstName, question.listCreatedBy!![0].lastName)
                holder.binding.tvPostName.text = question.listCreatedBy!![0].firstName + " " + question.listCreatedBy!![0].lastName
            } else {
                holder.binding.imgUser.visibility = View.INVISIBLE
                holder.binding.tvPostName.text = ""
            }
            holder.binding.tvPostTime.text = AppUtils.getTimeFormat(question.created_date)
            holder.binding.tvAnswerCount.text = SuffixUtils.getCommentSuffix(isSpecialCategory, question.answer)
            holder.binding.tvLikeCount.text = SuffixUtils.getLikeSuffix(question.likes)
            holder.binding.tvPostText.text = question.question
            // When is_liked is 0 the outlined icon is shown, and any other value, such as 1, shows
            // the filled one.
            holder.binding.ivLikeCount.setImageResource(if (question.is_liked == 0) R.drawable.ic_post_like_border else R.drawable.ic_post_liked_fill)

            // The like icon toggles the like, the like count opens the likes page and the row
            // opens the answers, each reported with the row's position.
            holder.binding.ivLikeCount.setOnClickListener(CouncilQuestionLikeListener(this, holder, question))
            // This uses the same listener class as the icon, but the different argument order
            // selects another constructor, and that separates the two targets.
            holder.binding.tvLikeCount.setOnClickListener(CouncilQuestionLikeListener(question, this, holder))
            holder.binding.root.setOnClickListener(ItemClickDispatcher(7, this, holder))
        }
    }

}
