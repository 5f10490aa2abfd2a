/*
 * Holds a list of Cast entries and a total; equality, hashing and printing use both fields.
 */
package com.app.tripple.model.response.profile

data class MyCastResult(
    val data: List<Cast>,
    val total: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyCastResult) return false

        return data == other.data && total == other.total
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // For an empty list (hash 1) and total 4, this gives 31 * 1 + 4 = 35.
        result = 31 * result + total
        return result
    }

    override fun toString(): String {
        return "MyCastResult(data=" + data + ", total=" + total + ")"
    }
}
