/*
 * Lets a tap on a label drive the toggle switch: mode 0 checks swFamilyMember and any other mode
 * unchecks it. A compound button notifies its checked-change listener only when its state actually
 * changes.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class FamilyToggleClickListener(
    @JvmField val holder: RippleFeedsAdapter.ToggleViewHolder,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                holder.binding.swFamilyMember.isChecked = true
            }
            else -> {
                holder.binding.swFamilyMember.isChecked = false
            }
        }
    }
}
