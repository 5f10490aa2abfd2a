/*
 * Holds an inflated family tree row binding so the adapter can reach its views.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFamilyTreeBinding

class FamilyTreeViewHolder constructor(
    val binding: ItemFamilyTreeBinding
) : RecyclerView.ViewHolder(binding.root) {

}
