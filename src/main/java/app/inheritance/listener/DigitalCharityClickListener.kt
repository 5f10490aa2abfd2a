/*
 * Toggles one charity row's selection on click. It mirrors the change into the adapter's
 * selectedList, notifies the adapter's listener, and then schedules the adapter's refresh
 * callback.
 */
package app.inheritance.listener

import android.view.View
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.view.fragment.inheritance.adapter.DigitalCharityAdapter

class DigitalCharityClickListener(
    private val adapter: DigitalCharityAdapter,
    private val position: Int,
    private val holder: DigitalCharityAdapter.DigitalCharityViewHolder,
    private val charityData: DigitalCharityList,
    private val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        // The flipped state decides the branch below, so the list and the listener follow the
        // radio view's state.
        holder.binding.rbReport.isSelected = !holder.binding.rbReport.isSelected
        if (holder.binding.rbReport.isSelected) {
            adapter.selectedList.add(charityData)
            adapter.digitalCharityAdapterListener.onCharitySelectionListener(charityData)
        } else {
            // remove drops only the first equal entry, so a charity added twice needs two
            // deselects.
            adapter.selectedList.remove(charityData)
            adapter.digitalCharityAdapterListener.onCharityRemoveListener(charityData)
        }
        // Posting queues the refresh on the view's message queue, so it runs after this click
        // handler returns.
        holder.binding.rbReport.post(adapter.itemChangeCallback)
    }
}
