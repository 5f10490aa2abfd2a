/*
 * Holds the connection row's binding so the adapter can set the row's views directly.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyConnectionBinding

class ConnectionMyConnectionViewHolder(val binding: ItemMyConnectionBinding) : RecyclerView.ViewHolder(binding.root) {}
