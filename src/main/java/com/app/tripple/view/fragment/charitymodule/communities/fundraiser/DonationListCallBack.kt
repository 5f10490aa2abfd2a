/*
 * Lets the rows of a donation list send edit and delete taps back to the screen that hosts the
 * list.
 */
package com.app.tripple.view.fragment.charitymodule.communities.fundraiser

import com.app.tripple.model.response.ripple.FundraiserDonationList

interface DonationListCallBack {
    fun onEditClick(donationData: FundraiserDonationList)
    fun onDeleteClick(id: Int, position: Int)
}
