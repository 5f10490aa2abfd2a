/*
 * A two-argument function that compares two FriendsResult entries by first name through
 * NameComparator.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.NameComparator
object FamilyMemberResponseComparator : Function2<FriendsResult?, FriendsResult?, Int?> {
    override fun invoke(
        res1: FriendsResult?,
        res2: FriendsResult?
    ): Int? {
        // The first argument and its fName must be non-null. Otherwise !! throws
        // NullPointerException. The second may be null.
        val name = res1?.fName!!
        val otherName = res2?.fName
        return NameComparator.compareNames(
            otherName,
            name,
            otherName
        )
    }
}
