package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.FragmentClickListener
import app.task.DispatchRunnable
import com.app.tripple.databinding.ItemReportBinding
import com.app.tripple.model.response.profile.RelationshipResult

/**
 * Single-choice list of relationships (mother, brother...). The row whose id equals
 * selectedRelationshipId is ticked. Ticking a row (FragmentClickListener action 8) stores its id
 * and position, posts refreshCallback to redraw the ticks and tells the listener.
 */
class RelationshipAdapter(
    private val relationshipList: List<RelationshipResult>,
    val listener: RelationshipSelectListener?,
    var selectedRelationshipId: Int?
) : RecyclerView.Adapter<RelationshipAdapter.RelationshipViewHolder>() {

    /** Position of the last ticked row; -1 until a row is ticked. */
    var selectedPosition = -1

    /** Redraws every row (DispatchRunnable opcode 8). */
    val refreshCallback: Runnable = DispatchRunnable(this, 8)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationshipViewHolder {
        return RelationshipViewHolder(
            ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = relationshipList.size

    override fun onBindViewHolder(holder: RelationshipViewHolder, position: Int) {
        val item = relationshipList[position]
        holder.rbReport.text = item.reason
        holder.rbReport.isChecked = item.id != null && item.id == selectedRelationshipId
        holder.rbReport.setOnClickListener(FragmentClickListener(this, item, holder, 8))
    }

    class RelationshipViewHolder(val binding: ItemReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rbReport = binding.rbReport
    }
}
