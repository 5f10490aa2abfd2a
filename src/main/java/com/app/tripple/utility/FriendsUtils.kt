package com.app.tripple.utility

import com.app.tripple.model.response.profile.FriendsResult

/**
 * Helpers over friend lists.
 */
object FriendsUtils {

    /** Adds the friend's id (0 when it has none) to ids. */
    fun addFriend(friend: FriendsResult, ids: ArrayList<Int>) {
        ids.add(friend.id ?: 0)
    }

    /** The friend at index; userId joins the channel's memberIds. */
    fun findFriend(userId: Int, memberIds: ArrayList<Int>, friends: List<FriendsResult>, index: Int): FriendsResult {
        memberIds.add(userId)
        return friends[index]
    }
}

/** Helpers over recipient lists. */
object RecipientMapper {
    fun addId(recipient: FriendsResult, ids: ArrayList<Int>) = FriendsUtils.addFriend(recipient, ids)
}
