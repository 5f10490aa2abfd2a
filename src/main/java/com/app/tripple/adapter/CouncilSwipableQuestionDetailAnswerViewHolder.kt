/*
 * Wraps the swipeable question detail row binding as a RecyclerView view holder.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemSwipableQuestionDetailBinding

class CouncilSwipableQuestionDetailAnswerViewHolder(val binding:ItemSwipableQuestionDetailBinding): RecyclerView.ViewHolder(binding.root)
