/*
 * Builds a Koin ViewModelOwner that uses the fragment as both its view model store owner and its
 * saved-state registry owner.
 */
package com.app.tripple.view.fragment.profile.mycasts

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
