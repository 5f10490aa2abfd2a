/*
 * Builds a Koin ViewModelOwner that uses the host activity as both store owner and state-registry
 * owner, so resolved view models are activity-scoped.
 */
package com.app.tripple.view.fragment.inheritance

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        // requireActivity throws if the fragment is not attached, so this must only run while it
        // has a host.
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }

}
