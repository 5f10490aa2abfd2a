/*
 * Function object that returns true for a Feed only when its rippleId equals zero.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ripple.Feed

object UpdateFeedItemFilter: (Feed) ->  Boolean {
    override fun invoke(feed: Feed): Boolean {
        return feed.rippleId == 0
    }
}
