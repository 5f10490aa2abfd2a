/*
 * Sorts people by name without regard to case, so "bob" comes before "Carl".
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.PeopleResponse

class PeopleNameComparator : Comparator<PeopleResponse> {
    override fun compare(left: PeopleResponse, right: PeopleResponse): Int {
        return compareValues(left.name.lowercase(), right.name.lowercase())
    }
}
