/*
 * Compares two friend results by delegating to NameComparator.compareNames; first's fName is read
 * with !!, so a null first or a null name throws NullPointerException.
 */
package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.NameComparator

internal object FriendNameOrder : Function2<FriendsResult?, FriendsResult?, Int> {
    override fun invoke(
        first: FriendsResult?,
        second: FriendsResult?
    ) = NameComparator.compareNames(
        second?.fName,
        first?.fName!!,
        second?.fName,
    )
}
