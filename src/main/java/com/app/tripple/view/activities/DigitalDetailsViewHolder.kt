/*
 * Holds the inflated detail-card binding so DigitalDetailsAdapter can reach each row's views
 * directly.
 */
package com.app.tripple.view.activities

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemDigitlDetailBinding

class DigitalDetailsViewHolder(val binding: ItemDigitlDetailBinding) : RecyclerView.ViewHolder(binding.root)
