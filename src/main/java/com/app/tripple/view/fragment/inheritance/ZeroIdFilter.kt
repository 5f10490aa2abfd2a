/*
 * Predicate that is true for entries with id 0, used with removeAll.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.profile.FriendsResult

object ZeroIdFilter : (FriendsResult) -> Boolean {
    override fun invoke(it: FriendsResult) = it.id == 0
}
