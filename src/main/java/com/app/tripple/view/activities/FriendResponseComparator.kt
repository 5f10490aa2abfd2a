/*
 * Compares two friend results through NameComparator using their fName values; a null first result
 * or a null fName on it throws.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.NameComparator
object FriendResponseComparator {
    operator fun invoke(friendsResult: FriendsResult?, friendsResult1: FriendsResult?): Int =
        NameComparator.compare(friendsResult1?.fName, friendsResult?.fName!!, friendsResult1?.fName)
}
