/*
 * Shows an array of DeedFilter entries as a single-choice list in which the row whose name matches
 * `type` (ignoring case), or the row last tapped, is marked selected. Each bind records the chosen
 * index in selectedPosition and copies the row's on-screen state into its DeedFilter. A tap
 * reports the row to the listener, moves the selection, stores the row's name in `type` and
 * rebinds every row so the previously marked row clears.
 */
package com.app.tripple.view.activities.deeds.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFilterCreationBinding
import com.app.tripple.model.helper.DeedFilter

class FilterAdapter(
        internal val list: Array<DeedFilter>,
        val listener: CategorySelectionListener?,
        var type: String
) : RecyclerView.Adapter<ViewFilterByCategoryViewHolder>() {

    internal var selectedPosition = -1
    internal var prevPosition = -1

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewFilterByCategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val entityItem: DeedFilter = list[position]
        holder.binding.tvName.text = entityItem.filterName

        // Matching by name on every bind keeps the selection tied to `type`, so after a tap sets
        // `type` the rebind marks the tapped row again.
        if (type.equals(entityItem.filterName, ignoreCase = true)) {
            selectedPosition = position
        }
        holder.binding.rbCheck.isSelected = position == selectedPosition
        // Keeps the model's isSelected flag in step with what is drawn, so each DeedFilter shows
        // whether its row is chosen after binding.
        entityItem.isSelected = holder.binding.rbCheck.isSelected

        holder.binding.clParent.setOnClickListener {
            // The listener gets the row's state from before the tap, for example false when an
            // unselected row is tapped.
            listener?.onSelectionListener(entityItem, holder.binding.rbCheck.isSelected)
            prevPosition = selectedPosition
            selectedPosition = position
            // A filter with no name leaves `type` empty, so no row matches by name and only
            // selectedPosition marks the choice.
            type = entityItem.filterName ?: ""
            holder.binding.rbCheck.isSelected = true
            // A full rebind is needed because the row that was selected before must be redrawn
            // unselected.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewFilterByCategoryViewHolder {
        val itemBinding: ItemFilterCreationBinding =
                ItemFilterCreationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewFilterByCategoryViewHolder(itemBinding)
    }
}
