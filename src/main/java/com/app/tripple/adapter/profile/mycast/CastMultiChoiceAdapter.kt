/*
 * Shows a Cast's options as a multi-choice answer list for MyCastMultiChoiceDescription, built on
 * ChoiceCapableAdapter in MultiChoiceMode. While isFunctional is true, taps toggle each option's
 * isChecked flag and keep itemChecked in step, up to maxAnswers choices. After each change the
 * current itemChecked list goes to the description through PassMultiChoiceData. Once
 * setCheckActiveOrInactive turns the adapter off, rows show the comma-separated ids in checked and
 * taps change nothing. listener is only set in onCreateViewHolder.
 */
package com.app.tripple.adapter.profile.mycast

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.CastAdapter2RecyclerBinding
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.model.response.profile.Option
import com.app.tripple.utility.profile.ChoiceCapableAdapter
import com.app.tripple.utility.profile.MultiChoiceMode
import com.app.tripple.view.fragment.profile.mycasts.MyCastMultiChoiceDescription
import com.google.gson.Gson

class CastMultiChoiceAdapter(
    private val cast: Cast?, private val context: MyCastMultiChoiceDescription
) :
    ChoiceCapableAdapter<CastMultiChoiceAdapter.CastAdapter2ViewHolder>(MultiChoiceMode()) {
    var listener: PassMultiChoiceData? = null
        private set
    /**
     * Counts only the options checked by taps in this adapter; it is the number compared against
     * maxAnswers.
     */
    private var checkedCount = 0
    /**
     * This same list instance is handed to the listener on every change, so the receiver sees
     * later additions and removals.
     */
    val itemChecked = ArrayList<Option>()
    var isFunctional = true
        private set
    var checked = ""
        private set
    /**
     * Stays 4 until setCheckActiveOrInactive supplies the allowed answer count.
     */
    private var maxAnswers = 4

    override fun getItemCount(): Int {
        // The !! throws if cast or its options list is null.
        return cast?.options?.size!!
    }

    override fun onBindViewHolder(holder: CastAdapter2ViewHolder, pos: Int) {
        cast?.options?.get(pos)?.let {
            holder.bindModel(it, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastAdapter2ViewHolder {
        listener = context
        val view = LayoutInflater.from(parent.context)
        val binding: CastAdapter2RecyclerBinding = CastAdapter2RecyclerBinding.inflate(
            view,
            parent,
            false
        )
        return CastAdapter2ViewHolder(this, binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckActiveOrInactive(
        isActive: Boolean,
        checkedItems: String?,
        allowedAnswer: Int,
    ) {
        maxAnswers = allowedAnswer
        isFunctional = isActive
        // checked is only replaced when the adapter becomes inactive. While active, it keeps
        // whatever value it had before.
        if (!isFunctional) {
            checked = checkedItems ?: ""
        }
        notifyDataSetChanged()
    }

    inner class CastAdapter2ViewHolder(
        adapter: ChoiceCapableAdapter<*>,
        private val binding: CastAdapter2RecyclerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindModel(item: Option, pos: Int?) {
            // For example, checked "3,7" splits into "3" and "7". The option whose option_id is 7
            // is then marked checked and added to itemChecked.
            val checkedIds = checked.split(",")
            if (checkedIds.isNotEmpty()) {
                for (i in checkedIds.indices) {
                    if (checkedIds[i] == item.option_id.toString()) {
                        item.isChecked = true
                        // Rows are bound again on every redraw, so this guard keeps an option from
                        // being added to itemChecked twice.
                        if (itemChecked.none { it.option_id == item.option_id }) {
                            itemChecked.add(item)
                        }
                        break
                    }
                }
            }
            // When active, the row shows the option's own flag. When inactive, it shows only
            // whether the id appears in checked.
            binding.rbReport.isSelected =
                if (isFunctional) item.isChecked else checkedIds.any { it == item.option_id.toString() }
            binding.rbReport.setOnClickListener {
                handleItemClick(item, this)
            }
            binding.txt.text = item.option
        }

        internal fun handleItemClick(item: Option, viewHolder: CastAdapter2ViewHolder) {
            if (isFunctional) {
                if (!item.isChecked) {
                    // Only check another option while the allowed answer count is not reached
                    if (checkedCount < maxAnswers) {
                        checkedCount++
                        item.isChecked = true
                        viewHolder.binding.rbReport.isSelected = item.isChecked
                        itemChecked.add(item)
                        listener?.onUpdateMultiChoiceOption(itemChecked)
                    }
                } else {
                    // Keeps the count from dropping below zero when the option's check came from
                    // checked rather than from a tap.
                    if (checkedCount > 0) {
                        checkedCount--
                    }
                    item.isChecked = false
                    viewHolder.binding.rbReport.isSelected = item.isChecked
                    // Removal matches on option_id rather than on object identity, so an equal
                    // option added during binding is removed too.
                    itemChecked.removeIf { it.option_id == item.option_id }
                    listener?.onUpdateMultiChoiceOption(itemChecked)
                }
                Gson().toJson(itemChecked)
            }
        }
    }
}
