/*
 * Builds a Koin ViewModelOwner from the host activity, so resolved view models live in the
 * activity's store rather than the fragment's.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class BondsSharedViewModelOwnerFactory(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
