/*
 * Holds the inflated item_cropper binding so CropperAdapter reaches imgPhoto and flMask directly.
 */
package com.weltezo.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.weltezo.databinding.ItemCropperBinding

class CropperViewHolder(val binding: ItemCropperBinding) : RecyclerView.ViewHolder(binding.root)
