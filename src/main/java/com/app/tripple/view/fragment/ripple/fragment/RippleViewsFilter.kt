/*
 * Feed predicate that returns true only for feeds whose rippleId equals 0.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ripple.Feed

object RippleViewsFilter:  (Feed) -> Boolean{
    override fun invoke(it: Feed): Boolean {
        return it.rippleId == 0
    }

}
