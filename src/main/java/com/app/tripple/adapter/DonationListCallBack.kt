/*
 * Receives a donation row's edit tap with its data, and its delete tap with the id and position.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.donation_list.DonationListData

interface DonationListCallBack {
    fun onDeleteClick(id: Int, position: Int)
    fun onEditClick(donationData: DonationListData)
}
