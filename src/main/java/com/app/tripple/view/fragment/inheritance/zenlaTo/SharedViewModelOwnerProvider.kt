/*
 * Gives Koin a ViewModelOwner built from the host activity; requireActivity throws if the fragment
 * is detached.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.Companion.from( fragment.requireActivity(), fragment.requireActivity() )
}
