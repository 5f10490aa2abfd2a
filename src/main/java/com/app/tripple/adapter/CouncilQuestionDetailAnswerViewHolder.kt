/*
 * Wraps an inflated question-detail answer row and exposes its binding so its views can be filled.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemQuestionDetailAnswerBinding

class CouncilQuestionDetailAnswerViewHolder(val binding: ItemQuestionDetailAnswerBinding) : RecyclerView.ViewHolder(binding.root)
