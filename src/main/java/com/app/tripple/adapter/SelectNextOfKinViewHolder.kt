/*
 * Keeps the next of kin row binding for the adapter to fill.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemSelectNextOfKinBinding

class SelectNextOfKinViewHolder(val binding: ItemSelectNextOfKinBinding) :
    RecyclerView.ViewHolder(binding.root)
