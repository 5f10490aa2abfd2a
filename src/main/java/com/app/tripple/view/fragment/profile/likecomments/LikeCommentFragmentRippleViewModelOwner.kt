/*
 * Builds a Koin ViewModelOwner for the ripple view model, with the fragment serving as both the
 * store owner and the saved-state registry owner.
 */
package com.app.tripple.view.fragment.profile.likecomments

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class LikeCommentFragmentRippleViewModelOwner(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke() = ViewModelOwner.from(fragment, fragment)

}
