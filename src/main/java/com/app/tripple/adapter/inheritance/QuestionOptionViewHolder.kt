/*
 * Holds the inflated option-row binding so the adapter can reach its views directly.
 */
package com.app.tripple.adapter.inheritance

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemQuestionOptionMedicalWillBinding

class QuestionOptionViewHolder(val binding: ItemQuestionOptionMedicalWillBinding) : RecyclerView.ViewHolder(binding.root)
