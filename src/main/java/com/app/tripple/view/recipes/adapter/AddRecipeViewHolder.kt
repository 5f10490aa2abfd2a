/*
 * Wraps an ItemAddAlbumBinding only to use its root as the row view; the binding itself is not
 * kept.
 */
package com.app.tripple.view.recipes.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAddAlbumBinding

class AddRecipeViewHolder(binding: ItemAddAlbumBinding) : RecyclerView.ViewHolder(binding.root) {
}
