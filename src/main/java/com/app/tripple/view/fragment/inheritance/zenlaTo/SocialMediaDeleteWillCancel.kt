/*
 * A no-argument callback that does nothing, used as the cancel action.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

internal class SocialMediaDeleteWillCancel : Function0<Unit> {
    override fun invoke() {}
}
