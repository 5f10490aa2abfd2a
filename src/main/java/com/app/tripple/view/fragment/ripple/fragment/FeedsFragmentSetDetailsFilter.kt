/*
 * Predicate that keeps feeds whose type is neither "TOGGLE" nor "WEBBY".
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ripple.Feed

private object FeedsFragmentSetDetailsFilter : (Feed) -> Boolean {
    override fun invoke(it: Feed): Boolean {
        return it.type != "TOGGLE" && it.type != "WEBBY"
    }
}
