/*
 * Holds an inflated answer-row binding, and keeps only its root view for RecyclerView.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemCouncilAnswerBinding

class CouncilMyCouncilAnswerViewHolder(binding: ItemCouncilAnswerBinding) : RecyclerView.ViewHolder(binding.root)
