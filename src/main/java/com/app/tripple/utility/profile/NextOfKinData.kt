/*
 * Process-wide mutable holder for donation, next-of-kin and connection data, kept in
 * companion-object fields so any screen can read or replace them without passing them along.
 */
package com.app.tripple.utility.profile

import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.FundraiserDonationList

class NextOfKinData {
    companion object {
        /**
         * Each object field starts as a default-constructed instance, and each list starts empty,
         * so readers never see null before anything is assigned.
         */
        var donationData: DonationListData = DonationListData()
        var donationFundraiserData: FundraiserDonationList = FundraiserDonationList()
        var primaryNextOfkin: PrimaryMaker = PrimaryMaker()
        var secondaryNextOfkin: SecondaryMaker = SecondaryMaker()
        var connectionList: List<FriendsResult> = ArrayList()
        var myFamilyMembers: List<FriendsResult> = ArrayList()
        /**
         * Stored on its own, not derived from connectionList, so callers must keep it in step.
         */
        var totalConnection: Int = 0
    }
}
