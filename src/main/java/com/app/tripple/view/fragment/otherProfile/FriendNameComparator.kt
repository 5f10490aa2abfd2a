package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.utility.NameComparator
import com.app.tripple.model.response.profile.FriendsResult

object FriendNameComparator : (FriendsResult?, FriendsResult?) -> Int {
    override fun invoke(p1: FriendsResult?, p2: FriendsResult?): Int {
        // The first friend's name is required; the second may be missing
        val firstName = p1?.fName!!
        val secondName = p2?.fName
        return NameComparator.compareNames(secondName, firstName, secondName)
    }
}
