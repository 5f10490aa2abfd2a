/*
 * Sends a delete request for a decision maker to the adapter's deleteCallback. The constructor's
 * argument order sets mode: (maker, adapter) gives 0, which tags the request by the maker's role,
 * and (adapter, maker) gives 1, which always tags it "primary".
 */
package app.ui.clicks

import android.view.View
import com.app.tripple.adapter.inheritance.ChooseDecisionMakerAdapter
import com.app.tripple.model.response.search.SearchUserDetails

class DecisionMakerClickListener: View.OnClickListener {

    val adapter: ChooseDecisionMakerAdapter
    val maker: SearchUserDetails
    val mode: Int

    constructor(maker: SearchUserDetails, adapter: ChooseDecisionMakerAdapter) {
        mode = 0
        this.adapter = adapter
        this.maker = maker
    }

    constructor(adapter: ChooseDecisionMakerAdapter, maker: SearchUserDetails) {
        mode = 1
        this.adapter = adapter
        this.maker = maker
    }
    
    override fun onClick(v: View?) {
        if (mode == 0) {
            val listener: ChooseDecisionMakerAdapter.DecisionMakerDelete?
            if (maker.role?.contains("primary") == true) {
                listener = adapter.deleteCallback
                listener?.deleteListener(maker, "primary")
            } else {
                listener = adapter.deleteCallback
                listener?.deleteListener(maker, "secondary")
            }
        } else {
            val listener = adapter.deleteCallback
            listener?.deleteListener(maker, "primary")
        }
    }
}
