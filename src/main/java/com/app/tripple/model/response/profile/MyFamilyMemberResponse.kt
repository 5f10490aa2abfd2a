/*
 * Wraps the family-member list call as Gson reads it: a status flag, a code, a message and a
 * MyFamilyMemberList result. All four fields are nullable.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class MyFamilyMemberResponse(
        @SerializedName("status")
        var status: Boolean?,
        @SerializedName("statusCode")
        var statusCode: Int?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("result")
        var result: MyFamilyMemberList?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFamilyMemberResponse) return false

        if (status != other.status) return false
        if (statusCode != other.statusCode) return false
        if (message != other.message) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null instead of throwing, so a
        // response with missing fields still hashes. The local is named result1 so it does not
        // shadow the result field.
        var result1 = status.hashCode()
        result1 = 31 * result1 + statusCode.hashCode()
        result1 = 31 * result1 + message.hashCode()
        // Hashing through MyFamilyMemberList makes this value depend on every member in the list.
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "MyFamilyMemberResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
