/*
 * A predicate that is true only for friends whose id is 0.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.response.profile.FriendsResult

internal val FriendZeroIdFilter: (FriendsResult) -> Boolean = { it.id == 0 }
