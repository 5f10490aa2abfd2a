/*
 * Holds an ItemAlbumBinding so an adapter can reach a media tile's views.
 */
package com.app.tripple.view.recipes.adapter

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemAlbumBinding

class RecipeViewHolder(val binding: ItemAlbumBinding) :
    RecyclerView.ViewHolder(binding.root)
