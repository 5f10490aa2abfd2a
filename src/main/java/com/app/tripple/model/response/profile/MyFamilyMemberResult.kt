/*
 * Holds one family link as Gson reads it: the owning user, the linked member, the relationship
 * name and level in each direction, the member's name, picture and username, and flags for
 * added-by-me, deceased and verified. Equality, hashing and printing cover all seventeen fields in
 * declaration order. MyFamilyMemberList copies several of these fields into FriendsResult.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can build
 * through it, and keys absent from the JSON then keep their declared defaults rather than null.
 */
data class MyFamilyMemberResult(

        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("user_id")
        var userId: Int? = null,
        @SerializedName("relationship_id")
        var relationshipId: Int? = null,
        @SerializedName("profile_pic")
        val profilePic: String? = null,
        @SerializedName("first_name")
        val fName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        @SerializedName("member_user_id")
        val memberId: Int? = null,
        @SerializedName("created_date")
        val createdDate: String? = null,
        @SerializedName("relationship_name")
        val relationshipName: String? = null,
        @SerializedName("level")
        val level: Int? = null,
        @SerializedName("is_added_by_me")
        val addedByMe: Int? = null,
        @SerializedName("other_user_relationship_id")
        val otherUserRelationshipId: Int? = null,
        @SerializedName("reverse_level")
        val reverseLevel: Int? = null,
        @SerializedName("reverse_relationship_name")
        val reverseRelationship: String? = null,
        @SerializedName("is_deceased")
        val isDeceased: String? = "0",
        @SerializedName("username")
        val username: String? = "",
        @SerializedName("verified")
        var verified: String? = "0",

        ) {
        /**
         * Two results are equal only when all seventeen fields match. Kotlin's != compares values,
         * so two null fields count as equal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MyFamilyMemberResult) return false

                if (id != other.id) return false
                if (userId != other.userId) return false
                if (relationshipId != other.relationshipId) return false
                if (profilePic != other.profilePic) return false
                if (fName != other.fName) return false
                if (lastName != other.lastName) return false
                if (memberId != other.memberId) return false
                if (createdDate != other.createdDate) return false
                if (relationshipName != other.relationshipName) return false
                if (level != other.level) return false
                if (addedByMe != other.addedByMe) return false
                if (otherUserRelationshipId != other.otherUserRelationshipId) return false
                if (reverseLevel != other.reverseLevel) return false
                if (reverseRelationship != other.reverseRelationship) return false
                if (isDeceased != other.isDeceased) return false
                if (username != other.username) return false
                if (verified != other.verified) return false

                return true
        }

        /**
         * Starts from id. For each later field it multiplies by 31 and adds that field's hash,
         * using 0 for null. Int fields add their own value.
         */
        override fun hashCode(): Int {
                var result = id ?: 0
                // For id 2 and userId 7, the first two steps give 2, then 31 * 2 + 7 = 69.
                // Overflow wraps, as Int arithmetic does.
                result = 31 * result + (userId ?: 0)
                result = 31 * result + (relationshipId ?: 0)
                result = 31 * result + (profilePic?.hashCode() ?: 0)
                result = 31 * result + (fName?.hashCode() ?: 0)
                result = 31 * result + (lastName?.hashCode() ?: 0)
                result = 31 * result + (memberId ?: 0)
                result = 31 * result + (createdDate?.hashCode() ?: 0)
                result = 31 * result + (relationshipName?.hashCode() ?: 0)
                result = 31 * result + (level ?: 0)
                result = 31 * result + (addedByMe ?: 0)
                result = 31 * result + (otherUserRelationshipId ?: 0)
                result = 31 * result + (reverseLevel ?: 0)
                result = 31 * result + (reverseRelationship?.hashCode() ?: 0)
                result = 31 * result + (isDeceased?.hashCode() ?: 0)
                result = 31 * result + (username?.hashCode() ?: 0)
                // Every field compared in equals also feeds the hash, so equal results always hash
                // alike. A field added to one method has to be added to the other.
                result = 31 * result + (verified?.hashCode() ?: 0)
                return result
        }

        /**
         * Prints each field by name in the same format as a generated data-class toString. Null
         * fields appear as the word null.
         */
        override fun toString(): String {
                return "MyFamilyMemberResult(id=$id, userId=$userId, relationshipId=$relationshipId, profilePic=$profilePic, fName=$fName, lastName=$lastName, memberId=$memberId, createdDate=$createdDate, relationshipName=$relationshipName, level=$level, addedByMe=$addedByMe, otherUserRelationshipId=$otherUserRelationshipId, reverseLevel=$reverseLevel, reverseRelationship=$reverseRelationship, isDeceased=$isDeceased, username=$username, verified=$verified)"
        }

}
