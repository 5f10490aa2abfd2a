/*
 * Shows a Cast's options as a single-choice list for MyCastSingleChoiceDescription. While active
 * is true, rows mark the tapped position stored in isSelectedIndex, and each tap sends its Option
 * to the description through PassSingleChoiceData. While inactive, rows mark the option whose id
 * string equals answeredOption, which getResponded sets. listener is only set in
 * onCreateViewHolder.
 */
package com.app.tripple.adapter.profile.mycast

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.MyCastType2RecyclerBinding
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.model.response.profile.Option
import com.app.tripple.view.fragment.profile.mycasts.MyCastSingleChoiceDescription

class CastSingleChocieAdapter(private val cast: Cast?, private val context: MyCastSingleChoiceDescription) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var listener: PassSingleChoiceData? =null
    internal var active = false
    var answeredOption : String? =null
        private set
    var isSelectedIndex = -1

    override fun getItemCount(): Int {
        // The !! throws if cast or its options list is null.
        return cast?.options?.size!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActive(isActive: Boolean, option: Option?) {
        // Switching modes redraws every row so each one picks the matching selection source.
        active = isActive
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getResponded(responded:String){
        // Stores the answered option id as text; bind compares it with each option_id converted to
        // a string.
        answeredOption=responded
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        when (holder) {
            is CastAdapter1ViewHolder -> cast?.options?.get(pos)?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        listener = context
        val view = LayoutInflater.from(parent.context)
        val binding: MyCastType2RecyclerBinding = MyCastType2RecyclerBinding.inflate(view, parent, false)
        return CastAdapter1ViewHolder(binding)
    }

    inner class CastAdapter1ViewHolder(internal val binding: MyCastType2RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        internal val clickHandler = Runnable {
            notifyDataSetChanged()
        }

        fun bind(option: Option) {
            binding.txt.text = option.option
            // For example, when inactive with answeredOption "12", only the option whose option_id
            // is 12 shows as selected.
            if (active) {
                binding.rbReport.isSelected = isSelectedIndex == position
            }
            else{
                binding.rbReport.isSelected = option.option_id.toString() == answeredOption
            }
            binding.rbReport.setOnClickListener {
                isSelectedIndex = position
                notifyDataSetChanged()

                // Simply remove and re-post the same handler
                itemView.removeCallbacks(clickHandler)
                // The posted runnable redraws all rows a second time 500 ms after the last tap on
                // this row, in addition to the immediate redraw above.
                itemView.postDelayed(clickHandler, 500)

                // The listener is not delayed: every tap reports its option at once, even when
                // later taps follow.
                listener?.onUpdateSingleChoiceData(option)
            }
        }
    }
}
