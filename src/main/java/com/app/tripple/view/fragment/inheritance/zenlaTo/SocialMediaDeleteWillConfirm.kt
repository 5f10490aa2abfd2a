/*
 * Wraps the delete call as a no-argument callback, so a dialog can run it while holding only the
 * fragment.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

/**
 * Confirm action: deletes the will fragment.willId.
 */
internal class SocialMediaDeleteWillConfirm(private val fragment: SocialMediaFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.zenlaToViewModel.deleteZenlaTo(
            fragment.authParams,
            fragment.willId
        )
    }
}
