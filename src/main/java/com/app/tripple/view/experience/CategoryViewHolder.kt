/*
 * Holds one sub-category row binding so the adapter can set its text, color and click.
 */
package com.app.tripple.view.experience

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationCategoryBinding

class CategoryViewHolder(val binding: RowItemFoundationCategoryBinding) : RecyclerView.ViewHolder(binding.root)
