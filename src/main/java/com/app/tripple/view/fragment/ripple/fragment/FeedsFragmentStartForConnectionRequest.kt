/*
 * Predicate that matches a ContactList entry whose user_id equals the userId given at
 * construction.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ContactList

private class FeedsFragmentStartForConnectionRequest(private val userId: Int) :
    (ContactList) -> Boolean {
    override fun invoke(it: ContactList): Boolean {
        return it.user_id == userId
    }
}
