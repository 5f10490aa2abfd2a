/*
 * Two-argument comparison function over nullable friend results that hands the ordering of their
 * fName values to NameComparator.compareNullable.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.profile.FriendsResult

import com.app.tripple.utility.NameComparator
object FriendNameOrder :  (FriendsResult?, FriendsResult?) -> Int {
    override fun invoke(p1: FriendsResult?, p2: FriendsResult?): Int {
        return NameComparator.compareNullable(p2?.fName, p1?.fName!!, p2?.fName )
    }

}
