/*
 * Handles clicks on a secondary maker, passing "secondary" to the adapter's listener. The
 * constructor's argument order sets mode: (maker, adapter) gives 0 and sets a reminder, while
 * (adapter, maker) gives 1 and asks to delete the maker.
 */
package app.ui.clicks

import android.view.View
import com.app.tripple.adapter.inheritance.SecondaryDecisionMakerAdapter
import com.app.tripple.model.response.inheritance.SecondaryMaker

class SecondaryMakerClickListener: View.OnClickListener {

    val adapter: SecondaryDecisionMakerAdapter
    val maker: SecondaryMaker
    val mode: Int

    constructor(maker: SecondaryMaker, adapter: SecondaryDecisionMakerAdapter) {
        mode = 0
        this.adapter = adapter
        this.maker = maker
    }

    constructor(adapter: SecondaryDecisionMakerAdapter, maker: SecondaryMaker) {
        mode = 1
        this.adapter = adapter
        this.maker = maker
    }

    override fun onClick(v: View?) {
        if (mode == 0) {
            // A null or empty remind_date sends nothing, unlike the primary listener, which passes
            // an empty string.
            if (!maker.remind_date.isNullOrEmpty()) {
                val listener = adapter.listener
                listener?.reminderSet(maker.remind_date ?: "", "secondary")
            }
        } else {
            val listener = adapter.listener
            listener?.deleteListener(maker, "secondary")
        }
    }
}
