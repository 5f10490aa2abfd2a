package com.app.tripple.view.fragment.inheritance.zenlaTo

/**
 * Empty callback; invoking it changes no state.
 */
internal class SocialMediaFragmentInitObservers22 : Function0<Unit> {
    override fun invoke() {}
}
