/*
 * Holds the answer-row binding used by ViewMedicalWillAdapter.
 */
package com.app.tripple.adapter.inheritance

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemViewMedicalWillBinding

class ViewMedicalWillViewHolder(val binding: ItemViewMedicalWillBinding) : RecyclerView.ViewHolder(binding.root)
