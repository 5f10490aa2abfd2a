/*
 * Callback with no arguments, and invoking it has no effect.
 */
package com.app.tripple.view.fragment.profile.likecomments

internal object OnDeletePostClickAction : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
    }
}
