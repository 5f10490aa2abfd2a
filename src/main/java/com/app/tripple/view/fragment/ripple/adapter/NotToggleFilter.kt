/*
 * Feed predicate that is true unless type exactly equals "TOGGLE" (case-sensitive).
 */
package com.app.tripple.view.fragment.ripple.adapter

import com.app.tripple.model.response.ripple.Feed

internal object NotToggleFilter : (Feed) -> Boolean {
    override fun invoke(it: Feed): Boolean = it.type != "TOGGLE"
}
