/*
 * Reacts to the feed's two-way toggle switch. On each change it records the chosen side in the
 * adapter's shared counter, colours one label blue and the other normal, then forwards the new
 * state to the feed listener. When checked, tvFamily is highlighted and counter is 1; when
 * unchecked, tvConnections is highlighted and counter is 0.
 */
package app.ripple.click

import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

class ConnectionsToggleListener(
    @JvmField val holder: RippleFeedsAdapter.ToggleViewHolder,
    @JvmField val listener: FeedViewClickListener
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Highlight the selected tab; the returned text view is the one reset to the normal colour
        when (isChecked) {
            true -> {
                // counter lives on RippleFeedsAdapter itself, so every holder shares it, and it is
                // updated before the listener hears of the change.
                RippleFeedsAdapter.counter = 1
                holder.binding.tvFamily.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.feed_blue_text
                    )
                )
                holder.binding.tvConnections
            }
            else -> {
                RippleFeedsAdapter.counter = 0
                holder.binding.tvConnections.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.feed_blue_text
                    )
                )
                holder.binding.tvFamily
            }
        }.also {
            it.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.c_tab_text_normal
                )
            )
        }
        listener.onToggleClick(isChecked)
    }
}
