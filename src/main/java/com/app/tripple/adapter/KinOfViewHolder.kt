/*
 * Holds an inflated kin row binding so KinOfAdapter can set its views directly.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.LayoutMyKinItemBinding

class KinOfViewHolder(val binding: LayoutMyKinItemBinding) : RecyclerView.ViewHolder(binding.root)
