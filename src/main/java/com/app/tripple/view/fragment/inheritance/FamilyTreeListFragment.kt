package com.app.tripple.view.fragment.inheritance

import androidx.fragment.app.Fragment
import com.app.tripple.model.response.profile.FriendsResult

/**
 * The family tree list. Its selection is kept in the companion, where the primary decision-maker
 * screen reads it to choose which alert to show.
 */
class FamilyTreeListFragment : Fragment() {
    companion object {
        /** Friends picked in the family tree list. */
        val selectedFriends = ArrayList<FriendsResult>()
    }
}
