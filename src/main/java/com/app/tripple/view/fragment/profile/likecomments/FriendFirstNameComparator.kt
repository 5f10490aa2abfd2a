package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.utility.NameComparator
import com.app.tripple.model.response.profile.FriendsResult

internal object FriendFirstNameComparator : Function2<FriendsResult?, FriendsResult?, Int> {
    // Compares two friends by first name; the first friend's name must be set.
    override fun invoke(o: FriendsResult?, n: FriendsResult?): Int {
        // Throws NullPointerException when the first friend or its fName is null. The second
        // friend and its name may be null.
        val fName = o?.fName!!
        val otherName = n?.fName
        return NameComparator.compareNames(otherName, fName, otherName)
    }

}
