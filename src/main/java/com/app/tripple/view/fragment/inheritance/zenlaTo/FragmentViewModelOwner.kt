/*
 * Gives Koin a ViewModelOwner backed by the fragment's host activity, so view models are
 * activity-scoped.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws when the fragment is detached, so invoke only while attached.
        val storeOwner = fragment.requireActivity()
        return ViewModelOwner.from(
            storeOwner,
            fragment.requireActivity()
        )
    }
}
