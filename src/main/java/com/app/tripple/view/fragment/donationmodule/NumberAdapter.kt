/*
 * Shows a list of number strings as tappable rows and keeps at most one of them highlighted. The
 * highlight lives in two places: each NumberItem's isSelected flag, which bind turns into black or
 * ripple-coloured text, and selectedPosition, which remembers which flag to clear next time. A tap
 * runs updateIsSelected, which moves the flag and redraws every row, and then reports the row to
 * the listener as an hour or a minutes pick, depending on type.
 */
package com.app.tripple.view.fragment.donationmodule

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R

class NumberAdapter(
    internal val numbers: MutableList<NumberItem>,
    internal val numberClickListener: NumberClickListener,
    internal val type: Int
): RecyclerView.Adapter<NumberAdapter.NumberViewHolder>() {

    /**
     * -1 means this adapter has selected nothing yet, so an item passed in with isSelected already
     * true is not cleared by the first tap.
     */
    private var selectedPosition = -1

    interface NumberClickListener {
        fun onHourNumberClick(position: Int, number: String)
        fun onMinutesNumberClick(position: Int, number: String)
    }

    class NumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(number: String, isSelected: Boolean) {
            val textView = itemView.findViewById<TextView>(R.id.tv_count)
            textView.text = number
            textView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isSelected) R.color.black else R.color.ripple_color
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return numbers.size
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        holder.bind(numbers[position].number, numbers[position].isSelected)
        holder.itemView.setOnClickListener {
            // The adapter type decides whether the hour or the minutes callback fires
            updateIsSelected(position)
            // type 0 routes taps to the hour callback and any other value routes them to the
            // minutes callback.
            if (type == 0) {
                numberClickListener.onHourNumberClick(position, numbers[position].number)
            } else {
                numberClickListener.onMinutesNumberClick(position, numbers[position].number)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_number, parent, false)
        return NumberViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateIsSelected(position: Int) {
        if (selectedPosition != -1) {
            numbers[selectedPosition].isSelected = false
        }
        numbers[position].isSelected = true
        selectedPosition = position

        notifyDataSetChanged()
    }
}
