/*
 * Matches a NonMembersData entry only when both its first name and its email equal the captured
 * values; Kotlin == counts two nulls as equal.
 */
package com.app.tripple.view.recipes.fragment

import com.app.tripple.model.response.coe.NonMembersData

class RemoveFromSelectedUsersPredicate(private val firstName: String?, private val email: String?) : (NonMembersData) -> Boolean {
    override fun invoke(it: NonMembersData): Boolean {
        return it.firstName == firstName && it.email == email
    }
}
