/*
 * Lists reasons for deleting an account as selectable rows, tracks the one selected row in
 * mCheckedPostion, and reports choices through ReasonSelectionForDeleteAccountInterface. Clicking
 * a row stores its position and rebinds all rows. bindView then shows the description field only
 * on the selected row whose reason contains "Other, please"; it focuses that field and calls
 * scrollView. Each edit of the field reports the reason again with the current trimmed text.
 */
package com.app.tripple.adapter.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemReasonForDeleteAccountBinding
import com.app.tripple.model.response.profile.DeleteAccountReasonResponse

class ReasonAdapter(
    private val reasonList: List<DeleteAccountReasonResponse>,
    internal val listener: ReasonSelectionForDeleteAccountInterface?,
    var mCheckedPostion: Int = -1,
    val scrollView: () -> Unit,
) : RecyclerView.Adapter<ReasonAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return reasonList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(reasonList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemReasonForDeleteAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReasonForDeleteAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is kept so the next bind can remove this holder's previous watcher. Otherwise a
         * recycled row would report every edit once per earlier bind, some of them for reasons it
         * no longer shows.
         */
        private var descriptionWatcher: TextWatcher? = null
        fun bindView(reasonData: DeleteAccountReasonResponse?, position: Int) {
            // Selection is derived from mCheckedPostion on every bind rather than left in the
            // view, so a recycled view does not carry over another row's state.
            binding.rbSelect.isSelected = position == mCheckedPostion
            binding.tvReasonTitle.text = reasonData?.reason ?: ""
            // Records this row, reports it to the sheet and rebinds every row so the previously
            // selected one is cleared.
            binding.rbSelect.setOnClickListener {
                mCheckedPostion = position
                listener?.reasonSelectedListener(
                    user = reasonData, reasonDescription = binding.edEnterDescription.text.toString().trim(),
                    isSelected = true, isOtherFiled = reasonData?.reason?.contains("Other, please") == true
                )
                notifyDataSetChanged()
            }

            // Example: with mCheckedPostion 2 and row 2's reason containing "Other, please", only
            // row 2 shows the field. A selected row with any other reason hides it, and so does
            // every unselected row.
            if (binding.rbSelect.isSelected) {
                val isOther = reasonData?.reason?.contains("Other, please")
                if (isOther!!) {
                    binding.edEnterDescription.visibility = View.VISIBLE
                    binding.edEnterDescription.requestFocus()
                    scrollView.invoke()
                } else {
                    binding.edEnterDescription.visibility = View.GONE
                }
            } else {
                binding.edEnterDescription.visibility = View.GONE
            }
            descriptionWatcher?.let { binding.edEnterDescription.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                // Values are read from the views at edit time, so isOtherFiled is true only while
                // the field is visible, which bindView allows just for the selected "Other,
                // please" row.
                override fun afterTextChanged(s: Editable?) {
                    listener?.reasonSelectedListener(
                        user = reasonData,
                        reasonDescription = binding.edEnterDescription.text.toString().trim(),
                        isSelected = binding.rbSelect.isSelected,
                        isOtherFiled = (binding.edEnterDescription.visibility == View.VISIBLE)
                    )
                }
            }
            descriptionWatcher = watcher
            binding.edEnterDescription.addTextChangedListener(watcher)
        }
    }

    /**
     * Receives the reason, the trimmed description, whether its row is selected and whether it is
     * the free-text row. It is called on a row click and on every description edit.
     */
    interface ReasonSelectionForDeleteAccountInterface {
        fun reasonSelectedListener(
            user: DeleteAccountReasonResponse?,
            reasonDescription: String,
            isSelected: Boolean,
            isOtherFiled: Boolean,
        )
    }
}
