/*
 * Holds Gson-parsed family members and their total. familyToFriendsMapper copies each member into
 * a FriendsResult, and equality, hashing and printing cover both fields.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class MyFamilyMemberList(
    @SerializedName("family_members")
    var list: List<MyFamilyMemberResult>? = ArrayList(),
    @SerializedName("total")
    val total: Int? = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFamilyMemberList) return false

        if (list != other.list) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list or total counts as 0 here, which matches equals, where two nulls are equal.
        var result = list?.hashCode() ?: 0
        result = 31 * result + (total ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyFamilyMemberList(list=$list, total=$total)"
    }

    fun familyToFriendsMapper(): List<FriendsResult> {
        val returnList = ArrayList<FriendsResult>()

        // A null list gives an empty result. Each entry gets verified "1", whatever the member's
        // own verified value.
        list?.forEach {
            returnList.add(
                FriendsResult(
                    id = it.memberId,
                    profilePic = it.profilePic,
                    fName = it.fName,
                    lastName = it.lastName,
                    isDeceased = it.isDeceased,
                    verified = "1",
                    username = it.username
                )
            )

        }
        // A new list is built on each call, so changes to it never reach list.
        return returnList
    }
}
