package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.FragmentClickListener
import app.task.DispatchRunnable
import com.app.tripple.databinding.ItemReportBinding
import com.app.tripple.model.response.other_profile.ReportTypeResult

/**
 * Single-choice list of report reasons. Ticking a row (FragmentClickListener action 9) stores its
 * position, posts refreshCallback to redraw the ticks and tells the listener the chosen reason.
 */
class ReportAdapter(val listener: ReportSelectListener?) :
    RecyclerView.Adapter<ReportAdapter.ViewHolder>() {

    private var reportList: List<ReportTypeResult> = ArrayList()

    /** Position of the ticked row; -1 while nothing is ticked. */
    var selectedPosition = -1

    /** Redraws every row (DispatchRunnable opcode 9). */
    val refreshCallback: Runnable = DispatchRunnable(this, 9)

    /**
     * Shows list (null shows an empty list) with the current tick kept.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ReportTypeResult>?) {
        reportList = list ?: ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Clears the tick, so a reopened sheet starts with no reason chosen.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = reportList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = reportList[position]
        holder.rbReport.text = item.reason
        holder.rbReport.isChecked = position == selectedPosition
        holder.rbReport.setOnClickListener(FragmentClickListener(this, holder, item, 9))
    }

    class ViewHolder(val binding: ItemReportBinding) : RecyclerView.ViewHolder(binding.root) {
        val rbReport = binding.rbReport
    }
}
