/*
 * Holds the inflated overlap-request row so the adapter can reach its avatar and "+N" views.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemOverlapRequestBinding

class OverlapKinViewHolder(val binding: ItemOverlapRequestBinding) :
    RecyclerView.ViewHolder(binding.root)
