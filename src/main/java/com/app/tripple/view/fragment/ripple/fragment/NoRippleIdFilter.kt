/*
 * Predicate that matches feed entries whose rippleId is zero.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ripple.Feed

internal object NoRippleIdFilter : (Feed) -> Boolean {
    override fun invoke(it: Feed) = it.rippleId == 0
}
