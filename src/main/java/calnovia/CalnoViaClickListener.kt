/*
 * Forwards taps on a donation row's buttons to the adapter callback: type 0 edits, 1 deletes, 2
 * approves and any other value rejects.
 */
package calnovia

import android.view.View
import com.app.tripple.model.response.donation_list.WishesDonationListData
import com.app.tripple.view.fragment.charitymodule.wishes.adapter.CalnoViaAdapter

class CalnoViaClickListener(val callBack: CalnoViaAdapter.WishesDonationListCallBack,val data: WishesDonationListData,val holder:CalnoViaAdapter.DonationViewHolder, val type:Int): View.OnClickListener {

    /**
     * The position is read at tap time from absoluteAdapterPosition, so it follows the row's
     * current place. Only edit receives the whole data item.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                callBack.onEditClick(data,holder.absoluteAdapterPosition)
            }
            1 -> {
                callBack.onDeleteClick(data.id,holder.absoluteAdapterPosition)
            }
            2 -> {
                callBack.onApprove(data.id,holder.absoluteAdapterPosition)
            }
            else -> {
                callBack.onReject(data.id,holder.absoluteAdapterPosition)
            }
        }
    }
}
