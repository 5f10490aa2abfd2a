package com.app.tripple.view.fragment

import com.app.tripple.model.response.profile.FriendsResult

/**
 * Comparator for sorting friends alphabetically by name
 */
class FriendNameComparator : Comparator<FriendsResult> {
    override fun compare(friend1: FriendsResult, friend2: FriendsResult): Int {
        // If fName is null, compareValues sorts that friend before any named one.
        return compareValues(friend1.fName, friend2.fName)
    }
}
