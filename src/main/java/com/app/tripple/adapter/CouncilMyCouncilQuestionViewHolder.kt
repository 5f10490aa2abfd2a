/*
 * Exposes an inflated question-row binding so the question adapter can fill its views directly.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemCouncilQuestionBinding

class CouncilMyCouncilQuestionViewHolder(val binding: ItemCouncilQuestionBinding) : RecyclerView.ViewHolder(binding.root)
