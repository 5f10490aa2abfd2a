/*
 * Wraps a foundation list reply, holding status, status code and message with the payload in a
 * FoundationResult, all decoded by Gson and each left null when its key is absent.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FoundationResponse(

    @Expose
    @SerializedName("status")
    var status: Boolean? = null,

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("result")
    var result: FoundationResult? = null,
) {
    /**
     * Two replies are equal only when all four properties match; result is compared through
     * FoundationResult's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoundationResponse) return false

        if (status != other.status) return false
        if (statusCode != other.statusCode) return false
        if (message != other.message) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // The local is named result1 because result already names the property read on the last
        // step; hashes fold with multiplier 31 and null as 0.
        var result1 = status?.hashCode() ?: 0
        result1 = 31 * result1 + (statusCode?.hashCode() ?: 0)
        result1 = 31 * result1 + (message?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "FoundationResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
