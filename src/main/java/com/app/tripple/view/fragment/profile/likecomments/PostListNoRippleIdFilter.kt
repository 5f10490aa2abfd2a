/*
 * Predicate that is true for any feed whose rippleId is 0.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.response.ripple.Feed

internal object PostListNoRippleIdFilter : Function1<Feed, Boolean> {
    override fun invoke(it: Feed) = it.rippleId == 0

}
