/*
 * Turns a click on a donation row into a delete, approve or reject callback, chosen by tag 0, 1 or
 * any other value. Each callback gets the donation id and the row's adapter position, read at
 * click time.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.CommunityDonationListAdapter
import com.app.tripple.adapter.CommunityDonationListCallBack
import com.app.tripple.model.response.donation_list.CommunityDonationListData

class DonationClickListener(private val callBack : CommunityDonationListCallBack,
                            private val data : CommunityDonationListData,
                            private val holder: CommunityDonationListAdapter.DonationViewHolder,
                            private val tag : Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(tag){
            // The position is read when the click happens rather than captured at bind time, so it
            // follows the row if items shift.
            0 -> callBack.onDeleteClick(data.id,holder.absoluteAdapterPosition)
            1 -> callBack.onApprove(data.id,holder.absoluteAdapterPosition)
            else -> callBack.onReject(data.id,holder.absoluteAdapterPosition)
        }
    }
}
