/*
 * A singleton factory that returns a new, empty ArrayList of Feed on every call.
 */
package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.model.response.ripple.Feed

object FeedListInitializer : () -> java.util.ArrayList<Feed> {
    override fun invoke(): java.util.ArrayList<Feed> = java.util.ArrayList()
}
