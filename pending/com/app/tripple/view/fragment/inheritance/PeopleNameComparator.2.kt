package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.PeopleResponse

/**
 * Orders people by name, ignoring case; names must be non-null.
 */
class PeopleNameComparator:Comparator<PeopleResponse> {
    override fun compare(o: PeopleResponse, o1: PeopleResponse): Int {
        // Lowercasing both sides puts "alice" before "Bob".
        return compareValues(
            o.name.lowercase(),
            o1.name.lowercase()
        )
    }
}
