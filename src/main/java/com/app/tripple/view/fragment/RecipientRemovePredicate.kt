/*
 * A predicate that matches FriendsResult entries by id.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.response.profile.FriendsResult

class RecipientRemovePredicate(
    private val result: FriendsResult
) : Function1<FriendsResult, Boolean> {

    override fun invoke(
        it: FriendsResult
    ): Boolean = it.id == result.id

}
