/*
 * Supplies a Koin ViewModelOwner that uses one fragment as both the store owner and the
 * saved-state owner.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
