/*
 * Holds the avatar-row binding that OverlapConnectionRequestAdapter fills in onBindViewHolder.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemOverlapRequestBinding

class OverlapConnectionRequestViewHolder(val binding: ItemOverlapRequestBinding) :
    RecyclerView.ViewHolder(binding.root)
