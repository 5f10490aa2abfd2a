/*
 * Holds an inflated FAQ row binding for the adapter to fill.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFaqBinding

class FaqViewHolder constructor(
    val binding: ItemFaqBinding
) : RecyclerView.ViewHolder(binding.root) {

}
