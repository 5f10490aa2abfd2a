/*
 * Holds a connection-row binding so an adapter can reach its views directly.
 */
package com.app.tripple.adapter.inheritance

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.MyConnectionItemBinding

class WishesFriendViewHolder(val binding : MyConnectionItemBinding) : RecyclerView.ViewHolder(binding.root)
