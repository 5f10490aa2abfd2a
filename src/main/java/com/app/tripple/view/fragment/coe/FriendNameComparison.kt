/*
 * Orders FriendsResult entries by first name, passing the string comparison to
 * NameComparator.compareNames.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.NameComparator
internal object FriendNameComparison : (FriendsResult?, FriendsResult?) -> Int {
    override fun invoke(
        friend1: FriendsResult?,
        friend2: FriendsResult?,
    ): Int {
        // Throws if the first friend or its fName is null.
        val name1 = friend1?.fName!!
        val name2 = friend2?.fName
        return NameComparator.compareNames(name2, name1, name2)
    }
}
