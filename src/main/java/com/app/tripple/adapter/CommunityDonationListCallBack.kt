/*
 * Receives row taps from the donation adapter, where id is the donation's id and position is its
 * adapter position at the moment of the tap.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.donation_list.CommunityDonationListData

interface CommunityDonationListCallBack {
    fun onEditClick(donationData: CommunityDonationListData)
    fun onDeleteClick(id: Int, position: Int)
    fun onApprove(id: Int, position: Int)
    fun onReject(id: Int, position: Int)
}
