/*
 * Predicate that is true only for a Feed whose rippleId equals 0.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.response.ripple.Feed

internal object RipplePostListFilter : kotlin.jvm.functions.Function1<Feed, Boolean> {
    override fun invoke(it: Feed): Boolean {
        return it.rippleId == 0
    }
}
