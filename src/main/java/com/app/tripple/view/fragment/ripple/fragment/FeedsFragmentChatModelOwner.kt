/*
 * Supplies a Koin ViewModelOwner made from the fragment, passing it as both store owner and
 * saved-state registry owner.
 */
package com.app.tripple.view.fragment.ripple.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class FeedsFragmentChatModelOwner(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
