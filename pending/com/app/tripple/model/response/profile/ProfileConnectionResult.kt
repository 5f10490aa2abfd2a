package com.app.tripple.model.response.profile

data class ProfileConnectionResult(
    val friends: List<ProfileConnectionFriend>? = ArrayList(),
    val total: Int
) {
    /**
     * Copies each friend into a FriendsResult in list order; a null friends list yields an empty
     * list rather than null.
     */
    fun connectionToFriendsMapper(): List<FriendsResult> {
        val friendsResultList = mutableListOf<FriendsResult>()
        friends?.map {
            friendsResultList.add(
                FriendsResult(
                    id = it.id,
                    email = it.email,
                    profile_pic = it.profilePic,
                    fName = it.fName,
                    lasname = it.lastName,
                    is_deceased = it.isDeceased,
                    is_family = it.isFamily,
                    username = it.username
                )
            )
        }
        return friendsResultList
    }
}
