/*
 * Compares names after Locale.ROOT lowercasing. Because sortedWith is stable, "Ann" and "ann" keep
 * their incoming order.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.PeopleResponse
import java.util.Locale
import kotlin.comparisons.compareValues

class ZenlaToFragmentInitObserver4SortedBy1 : Comparator<PeopleResponse> {
    override fun compare(a: PeopleResponse, b: PeopleResponse): Int {
        return compareValues(a.name.lowercase(Locale.ROOT), b.name.lowercase(Locale.ROOT))
    }
}
