package com.app.tripple.view.fragment.inheritance.zenlaTo

/**
 * Confirm action: deletes fragment.willId for fragment.userId.
 */
internal class SocialMediaFragmentInitObservers21(private val fragment: SocialMediaFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.zenlaToViewModel.deleteZenlaTo(
            fragment.willId,
            fragment.userId
        )
    }
}
