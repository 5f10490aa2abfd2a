/*
 * Forwards a click on a primary maker to the adapter's listener, tagged "primary". Mode 0 sets a
 * reminder with the maker's remind_date; any other mode asks to delete the maker. A null listener
 * makes the click do nothing.
 */
package app.ui.clicks

import android.view.View
import com.app.tripple.adapter.inheritance.MyDecisionMakerAdapter
import com.app.tripple.model.response.inheritance.PrimaryMaker

class PrimaryMakerClickListener : View.OnClickListener {

    val adapter: MyDecisionMakerAdapter
    val maker: PrimaryMaker
    val mode: Int

    constructor(adapter: MyDecisionMakerAdapter, maker: PrimaryMaker, mode: Int) {
        this.adapter = adapter
        this.maker = maker
        this.mode = mode
    }

    override fun onClick(v: View?) {
        if (mode == 0) {
            val listener = adapter.listener
            // A null remind_date is passed as an empty string, not skipped.
            listener?.reminderSet(maker.remind_date ?: "", "primary")
        } else {
            val listener = adapter.listener
            listener?.deleteListener(maker, "primary")
        }
    }
}
