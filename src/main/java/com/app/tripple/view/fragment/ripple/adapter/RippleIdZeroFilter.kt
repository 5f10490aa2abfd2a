/*
 * Feed predicate that returns true only when rippleId equals zero.
 */
package com.app.tripple.view.fragment.ripple.adapter

import com.app.tripple.model.response.ripple.Feed

internal object RippleIdZeroFilter : (Feed) -> Boolean {
    override fun invoke(it: Feed): Boolean = it.rippleId == 0
}
