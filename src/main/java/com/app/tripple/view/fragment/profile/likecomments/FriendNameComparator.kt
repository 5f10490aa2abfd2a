/*
 * Two-argument comparison of nullable FriendsResult values that delegates to NameComparator.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.utility.NameComparator
import com.app.tripple.model.response.profile.FriendsResult

internal object FriendNameComparator : kotlin.jvm.functions.Function2<FriendsResult?, FriendsResult?, Int> {
    override fun invoke(p1: FriendsResult?, p2: FriendsResult?): Int {
        // Throws NullPointerException when p1 or its fName is null, while p2 and its fName may be
        // null.
        val firstName = p1?.fName!!
        val secondName = p2?.fName
        // The arguments go in the order second name, first name, second name.
        return NameComparator.compare(secondName, firstName, secondName)
    }
}
