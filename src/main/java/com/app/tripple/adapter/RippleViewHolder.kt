/*
 * Holds the inflated ripple item binding so the adapter can reach its views.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemRippleBinding

class RippleViewHolder(val binding: ItemRippleBinding) : RecyclerView.ViewHolder(binding.root)
