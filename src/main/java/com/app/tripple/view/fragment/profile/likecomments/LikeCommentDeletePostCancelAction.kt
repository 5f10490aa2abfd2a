/*
 * A no-op callback: invoking it does no work and changes no state.
 */
package com.app.tripple.view.fragment.profile.likecomments

internal object LikeCommentDeletePostCancelAction : Function0<Unit> {
    override fun invoke() {}

}
