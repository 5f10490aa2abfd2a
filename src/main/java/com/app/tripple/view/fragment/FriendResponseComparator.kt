/*
 * Compares FriendsResult entries by their first name through NameComparator, as a Function2
 * returning a nullable Int.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.NameComparator
object FriendResponseComparator : Function2<FriendsResult?, FriendsResult?, Int?> {
    override fun invoke(
        res1: FriendsResult?,
        res2: FriendsResult?
    ): Int? {
        // Precondition: res1 and res1.fName are non-null, or !! throws NullPointerException. The
        // second name may be null.
        val name = res1?.fName!!
        val otherName = res2?.fName
        return NameComparator.compareNames(
            otherName,
            name,
            otherName
        )
    }
}
