/*
 * Holds a profile's connection list and total, and converts each connection into a FriendsResult
 * by copying its snake_case fields onto matching properties.
 */
package com.app.tripple.model.response.profile

data class ProfileConnectionResult(
    val friends: List<ProfileConnectionFriend>? = ArrayList(),
    val total: Int
) {
    fun connectionToFriendsMapper(): List<FriendsResult> {
        val friendsResultList = mutableListOf<FriendsResult>()
        // When friends is null nothing is added and an empty list returns; otherwise each friend
        // yields one entry, in order.
        friends?.map {
            friendsResultList.add(
                FriendsResult(
                    id = it.user_id,
                    email = it.email,
                    profilePic = it.profile_pic,
                    fName = it.first_name,
                    lastName = it.last_name,
                    isDeceased = it.is_deceased,
                    isFamily = it.is_family,
                    username = it.username
                )
            )
        }
        return friendsResultList
    }
}
