/*
 * Function object that returns true for a Feed unless its type is exactly "TOGGLE" or "WEBBY",
 * compared case-sensitively.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ripple.Feed

object StartFromFirstPageFilter : (Feed) -> Boolean{
    override fun invoke(feed: Feed): Boolean {
        return feed.type != "TOGGLE" && feed.type != "WEBBY"
    }
}
