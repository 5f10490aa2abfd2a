/*
 * Lists saved answers for review as question and answer pairs, hiding null entries' content. A
 * free-text "NA" answer shows its description as the answer itself. Any other answer shows the
 * chosen option, with its description in a second line only when that is non-blank.
 */
package com.app.tripple.adapter.inheritance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemViewMedicalWillBinding
import com.app.tripple.model.response.inheritance.Answer

class ViewMedicalWillAdapter(private val list: MutableList<Answer?>) :
    RecyclerView.Adapter<ViewMedicalWillViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewMedicalWillViewHolder, position: Int) {
        val answer = list[position]
        answer?.let {
            holder.binding.tvQuestionTitle.text = answer.question?:""
            if (answer.option?.equals("NA") == true) {
                holder.binding.tvAnswer.text = answer.description?:""
                holder.binding.tvAnswerDescription.visibility = View.GONE
            }else{
                // The description text is set inside the expression that picks the visibility, so
                // it is only assigned when the line is shown.
                holder.binding.tvAnswerDescription.visibility = if (answer.description.isNullOrBlank()){
                    View.GONE
                }else{
                    holder.binding.tvAnswerDescription.text = answer.description
                    View.VISIBLE
                }
                holder.binding.tvAnswer.text = answer.option?:""

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewMedicalWillViewHolder = ViewMedicalWillViewHolder(ItemViewMedicalWillBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
