/*
 * Shows a fixed list of kin entries that may contain nulls. Each row has an avatar, the full name
 * and a Primary or Secondary label, and the divider under the last row is hidden. Row taps and
 * delete taps pass a non-null kin to the KinOfListener; a null entry reports nothing.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.LayoutMyKinItemBinding
import com.app.tripple.model.response.kins.KinOf

class KinOfAdapter(internal val kins: List<KinOf?>, internal val listener: KinOfListener) :
    RecyclerView.Adapter<KinOfViewHolder>() {

    override fun getItemCount(): Int = kins.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: KinOfViewHolder, position: Int) {
        val kinOf = kins[position]

        holder.binding.imgUser.setImageValues(
            kinOf?.profilePic ?:"",
            kinOf?.userId,
            kinOf?.firstName,
            kinOf?.lastName,
            kinOf?.isDeceased
        )
        holder.binding.tvName.text = "${kinOf?.firstName} ${kinOf?.lastName}"
        // Only "0" reads Secondary, and any other value, including null, reads Primary.
        holder.binding.tvUserName.text = if (kinOf?.isPrimary == "0") "Secondary" else "Primary"

        holder.itemView.setOnClickListener {
            kins[position]?.let { listener.onItemClickListener(it) }
        }

        holder.binding.flDelete.setOnClickListener {
            // The position is read at tap time. getOrNull skips any position outside the list,
            // such as NO_POSITION (-1).
            val pos = holder.bindingAdapterPosition
            kins.getOrNull(pos)?.let { listener.onKinDelete(it, pos) }
        }

        // With 3 kins, only position 2 hides its divider; INVISIBLE keeps the divider's space, so
        // row height stays the same.
        holder.binding.viewLine.visibility = if (position == kins.size - 1) {
            View.INVISIBLE
        } else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KinOfViewHolder {
        val binding = LayoutMyKinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KinOfViewHolder(binding)
    }
}
