/*
 * Supplies a Koin ViewModelOwner made from the fragment, which is passed as both the ViewModel
 * store owner and the saved-state registry owner.
 */
package com.app.tripple.view.fragment.ripple.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class FeedsFragmentAddFamilyMemberViewModelOwner(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
